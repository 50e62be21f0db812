/*
 * Builds four 256-entry lookup tables in the constructor. For each image, it folds the master
 * table into each channel table and hands the three results to ContrastFilter.applyTable.
 */
package unnamed;

import android.graphics.Bitmap;

import melvinex.fotocollage.collagemaker.photoeditor.editColage.Effectparam.HdrLightHelper;
import melvinex.fotocollage.collagemaker.photoeditor.editColage.Effectparam.MyPoint;

/**
 * Tone curves: the master curve maps all three channels first, then each channel goes through its
 * own curve. A null curve leaves its channel as it is.
 */
public class ToneCurveFilter implements ImageFilter {
    public int[] rgbTable;
    public int[] redTable;
    public int[] greenTable;
    public int[] blueTable;

    public ToneCurveFilter(ShadowOffset[] rgb, ShadowOffset[] red, ShadowOffset[] green, ShadowOffset[] blue) {
        rgbTable = table(rgb);
        redTable = table(red);
        greenTable = table(green);
        blueTable = table(blue);
    }

    static int[] table(ShadowOffset[] curve) {
        int[] table = new int[256];
        // Starts as the identity table, so a null curve maps every value to itself.
        for (int i = 0; i < 256; i++) {
            table[i] = i;
        }
        if (curve != null) {
            MyPoint[] points = new MyPoint[curve.length];
            for (int i = 0; i < curve.length; i++) {
                // Curve points are rounded to whole levels; for example, (63.6, 200.2) becomes
                // (64, 200).
                points[i] = new MyPoint(Math.round(curve[i].x), Math.round(curve[i].y));
            }
            HdrLightHelper.interpolateCurve(points, table);
        }
        return table;
    }

    public Bitmap apply(Bitmap bitmap) {
        int[][] tables = {redTable, greenTable, blueTable};
        int[][] combined = new int[3][256];
        for (int c = 0; c < 3; c++) {
            for (int i = 0; i < 256; i++) {
                // The curves are composed: value 100 goes through the master table first, and that
                // result indexes the channel table, so the entry is channel[master[100]].
                combined[c][i] = tables[c][rgbTable[i]];
            }
        }
        return ContrastFilter.applyTable(bitmap, combined[0], combined[1], combined[2]);
    }
}
