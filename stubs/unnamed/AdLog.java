// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package unnamed;

import android.util.Log;

public class AdLog {
    public static void logError(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void logWarning(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
