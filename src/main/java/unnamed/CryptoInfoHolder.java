package unnamed;

import android.media.MediaCodec;
import android.os.Build;

/**
 * Holds encryption information together with a framework {@link MediaCodec.CryptoInfo}.
 */
public final class CryptoInfoHolder {

    /**
     * Always created; on API 24 and above frameworkInfo wraps this same instance.
     */
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();

    // Only created on API 24 and above.
    public final CryptoInfoCompat frameworkInfo =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new CryptoInfoCompat(cryptoInfo) : null;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public byte[] key;
}
