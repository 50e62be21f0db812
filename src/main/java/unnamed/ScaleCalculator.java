package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The scratch matrix and rect are static and shared by every instance, and each computeScale call
 * overwrites them.
 */
public class ScaleCalculator {
    public static final Matrix rotateMatrix = new Matrix();
    public static final RectF rotatedRect = new RectF();
    public final ImageConfig target;
    public float maxScale;
    public float minScale;
    public float scale;

    public ScaleCalculator(ImageConfig imageConfig) {
        this.target = imageConfig;
    }

    public ScaleCalculator computeScale(bu0 rotation) {
        float value;
        float limit;
        ImageConfig imageConfig = this.target;
        float imageWidth = imageConfig.imageWidth;
        float imageHeight = imageConfig.imageHeight;
        float viewWidth = this.target.getViewWidth();
        float viewHeight = this.target.getViewHeight();
        // Any zero dimension sets all three values to 1, which also avoids dividing by zero below.
        if (imageWidth == 0.0f || imageHeight == 0.0f || viewWidth == 0.0f || viewHeight == 0.0f) {
            this.scale = 1.0f;
            this.maxScale = 1.0f;
            this.minScale = 1.0f;
        } else {
            this.minScale = this.target.defaultMin;
            this.maxScale = this.target.defaultMax;
            float angle = rotation.angle;
            if (!bu0.approxEquals(angle, 0.0f)) {
                Matrix matrix = rotateMatrix;
                RectF rotated;
                // Type 4 rotates the view bounds by -angle; other types rotate the image bounds by
                // angle. mapRect keeps the axis-aligned box, e.g. 200x100 turned 90 degrees gives
                // 100x200.
                if (this.target.scaleType == 4) {
                    matrix.setRotate(-angle);
                    rotated = rotatedRect;
                    rotated.set(0.0f, 0.0f, viewWidth, viewHeight);
                    matrix.mapRect(rotated);
                    viewWidth = rotated.width();
                    viewHeight = rotated.height();
                } else {
                    matrix.setRotate(angle);
                    rotated = rotatedRect;
                    rotated.set(0.0f, 0.0f, imageWidth, imageHeight);
                    matrix.mapRect(rotated);
                    imageWidth = rotated.width();
                    imageHeight = rotated.height();
                }
            }
            // Index 0 fits width, 1 fits height, 2 uses the smaller ratio and 3 the larger. For a
            // 1000x500 view and a 500x500 image these give 2, 1, 1 and 2.
            switch (EnumUtils.valueToIndex(this.target.scaleType)) {
                case 0:
                    this.scale = viewWidth / imageWidth;
                    break;
                case 1:
                    this.scale = viewHeight / imageHeight;
                    break;
                case 2:
                    this.scale = Math.min(viewWidth / imageWidth, viewHeight / imageHeight);
                    break;
                case 3:
                    this.scale = Math.max(viewWidth / imageWidth, viewHeight / imageHeight);
                    break;
                default:
                    value = this.minScale;
                    if (value <= 0.0f) {
                        value = 1.0f;
                    }
                    this.scale = value;
                    break;
            }
            // A non-positive default min or max counts as unset and takes the computed scale.
            if (this.minScale <= 0.0f) {
                this.minScale = this.scale;
            }
            if (this.maxScale <= 0.0f) {
                this.maxScale = this.scale;
            }
            value = this.scale;
            limit = this.maxScale;
            if (value > limit) {
                // With overscale allowed, the limit widens to the scale instead of clamping it.
                if (this.target.allowOverscale) {
                    this.maxScale = value;
                } else {
                    this.scale = limit;
                }
            }
            value = this.minScale;
            limit = this.maxScale;
            // min is capped at max, so the range is never inverted before the lower-bound check.
            if (value > limit) {
                this.minScale = limit;
            }
            value = this.scale;
            limit = this.minScale;
            if (value < limit) {
                if (this.target.allowOverscale) {
                    this.minScale = value;
                } else {
                    this.scale = limit;
                }
            }
        }
        // Returns this so callers can read the fields straight after computing.
        return this;
    }
}
