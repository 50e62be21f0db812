/*
 * Groups the templates as a list of PolygonGroup; freeModeScale is shared static state, not stored
 * per set.
 */
package unnamed;

import java.util.ArrayList;

/** A set of collage templates for one photo count; each template gives one polygon per photo. */
public class PolygonBase {
    /** Free (scrapbook) frames start at this share of the contain-fit size. */
    public static float freeModeScale = 0.5F;
    public ArrayList<PolygonGroup> polygons;
}
