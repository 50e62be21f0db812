// Stand-in for the ads SDK (play-services-ads is not served whole; this is its copy of ExoPlayer's Util): only the
// members the unused fragments unnamed/CryptoInfoHolder and unnamed/ShareRequest name.
package unnamed;

import android.os.Build;

import java.util.Objects;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
