// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the app calls.
package unnamed;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
