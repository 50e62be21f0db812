/*
 * Records which shape mask a collage cell uses.
 */
package unnamed;

import java.util.HashMap;

public class CellShape {
    /** Gives the cell the shape mask BaseDrawer.drawers[shape]. */
    public static void set(int cell, int shape, HashMap<Integer, Integer> shapes) {
        // A second call for the same cell replaces its shape.
        shapes.put(cell, shape);
    }
}
