package unnamed;

import java.util.HashMap;

public class ShapeRenderer {
    /** Gives the cell the shape mask BaseDrawer.drawers[shape]. */
    public static void draw(int cell, int shape, HashMap<Integer, Integer> shapes) {
        shapes.put(cell, shape);
    }
}
