// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package unnamed;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
