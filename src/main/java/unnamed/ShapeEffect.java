package unnamed;

import java.util.HashMap;

public class ShapeEffect {
    /** Gives the cell a shape mask and sets from which cell on the cells overlap. */
    public static void apply(int cell, int shape, HashMap<Integer, Integer> shapes, PolygonGroup group, int depth) {
        ShapeRenderer.draw(cell, shape, shapes);
        group.setDepth(depth);
    }
}
