// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package com.google.android.gms.internal.ads;

/** Native ad options. */
public class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
