/*
 * Combines a cell's shape assignment with setting the overlap depth of the polygon group.
 */
package unnamed;

import java.util.HashMap;

public class CellShapeDepth {
    /** Gives the cell a shape mask and sets from which cell on the cells overlap. */
    public static void set(int cell, int shape, HashMap<Integer, Integer> shapes, PolygonGroup group, int depth) {
        CellShape.set(cell, shape, shapes);
        group.setDepth(depth);
    }
}
