/*
 * Lets builders chain templates: the empty list returned collects the next template's cells, as in
 * cells = add(templates, new PolygonGroup(cells)).
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

public class TemplateAdder {
    /** Adds the template to templates and returns a fresh list for the next one. */
    public static ArrayList<PointF[]> add(ArrayList<PolygonGroup> templates, PolygonGroup group) {
        templates.add(group);
        return new ArrayList<>();
    }
}
