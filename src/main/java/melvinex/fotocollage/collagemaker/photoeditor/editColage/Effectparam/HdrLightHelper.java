/*
 * Builds an ordered list of effect presets and fills each preset's 256-entry colour lookup tables
 * from its curve points. The constructor calls HdrParameter.loadFromRaw once per raw JSON
 * resource, and loadFromRaw in turn calls interpolateCurve four times (red, green, blue and
 * combined RGB) before returning the preset. interpolateCurve is static and shares no state with
 * the preset list, so it can be used on its own. The two native methods take lookup tables and
 * scalar settings that line up with HdrParameter's fields.
 */
package melvinex.fotocollage.collagemaker.photoeditor.editColage.Effectparam;

import android.content.Context;
import android.graphics.Bitmap;

import melvinex.fotocollage.collagemaker.photoeditor.R;

import java.util.ArrayList;

public class HdrLightHelper {
    /**
     * Index order follows the add calls in the constructor, so inserting or moving a line shifts
     * the position of every later preset.
     */
    public ArrayList<HdrParameter> presets;

    /**
     * Loads 49 presets eagerly on the calling thread, each costing a resource read, a Gson parse
     * and four spline solves, so construction time grows with every preset added.
     */
    public HdrLightHelper(Context context) {
        this.presets = new ArrayList<>();
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.autumn));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.basic));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.cp0));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.basicgreen));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.basicwarm));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.bluehdr));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.cporiginal));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.pink));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.retrox));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.cfr));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.darkhdr));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.deneysel));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.depblue));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.dx));

        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.bluehdr2));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.cmylmz));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.pink2));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.elegant));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.hdrsimple));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.retro1));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.greenx));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.weirdo));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.retrosepia));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.gangam));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.hhdrx));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.interest));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.nostalgic));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.retro4));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.vignette));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.old1));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.old2));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.old3));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.old4));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.old5));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.bw));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.bw2));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.bw3));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.bw4));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.bw5));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.bw6));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.bw8));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.bw9));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.bw10));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.us1));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.us2));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.painty));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.paint));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.cartt));
        this.presets.add(HdrParameter.loadFromRaw(context, R.raw.acaip));

    }
    // Fills a 256-entry lookup table from the curve points with a cubic spline, clamped to 0..255.
    public static void interpolateCurve(MyPoint[] points, int[] intOut) {
        // Points must have strictly increasing x, because each step divides by the x gap between
        // neighbours. Equal x values give infinity or NaN rather than an exception. matrix stores a
        // tridiagonal system one row per point as sub, diagonal and super entries. rv is its
        // right-hand side: the change in slope at each inner point.
        double[][] matrix = new double[points.length][3];
        double[] rv = new double[points.length];
        // The first and last rows are a diagonal of 1 with a right-hand side of 0, which forces
        // the second derivative to zero at both end points (a natural spline).
        matrix[0][1] = 1.0d;
        // Each inner row encodes the spline continuity equation h(i-1)/6*M(i-1) +
        // (h(i-1)+h(i))/3*M(i) + h(i)/6*M(i+1) = slope change. For points (0,0), (128,64) and
        // (256,256), row 1 becomes about 21.33, 85.33 and 21.33, with rv[1] = 192/128 - 64/128 =
        // 1.0.
        for (int i = 1; i < points.length - 1; i++) {
            matrix[i][0] = ((double) (points[i].x - points[i - 1].x)) / 6.0d;
            matrix[i][1] = ((double) (points[i + 1].x - points[i - 1].x)) / 3.0d;
            matrix[i][2] = ((double) (points[i + 1].x - points[i].x)) / 6.0d;
            rv[i] = (((double) (points[i + 1].y - points[i].y)) / ((double) (points[i + 1].x - points[i].x))) - (((double) (points[i].y - points[i - 1].y)) / ((double) (points[i].x - points[i - 1].x)));
        }
        matrix[points.length - 1][1] = 1.0d;
        // Forward elimination clears the sub-diagonal row by row. Each step uses the diagonal of
        // the row above after that row was already reduced, so the loop must run upward from index
        // 1.
        for (int i = 1; i < points.length; i++) {
            double factor = matrix[i][0] / matrix[i - 1][1];
            matrix[i][1] = matrix[i][1] - (matrix[i - 1][2] * factor);
            matrix[i][0] = 0.0d;
            rv[i] = rv[i] - (rv[i - 1] * factor);
        }
        // Back substitution clears the super-diagonal, leaving every row with only its diagonal
        // entry, so each unknown is a single division.
        for (int i = points.length - 2; i >= 0; i--) {
            double factor = matrix[i][2] / matrix[i + 1][1];
            matrix[i][1] = matrix[i][1] - (matrix[i + 1][0] * factor);
            matrix[i][2] = 0.0d;
            rv[i] = rv[i] - (rv[i + 1] * factor);
        }
        double[] secondDerivatives = new double[points.length];
        // Continuing the three-point example, M0 and M2 are 0 and M1 = 1.0 / 85.33 ≈ 0.0117.
        for (int i = 0; i < points.length; i++) {
            secondDerivatives[i] = rv[i] / matrix[i][1];
        }
        // With a single point this loop never runs and intOut keeps its old contents. An empty
        // array already fails at matrix[0].
        for (int k = 0; k < points.length - 1; k++) {
            MyPoint p1 = points[k];
            MyPoint p2 = points[k + 1];
            // Table entries left of the first point take that point's y as a flat value; when the
            // first x is 0 this block is skipped.
            if (k == 0 && p1.x > 0) {
                for (int m = 0; m < p1.x; m++) {
                    if (m < 256) {
                        intOut[m] = Math.round(p1.y);
                        if (intOut[m] < 0) {
                            intOut[m] = 0;
                        }
                        if (intOut[m] > 255) {
                            intOut[m] = 255;
                        }
                    }
                }
            }
            // Each segment covers x from p1.x up to but not including p2.x, so a shared point is
            // written by the next segment or by the tail fill. In the example, x = 64 gives t =
            // 0.5 and a linear part of 32, plus (0.125-0.5)*0.0117*128*128/6 ≈ -12.0, so
            // intOut[64] = 20.
            for (int xPos = p1.x; xPos < p2.x; xPos++) {
                double t = (((double) (xPos - p1.x)) * 1.0d) / ((double) (p2.x - p1.x));
                double a = 1.0d - t;
                double h = (double) (p2.x - p1.x);
                double result = ((a * ((double) p1.y)) + (t * ((double) p2.y))) + ((((((a * a) * a) - a) * secondDerivatives[k]) + ((((t * t) * t) - t) * secondDerivatives[k + 1])) * ((h * h) / 6.0d));
                // Points may reach x = 256, as in the default curve, so values are still computed
                // there but only indices 0..255 are stored.
                if (xPos < 256) {
                    intOut[xPos] = (int) Math.round(result);
                    if (intOut[xPos] < 0) {
                        intOut[xPos] = 0;
                    }
                    if (intOut[xPos] > 255) {
                        intOut[xPos] = 255;
                    }
                }
            }
            // Table entries right of the last point take its y. With the default end point at x =
            // 256 this block is skipped, because the last segment already reaches 255.
            if (k == points.length - 2 && p2.x <= 255) {
                for (int xPos = p2.x; xPos < 256; xPos++) {
                    if (xPos < 256) {
                        intOut[xPos] = Math.round(p2.y);
                        if (intOut[xPos] < 0) {
                            intOut[xPos] = 0;
                        }
                        if (intOut[xPos] > 255) {
                            intOut[xPos] = 255;
                        }
                    }
                }
            }
        }
    }
    // Implemented in native code.
    public static native  void applyAdjustment(Bitmap srcBMP, int[] redLut, int[] greenLut, int[] blueLut,
                                               int[] rgbLut, int mode, int variant, int flipMode, float shadowGain, float highlightGain,
                                               float opacity, float saturation, float lightness, int hueShift, float exposure, float contrast, float tint,
                                               int sharpness, int grain, int clipLimit, int maxLevel, float amount);

    // Implemented in native code.
    public static native  void renderPlasma2(Bitmap bmp, int amount, int glow, float radius, float detail, int blendMode, float smoothing, float edgeStrength, int threshold);

}
