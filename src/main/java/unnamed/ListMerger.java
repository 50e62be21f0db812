/*
 * Callers collect the next template's cells in the returned list rather than in cells.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

public class ListMerger {
    /** Adds the cells as one template to templates and returns a fresh list for the next one. */
    public static ArrayList<PointF[]> merge(ArrayList<PointF[]> cells, ArrayList<PolygonGroup> templates) {
        return TemplateAdder.add(templates, new PolygonGroup(cells));
    }
}
