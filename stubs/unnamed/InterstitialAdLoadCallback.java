// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the app calls.
package unnamed;

public abstract class InterstitialAdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<Object> {
}
