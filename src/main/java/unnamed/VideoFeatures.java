/*
 * Declares the additional_video_csi feature at version 1 and a one-element array holding it.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class VideoFeatures {
    public static final Feature additionalVideoFeature;
    public static final Feature[] featureArray;

    static {
        additionalVideoFeature = new Feature("additional_video_csi", 1L);
        featureArray = new Feature[]{additionalVideoFeature};
    }
}
