/*
 * Plain data holder whose fields are public and set directly; only depth also has a setter.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One collage template: a polygon per cell in container pixels, and per cell the index into
 * BaseDrawer.drawers of a shape mask (cells missing from shapes, or with an index past
 * BaseDrawer.drawers, are plain polygons).
 */
public class PolygonGroup {
    public ArrayList<PointF[]> cells;
    /**
     * Keyed by cell index; for example, shapes.put(2, 0) masks the third cell with
     * BaseDrawer.drawers[0].
     */
    public HashMap<Integer, Integer> shapes = new HashMap<>();
    public boolean enabled = true;
    public boolean fixed = false;
    /** Cells from this index on lie over the cells before it (0: no cell overlaps another). */
    public int depth = 0;

    public PolygonGroup(ArrayList<PointF[]> cells) {
        this.cells = cells;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }
}
