/*
 * Declares one callback that receives a LoadedResult through onLoaded.
 */
package unnamed;

public interface ResultListener {
    void onLoaded(com.google.android.gms.internal.ads.LoadedResult result);
}
