/*
 * Checks under Robolectric how a CollagePiece sizes, turns and moves a solid 100×100 photo in a
 * rectangular cell, and how every BaseDrawer fills and borders its shape. Both tests set static
 * state (CPCollageCreate.fillMode and BaseDrawer's border settings) before building or drawing,
 * and reset the mode and the width at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import melvinex.fotocollage.collagemaker.photoeditor.makecollage.CPCollageCreate;

@RunWith(RobolectricTestRunner.class)
public class CollagePieceTest {
    private static PointF[] rect(float w, float h) {
        return new PointF[]{new PointF(0, 0), new PointF(w, 0), new PointF(w, h), new PointF(0, h)};
    }

    private static Bitmap photo(int color) {
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    private static float[] values(CollagePiece p) {
        float[] v = new float[9];
        p.imageMatrix.getValues(v);
        return v;
    }

    /** Fill covers the cell; zoom and moves stop at their limits; turns and flips survive a refit of their own cell only; fit shows the whole photo. */
    @Test
    public void actionsFollowTheirRules() {
        CPCollageCreate.fillMode = true;
        CollagePiece a = new CollagePiece(rect(200, 100), photo(Color.RED), null, 0, 0, false, 0, null, null, 720, 0, false, 200, 100);
        CollagePiece b = new CollagePiece(rect(200, 100), photo(Color.RED), null, 0, 0, false, 1, null, null, 720, 0, false, 200, 100);
        // Fill takes the larger ratio, max(200/100, 100/100) = 2, so the photo covers the cell and
        // overflows it by 100 vertically.
        assertEquals(2f, a.getScale(), 1e-4f);
        assertEquals(2, a.applyAction(9));
        assertEquals(3, a.applyAction(10));
        assertEquals(0, a.applyAction(12));
        assertEquals(49f, a.getCenterPoint().y, 1e-3f);
        assertEquals(0, a.applyAction(8));
        assertEquals(2.1f, a.getScale(), 1e-3f);

        a.applyAction(3);
        a.applyAction(1);
        // b differs from a only in the seventh argument, so its scale staying at 2 shows that a's
        // steps did not reach it.
        b.applyAction(1);
        // MSCALE_X is scale × cos of the turn, so 0 at a nonzero scale means a quarter turn that
        // applyAction(1) kept.
        assertEquals(0f, values(a)[Matrix.MSCALE_X], 1e-3f);
        assertEquals(2f, values(b)[Matrix.MSCALE_X], 1e-3f);
        a.applyAction(2);
        a.applyAction(1);
        // 2 again is cos 0 × 2: the photo is unturned, at the fill scale rather than the zoomed
        // 2.1.
        assertEquals(2f, values(a)[Matrix.MSCALE_X], 1e-3f);
        a.applyAction(4);
        a.applyAction(1);
        // -2 means the x axis is reversed at the fill scale, and this too outlasts applyAction(1).
        assertEquals(-2f, values(a)[Matrix.MSCALE_X], 1e-3f);
        a.applyAction(7);
        float[] v = values(a);
        // atan2(MSKEW_Y, MSCALE_X) is the angle of the x axis, so from the reversed axis at 180°,
        // -170° is 10° further round.
        assertEquals(-170f, Math.toDegrees(Math.atan2(v[Matrix.MSKEW_Y], v[Matrix.MSCALE_X])), 0.1);

        CPCollageCreate.fillMode = false;
        CollagePiece wide = new CollagePiece(rect(300, 100), photo(Color.RED), null, 0, 0, false, 0, null, null, 720, 0, false, 300, 100);
        assertEquals(0, wide.applyAction(0));
        // Fit takes the smaller ratio, min(300/100, 100/100) = 1, so the whole photo shows,
        // centred at x = 300 / 2 = 150.
        assertEquals(1f, wide.getScale(), 1e-4f);
        assertEquals(150f, wide.getCenterPoint().x, 1e-3f);
        CPCollageCreate.fillMode = true;
    }

    /** A shape cell shows the photo only inside its drawer's shape, with the border on its outline; every drawer fills and borders with balanced saves. */
    @Test
    public void shapeCellsDrawThroughTheirDrawer() {
        // A new ARGB_8888 bitmap is all transparent, so any pixel that no drawing touches reads
        // alpha 0.
        Bitmap out = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        CollagePiece hexagon = new CollagePiece(rect(200, 200), photo(Color.RED), null, 0, 0, false, 0, null, null, 720, false, 0, 200, 200);
        BaseDrawer.borderWidth = 8f;
        BaseDrawer.borderColor = Color.BLUE;
        hexagon.draw(canvas, 200, 200, canvas.getSaveCount(), false, false, true);
        assertEquals(Color.RED, out.getPixel(100, 100));
        assertEquals(0, Color.alpha(out.getPixel(2, 2)));
        assertEquals(0, Color.alpha(out.getPixel(100, 5)));
        assertEquals(Color.BLUE, out.getPixel(100, 13));

        Bitmap blank = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        for (BaseDrawer drawer : BaseDrawer.drawers) {
            Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            // A drawer that left a save open would leave its clip or matrix on this canvas for any
            // later drawing.
            int saves = c.getSaveCount();
            drawer.drawShape(c, 100, 100, 0, 0, false);
            assertFalse(drawer.getClass().getSimpleName(), b.sameAs(blank));
            assertEquals(saves, c.getSaveCount());
            Bitmap border = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            drawer.drawBorder(new Canvas(border), 100, 100, 0, 0, false);
            assertFalse(border.sameAs(blank) || border.sameAs(b));
        }
        BaseDrawer.borderWidth = 0f;
    }
}
