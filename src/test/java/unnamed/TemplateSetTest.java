/*
 * Checks four PolygonBase layouts built for a 300×400 canvas: each has a set number of templates,
 * each template has one cell per photo of its set, and every cell corner lies inside the canvas.
 * One template is then checked for cells that share their inner corners.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplateSetTest {
    /** Each set holds templates whose cells match its photo count and lie inside the canvas. */
    @Test
    public void eachSetGivesCellsForItsPhotoCountInsideTheCanvas() {
        PolygonBase[] sets = {new PolygonGridSet(300, 400), new PolygonTileLayout(300, 400),
                new PuzzleLayout(300, 400), new PolygonTiling(300, 400)};
        // photos and templates pair with sets by index, so all three arrays must keep the same
        // order.
        int[] photos = {3, 9, 13, 14};
        int[] templates = {54, 14, 10, 13};
        for (int i = 0; i < sets.length; i++) {
            assertEquals(templates[i], sets[i].polygons.size());
            for (PolygonGroup group : sets[i].polygons) {
                assertEquals(photos[i], group.cells.size());
                for (PointF[] cell : group.cells) {
                    for (PointF p : cell) {
                        // The 0.01 slack lets corners computed at the far edges round slightly
                        // past 300 or 400.
                        assertTrue(p.x >= 0 && p.x <= 300.01f && p.y >= 0 && p.y <= 400.01f);
                    }
                }
            }
        }
        // In the last 9-photo template the cells meet: each corner inside the canvas is a corner of
        // another cell too.
        PolygonGroup ring = sets[1].polygons.get(13);
        for (PointF[] cell : ring.cells) {
            for (PointF p : cell) {
                if (p.x <= 0 || p.x >= 300 || p.y <= 0 || p.y >= 400) continue;
                int sharing = 0;
                for (PointF[] other : ring.cells) {
                    for (PointF q : other) {
                        // Each corner matches itself, so a count of 2 or more means another cell
                        // has a corner within 0.01.
                        if (Math.abs(p.x - q.x) < 0.01f && Math.abs(p.y - q.y) < 0.01f) sharing++;
                    }
                }
                assertTrue(p.toString(), sharing >= 2);
            }
        }
    }
}
