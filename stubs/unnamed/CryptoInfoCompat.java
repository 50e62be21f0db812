// Stand-in for the ads SDK (an ad service; this is its copy of ExoPlayer's CryptoInfo helper):
// only the members the unused fragment unnamed/CryptoInfoHolder names.
package unnamed;

import android.media.MediaCodec;

/** Wraps the framework CryptoInfo (API 24 and up). */
public final class CryptoInfoCompat {
    /**
     * Ignores frameworkCryptoInfo, which ExoPlayer's helper keeps.
     */
    public CryptoInfoCompat(MediaCodec.CryptoInfo frameworkCryptoInfo) {
    }
}
