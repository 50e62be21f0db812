/*
 * Static process-wide slots for a Context and a cached Boolean, both starting null.
 */
package unnamed;

import android.content.Context;

public class AppContextHolder {
    public static Context appContext;
    public static Boolean cachedFlag;
}
