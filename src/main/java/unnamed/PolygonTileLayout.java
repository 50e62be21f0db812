/*
 * Builds fourteen tile layouts in its constructor, each made of nine polygons whose corners are
 * fixed fractions scaled by the width and height passed in. The layouts are built one after
 * another in a single working list. After each layout, that list goes, together with the inherited
 * polygons list, to ListMerger.merge or TemplateAdder.add, and the list returned receives the next
 * layout's corners. Three layouts are first wrapped in a PolygonGroup with enabled cleared before
 * TemplateAdder.add takes them, and the fifth layout's group shapes are also handed to
 * CellShape.set nine times. Since width is an int and each fraction a float, every product is a
 * float; for example 0.25f times 800 gives 200.0.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Declares nothing but the constructor. polygons is assigned but not declared here, so it is a
 * field reachable from PolygonBase, and every merge and add call in the constructor receives it.
 */
public class PolygonTileLayout extends PolygonBase {
    // Every polygon corner is given as a fraction of the tile's width and height.
    public PolygonTileLayout(int width, int height) {
        // A fresh list is made before any layout is built. Every merge and add call below
        // receives it, so it has to exist first.
        polygons = new ArrayList<>();
        // List of PointF arrays. Each array is one polygon, with its corners in drawing order.
        ArrayList<PointF[]> cells = new ArrayList<>();
        // First layout: three columns, each cut into rows at one and two thirds of the height,
        // with the two column borders slanting outward toward the top. The left border runs from
        // one sixth of the width at the top edge to one quarter at the first row line, one third
        // at the second and five twelfths at the bottom, moving one twelfth per row. With width
        // 1200 that gives x = 200, 300, 400 and 500.
        cells.add(new PointF[] {new PointF(0 * width, 0 * height), new PointF(0.166666667f * width, 0 * height), new PointF(0.25f * width, 0.33333333f * height), new PointF(0 * width, 0.33333333f * height)});
        // 0.33333333333f and 0.33333333f round to the same float, so a corner written with either
        // literal lands on exactly the same point as its neighbor's copy.
        cells.add(new PointF[] {new PointF(0 * width, 0.33333333f * height), new PointF(0.25f * width, 0.33333333f * height), new PointF(0.33333333333f * width, 0.666666667f * height), new PointF(0 * width, 0.666666667f * height)});
        cells.add(new PointF[] {new PointF(0 * width, 0.666666667f * height), new PointF(0.33333333333f * width, 0.666666667f * height), new PointF(0.416666667f * width, 1 * height), new PointF(0 * width, 1 * height)});
        // The right column mirrors the left one about the vertical center line: its border runs
        // from five sixths of the width at the top, through three quarters and two thirds, to
        // seven twelfths at the bottom.
        cells.add(new PointF[] {new PointF(0.8333333333f * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 0.33333333f * height), new PointF(0.75f * width, 0.33333333f * height)});
        cells.add(new PointF[] {new PointF(1 * width, 0.33333333f * height), new PointF(1 * width, 0.666666667f * height), new PointF(0.666666667f * width, 0.666666667f * height), new PointF(0.75f * width, 0.33333333f * height)});
        cells.add(new PointF[] {new PointF(1 * width, 0.666666667f * height), new PointF(1 * width, 1 * height), new PointF(0.583333333f * width, 1 * height), new PointF(0.666666667f * width, 0.666666667f * height)});
        // The middle column fills the space between the two slanted borders, so each of its cells
        // is a trapezoid that narrows downward. With width 1200 the top cell spans 200 to 1000
        // along the top edge and 300 to 900 at the first row line, and the bottom cell only 500 to
        // 700 along the bottom edge.
        cells.add(new PointF[] {new PointF(0.8333333333f * width, 0 * height), new PointF(0.75f * width, 0.33333333f * height), new PointF(0.25f * width, 0.33333333f * height), new PointF(0.166666667f * width, 0 * height)});
        cells.add(new PointF[] {new PointF(0.75f * width, 0.33333333f * height), new PointF(0.666666667f * width, 0.666666667f * height), new PointF(0.33333333333f * width, 0.666666667f * height), new PointF(0.25f * width, 0.33333333f * height)});
        cells.add(new PointF[] {new PointF(0.666666667f * width, 0.666666667f * height), new PointF(0.583333333f * width, 1 * height), new PointF(0.416666667f * width, 1 * height), new PointF(0.33333333333f * width, 0.666666667f * height)});
        // The merge result replaces cells. From here on, appends go to whichever list merge
        // returns, and the code relies on that list accepting add.
        cells = ListMerger.merge(cells, polygons);
        // Second layout: a three-by-three grid on lines at 0.333 and 0.666 rather than the
        // nine-digit thirds. The vertical borders in the top and bottom rows are straight, but the
        // borders around the middle row are bent. This cell's lower edge moves from 0.333 to a
        // point at 0.25 of the height, halfway across at 0.1665 of the width, which is 0.333
        // divided by two.
        cells.add(new PointF[] {new PointF(0 * width, 0 * height), new PointF(0.333f * width, 0 * height), new PointF(0.333f * width, 0.333f * height), new PointF(0.1665f * width, 0.25f * height), new PointF(0 * width, 0.333f * height)});
        // The top-middle cell's lower edge instead reaches 0.416 of the height at 0.4995 of the
        // width, the midpoint of 0.333 and 0.666. With width and height 1000 that point is (499.5,
        // 416).
        cells.add(new PointF[] {new PointF(0.333f * width, 0 * height), new PointF(0.666f * width, 0 * height), new PointF(0.666f * width, 0.333f * height), new PointF(0.4995f * width, 0.416f * height), new PointF(0.333f * width, 0.333f * height)});
        cells.add(new PointF[] {new PointF(0.666f * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 0.333f * height), new PointF(0.8325f * width, 0.25f * height), new PointF(0.666f * width, 0.333f *height)});
        // Seven corners. The top edge follows the 0.25 notch it shares with the cell above. The
        // right edge bends to 0.416 of the width at mid height, and the bottom edge reaches 0.75
        // of the height at 0.1665 of the width, matching the cell below.
        cells.add(new PointF[] {new PointF(0 * width, 0.333f * height), new PointF(0.1665f * width, 0.25f * height), new PointF(0.333f * width, 0.333f * height), new PointF(0.416f * width, 0.4995f * height), new PointF(0.333f * width, 0.666f * height), new PointF(0.1665f * width, 0.75f * height), new PointF(0 * width, 0.666f * height)});
        // Eight corners: the center cell is pinched inward on all four sides. Each side meets a
        // point at 0.416 or 0.584 of the width or height, and each of those four points is also a
        // corner of the neighbor on that side.
        cells.add(new PointF[] {new PointF(0.333f * width, 0.333f * height), new PointF(0.4995f * width, 0.416f * height), new PointF(0.666f * width, 0.333f * height), new PointF(0.584f * width, 0.4995f * height), new PointF(0.666f * width, 0.666f * height), new PointF(0.4995f * width, 0.584f * height), new PointF(0.333f * width, 0.666f * height), new PointF(0.416f * width, 0.4995f * height)});
        cells.add(new PointF[] {new PointF(0.666f * width, 0.333f * height), new PointF(0.8325f * width, 0.25f * height), new PointF(1 * width, 0.333f * height), new PointF(1 * width, 0.666f * height), new PointF(0.8325f * width, 0.75f * height), new PointF(0.666f * width, 0.666f * height), new PointF(0.584f * width, 0.4995f * height)});
        // In the bottom row, the cells' top edges bend to 0.75, 0.584 and 0.75 of the height at
        // the three column midpoints. These are the same points the middle row uses, and the row's
        // vertical borders are straight at 0.333 and 0.666.
        cells.add(new PointF[] {new PointF(0 * width, 0.666f * height), new PointF(0.1665f * width, 0.75f * height), new PointF(0.333f * width, 0.666f * height), new PointF(0.333f * width, 1 * height), new PointF(0 * width, 1 * height)});
        cells.add(new PointF[] {new PointF(0.333f * width, 0.666f * height), new PointF(0.4995f * width, 0.584f * height), new PointF(0.666f * width, 0.666f * height), new PointF(0.666f * width, 1 * height), new PointF(0.333f * width, 1 * height)});
        // 0.8325 is the midpoint of 0.666 and 1, as 0.1665 is of 0 and 0.333, so the right column
        // repeats the left column's bends at 0.25 and 0.75 of the height.
        cells.add(new PointF[] {new PointF(0.666f * width, 0.666f * height), new PointF(0.8325f * width, 0.75f * height), new PointF(1 * width, 0.666f * height), new PointF(1 * width, 1 * height), new PointF(0.666f * width, 1 * height)});
        // This group wraps the second layout and goes to the add call below. enabled and fixed
        // are set before that call so it sees them.
        PolygonGroup block = new PolygonGroup(cells);
        block.enabled = false;
        // Of the four groups built in this constructor, only this one sets fixed. The three later
        // groups change enabled and nothing else.
        block.fixed = true;
        // The add result becomes the list for the next layout. New polygons are appended after
        // whatever it returns.
        cells = TemplateAdder.add(polygons, block);
        // Third layout: a grid cut at a quarter and three quarters in both directions. That gives
        // four corner squares a quarter on each side, four side strips and a center square half
        // the tile on each side. With width 800 and height 400, this top-left cell spans 0 to 200
        // across and 0 to 100 down.
        cells.add(new PointF[] {new PointF(0 * width, 0.25f * height), new PointF(0 * width, 0 * height), new PointF(0.25f * width, 0 * height), new PointF(0.25f * width, 0.25f * height)});
        // Top strip: 0.25 to 0.75 of the width along the top edge, half the tile wide and a
        // quarter tall.
        cells.add(new PointF[] {new PointF(0.25f * width, 0.25f * height), new PointF(0.75f * width, 0.25f * height), new PointF(0.75f * width, 0 * height), new PointF(0.25f * width, 0 * height)});
        cells.add(new PointF[] {new PointF(0.75f * width, 0 * height), new PointF(1f * width, 0 * height), new PointF(1 * width, 0.25f * height), new PointF(0.75f * width, 0.25f * height)});
        cells.add(new PointF[] {new PointF(0 * width, 0.75f * height), new PointF(0 * width, 0.25f * height), new PointF(0.25f * width, 0.25f * height), new PointF(0.25f * width, 0.75f * height)});
        cells.add(new PointF[] {new PointF(0 * width, 1 * height), new PointF(0 * width, 0.75f * height), new PointF(0.25f * width, 0.75f * height), new PointF(0.25f * width, 1 * height)});
        cells.add(new PointF[] {new PointF(0.25f * width, 0.75f * height), new PointF(0.75f * width, 0.75f * height), new PointF(0.75f * width, 1 * height), new PointF(0.25f * width, 1 * height)});
        cells.add(new PointF[] {new PointF(0.75f * width, 0.75f * height), new PointF(1 * width, 0.75f * height), new PointF(1 * width, 1 * height), new PointF(0.75f * width, 1 * height)});
        // The right strip mirrors the left one, at 0.75 to 1 of the width between the quarter and
        // three-quarter lines.
        cells.add(new PointF[] {new PointF(0.75f * width, 0.75f * height), new PointF(0.75f * width, 0.25f * height), new PointF(1 * width, 0.25f * height), new PointF(1 * width, 0.75f * height)});
        // The center cell starts at the same corner (0.75, 0.75) as the right strip and shares
        // that strip's left edge. With width and height 1000 it covers 250 to 750 on each axis.
        cells.add(new PointF[] {new PointF(0.75f * width, 0.75f * height), new PointF(0.75f * width, 0.25f * height), new PointF(0.25f * width, 0.25f * height), new PointF(0.25f * width, 0.75f * height)});
        cells = ListMerger.merge(cells, polygons);
        // Fourth layout: the same arrangement as the third, but cut at one and two thirds, so all
        // nine cells are equal; with width 900 each is 300 wide. The cells are listed in the third
        // layout's order: top row, middle-left, bottom row, middle-right, then center.
        cells.add(new PointF[] {new PointF(0 * width, 0.33333333f * height), new PointF(0 * width, 0 * height), new PointF(0.33333333f * width, 0 * height), new PointF(0.33333333f * width, 0.33333333f * height)});
        cells.add(new PointF[] {new PointF(0.33333333f * width, 0.33333333f * height), new PointF(0.666666667f * width, 0.33333333f * height), new PointF(0.666666667f * width, 0 * height), new PointF(0.33333333f * width, 0 * height)});
        cells.add(new PointF[] {new PointF(0.666666667f * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 0.33333333f * height), new PointF(0.666666667f * width, 0.33333333f * height)});
        cells.add(new PointF[] {new PointF(0 * width, 0.666666667f * height), new PointF(0 * width, 0.33333333f * height), new PointF(0.33333333f * width, 0.33333333f * height), new PointF(0.33333333f * width, 0.666666667f * height)});
        cells.add(new PointF[] {new PointF(0 * width, 1 * height), new PointF(0 * width, 0.666666667f * height), new PointF(0.33333333f * width, 0.666666667f * height), new PointF(0.33333333f * width, 1 * height)});
        cells.add(new PointF[] {new PointF(0.33333333f * width, 0.666666667f * height), new PointF(0.666666667f * width, 0.666666667f * height), new PointF(0.666666667f * width, 1 * height), new PointF(0.33333333f * width, 1 * height)});
        cells.add(new PointF[] {new PointF(0.666666667f * width, 0.666666667f * height), new PointF(1 * width, 0.666666667f * height), new PointF(1 * width, 1 * height), new PointF(0.666666667f * width, 1 * height)});
        cells.add(new PointF[] {new PointF(0.666666667f * width, 0.666666667f * height), new PointF(0.666666667f * width, 0.33333333f * height), new PointF(1 * width, 0.33333333f * height), new PointF(1 * width, 0.666666667f * height)});
        cells.add(new PointF[] {new PointF(0.666666667f * width, 0.666666667f * height), new PointF(0.666666667f * width, 0.33333333f * height), new PointF(0.33333333f * width, 0.33333333f * height), new PointF(0.33333333f * width, 0.666666667f * height)});
        // The fifth layout that follows repeats these nine polygons point for point. It is routed
        // through a group and TemplateAdder instead of through merge.
        cells = ListMerger.merge(cells, polygons);
        // Equal three-by-three grid on the same one-third lines. This list is the one wrapped into
        // the group that the CellShape calls use.
        cells.add(new PointF[] {new PointF(0 * width, 0.33333333f * height), new PointF(0 * width, 0 * height), new PointF(0.33333333f * width, 0 * height), new PointF(0.33333333f * width, 0.33333333f * height)});
        cells.add(new PointF[] {new PointF(0.33333333f * width, 0.33333333f * height), new PointF(0.666666667f * width, 0.33333333f * height), new PointF(0.666666667f * width, 0 * height), new PointF(0.33333333f * width, 0 * height)});
        cells.add(new PointF[] {new PointF(0.666666667f * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 0.33333333f * height), new PointF(0.666666667f * width, 0.33333333f * height)});
        cells.add(new PointF[] {new PointF(0 * width, 0.666666667f * height), new PointF(0 * width, 0.33333333f * height), new PointF(0.33333333f * width, 0.33333333f * height), new PointF(0.33333333f * width, 0.666666667f * height)});
        cells.add(new PointF[] {new PointF(0 * width, 1 * height), new PointF(0 * width, 0.666666667f * height), new PointF(0.33333333f * width, 0.666666667f * height), new PointF(0.33333333f * width, 1 * height)});
        cells.add(new PointF[] {new PointF(0.33333333f * width, 0.666666667f * height), new PointF(0.666666667f * width, 0.666666667f * height), new PointF(0.666666667f * width, 1 * height), new PointF(0.33333333f * width, 1 * height)});
        cells.add(new PointF[] {new PointF(0.666666667f * width, 0.666666667f * height), new PointF(1 * width, 0.666666667f * height), new PointF(1 * width, 1 * height), new PointF(0.666666667f * width, 1 * height)});
        cells.add(new PointF[] {new PointF(0.666666667f * width, 0.666666667f * height), new PointF(0.666666667f * width, 0.33333333f * height), new PointF(1 * width, 0.33333333f * height), new PointF(1 * width, 0.666666667f * height)});
        cells.add(new PointF[] {new PointF(0.666666667f * width, 0.666666667f * height), new PointF(0.666666667f * width, 0.33333333f * height), new PointF(0.33333333f * width, 0.33333333f * height), new PointF(0.33333333f * width, 0.666666667f * height)});
        // block now names a new group wrapping the fifth layout's list. The second layout's group
        // is no longer reachable through this variable.
        block = new PolygonGroup(cells);
        // Nine set calls pass the indices 0 through 8, one per polygon appended above. Each call
        // passes 0 as the second argument and the same block.shapes value.
        CellShape.set(0, 0, block.shapes);
        CellShape.set(1, 0, block.shapes);
        CellShape.set(2, 0, block.shapes);
        CellShape.set(3, 0, block.shapes);
        CellShape.set(4, 0, block.shapes);
        CellShape.set(5, 0, block.shapes);
        CellShape.set(6, 0, block.shapes);
        CellShape.set(7, 0, block.shapes);
        // The indices stop at 8, matching the nine cells in this layout, so a change to that cell
        // count needs a matching change to these calls.
        CellShape.set(8, 0, block.shapes);
        // This is assigned only after the CellShape calls. Those calls see whatever enabled held when
        // the group was constructed. The add below sees false.
        block.enabled = false;
        // Like the second layout, this one reaches TemplateAdder as a group, while the merge calls
        // take the raw cells list directly.
        cells = TemplateAdder.add(polygons, block);
        // Sixth layout: three bands a quarter tall, each split into left and right halves, then a
        // bottom band a quarter tall split into thirds, which is 2 + 2 + 2 + 3 cells. With width
        // 600 the halves are 300 wide and the thirds 200.
        cells.add(new PointF[] {new PointF(0 * width, 0.25f * height), new PointF(0 * width, 0 * height), new PointF(0.5f * width, 0 * height), new PointF(0.5f * width, 0.25f * height)});
        cells.add(new PointF[] {new PointF(0.5f * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 0.25f * height), new PointF(0.5f * width, 0.25f * height)});
        cells.add(new PointF[] {new PointF(0 * width, 0.5f * height), new PointF(0 * width, 0.25f * height), new PointF(0.5f * width, 0.25f * height), new PointF(0.5f * width, 0.5f * height)});
        cells.add(new PointF[] {new PointF(0.5f * width, 0.5f * height), new PointF(0.5f * width, 0.25f * height), new PointF(1 * width, 0.25f * height), new PointF(1 * width, 0.5f * height)});
        cells.add(new PointF[] {new PointF(0 * width, 0.75f * height), new PointF(0 * width, 0.5f * height), new PointF(0.5f * width, 0.5f * height), new PointF(0.5f * width, 0.75f * height)});
        cells.add(new PointF[] {new PointF(0.5f * width, 0.75f * height), new PointF(0.5f * width, 0.5f * height), new PointF(1 * width, 0.5f * height), new PointF(1 * width, 0.75f * height)});
        // The bottom band's vertical edges sit at about 0.333 and 0.667 of the width, so they do
        // not line up with the 0.5 split above.
        cells.add(new PointF[] {new PointF(0 * width, 1 * height), new PointF(0 * width, 0.75f * height), new PointF(0.33333333f * width, 0.75f * height), new PointF(0.33333333f * width, 1 * height)});
        cells.add(new PointF[] {new PointF(0.33333333f * width, 1 * height), new PointF(0.666666667f * width, 1 * height), new PointF(0.666666667f * width, 0.75f * height), new PointF(0.33333333f * width, 0.75f * height)});
        cells.add(new PointF[] {new PointF(0.666666667f * width, 1 * height), new PointF(0.666666667f * width, 0.75f * height), new PointF(1 * width, 0.75f * height), new PointF(1 * width, 1 * height)});
        cells = ListMerger.merge(cells, polygons);
        // Seventh layout: eight rectangles around a center square from 0.25 to 0.75, with each
        // side cut once at 0.375 or 0.625 so that at most three cells meet at any corner. Here the
        // left column is split at 0.375 and 0.75 of the height, and the bottom-left cell runs to
        // 0.375 of the width.
        cells.add(new PointF[] {new PointF(0 * width, 0.375f * height), new PointF(0 * width, 0 * height), new PointF(0.25f * width, 0 * height), new PointF(0.25f * width, 0.375f * height)});
        cells.add(new PointF[] {new PointF(0 * width, 0.75f * height), new PointF(0 * width, 0.375f * height), new PointF(0.25f * width, 0.375f * height), new PointF(0.25f * width, 0.75f * height)});
        cells.add(new PointF[] {new PointF(0 * width, 1 * height), new PointF(0 * width, 0.75f * height), new PointF(0.375f * width, 0.75f * height), new PointF(0.375f * width, 1 * height)});
        cells.add(new PointF[] {new PointF(0.25f * width, 0.25f * height), new PointF(0.625f * width, 0.25f * height), new PointF(0.625f * width, 0 * height), new PointF(0.25f * width, 0 * height)});
        cells.add(new PointF[] {new PointF(0.625f * width, 0.25f * height), new PointF(1 * width, 0.25f * height), new PointF(1 * width, 0 * height), new PointF(0.625f * width, 0 * height)});
        cells.add(new PointF[] {new PointF(0.375f * width, 0.75f * height), new PointF(0.75f * width, 0.75f * height), new PointF(0.75f * width, 1 * height), new PointF(0.375f * width, 1 * height)});
        // Center square, half the tile on each side. Each of the other eight cells in this layout
        // touches it along part of one edge.
        cells.add(new PointF[] {new PointF(0.25f * width, 0.75f * height), new PointF(0.25f * width, 0.25f * height), new PointF(0.75f * width, 0.25f * height), new PointF(0.75f * width, 0.75f * height)});
        // The right column is split at 0.625 of the height, below the 0.25 line where the top row
        // ends.
        cells.add(new PointF[] {new PointF(1 * width, 0.25f * height), new PointF(0.75f * width, 0.25f * height), new PointF(0.75f * width, 0.625f * height), new PointF(1 * width, 0.625f * height)});
        cells.add(new PointF[] {new PointF(0.75f * width, 1 * height), new PointF(1 * width, 1 * height), new PointF(1 * width, 0.625f * height), new PointF(0.75f * width, 0.625f * height)});
        cells = ListMerger.merge(cells, polygons);
        // Eighth layout: a left strip a quarter wide spanning the lower two thirds, and a top row
        // split at one third of the width. The rest is filled by six cells a quarter wide. With
        // width 800 and height 600, the strip is 200 by 400 and the top-right cell about 533 by
        // 200.
        cells.add(new PointF[] {new PointF(0 * width, 1 * height), new PointF(0 * width, 0.33333333f * height), new PointF(0.25f * width, 0.33333333f * height), new PointF(0.25f * width, 1 * height)});
        cells.add(new PointF[] {new PointF(0 * width, 0.33333333f * height), new PointF(0 * width, 0 * height), new PointF(0.33333333f * width, 0 * height), new PointF(0.33333333f * width, 0.33333333f * height)});
        cells.add(new PointF[] {new PointF(0.33333333f * width, 0.33333333f * height), new PointF(1 * width, 0.33333333f * height), new PointF(1 * width, 0 * height), new PointF(0.33333333f * width, 0 * height)});
        // Middle row: three cells a quarter wide from 0.25 to 1 of the width, between the
        // one-third and two-thirds lines. The bottom row repeats the same columns.
        cells.add(new PointF[] {new PointF(0.25f * width, 0.33333333f * height), new PointF(0.5f * width, 0.33333333f * height), new PointF(0.5f * width, 0.666666667f * height), new PointF(0.25f * width, 0.666666667f * height)});
        cells.add(new PointF[] {new PointF(0.5f * width, 0.666666667f * height), new PointF(0.5f * width, 0.33333333f * height), new PointF(0.75f * width, 0.33333333f * height), new PointF(0.75f * width, 0.666666667f * height)});
        cells.add(new PointF[] {new PointF(0.75f * width, 0.666666667f * height), new PointF(0.75f * width, 0.33333333f * height), new PointF(1 * width, 0.33333333f * height), new PointF(1 * width, 0.666666667f * height)});
        cells.add(new PointF[] {new PointF(0.25f * width, 1 * height), new PointF(0.5f * width, 1 * height), new PointF(0.5f * width, 0.666666667f * height), new PointF(0.25f * width, 0.666666667f * height)});
        cells.add(new PointF[] {new PointF(0.5f * width, 1 * height), new PointF(0.75f * width, 1 * height), new PointF(0.75f * width, 0.666666667f * height), new PointF(0.5f * width, 0.666666667f * height)});
        cells.add(new PointF[] {new PointF(0.75f * width, 1 * height), new PointF(1 * width, 1 * height), new PointF(1 * width, 0.666666667f * height), new PointF(0.75f * width, 0.666666667f * height)});
        cells = ListMerger.merge(cells, polygons);
        // Ninth layout: two bands a quarter tall, each split into thirds, above a lower half. That
        // half is made of one large cell two thirds wide and two stacked cells in the last third.
        cells.add(new PointF[] {new PointF(0 * width, 0.25f * height), new PointF(0 * width, 0 * height), new PointF(0.33333333f * width, 0 * height), new PointF(0.33333333f * width, 0.25f * height)});
        cells.add(new PointF[] {new PointF(0.33333333f * width, 0 * height), new PointF(0.666666667f * width, 0 * height), new PointF(0.666666667f * width, 0.25f * height), new PointF(0.33333333f * width, 0.25f * height)});
        cells.add(new PointF[] {new PointF(0.666666667f * width, 0.25f * height), new PointF(0.666666667f * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 0.25f * height)});
        cells.add(new PointF[] {new PointF(0 * width, 0.5f * height), new PointF(0 * width, 0.25f * height), new PointF(0.33333333f * width, 0.25f * height), new PointF(0.33333333f * width, 0.5f * height)});
        cells.add(new PointF[] {new PointF(0.33333333f * width, 0.5f * height), new PointF(0.666666667f * width, 0.5f * height), new PointF(0.666666667f * width, 0.25f * height), new PointF(0.33333333f * width, 0.25f * height)});
        cells.add(new PointF[] {new PointF(0.666666667f * width, 0.5f * height), new PointF(1 * width, 0.5f * height), new PointF(1 * width, 0.25f * height), new PointF(0.666666667f * width, 0.25f * height)});
        // The large cell, two thirds of the width by half the height; with width 900 and height
        // 600 it is 600 by 300.
        cells.add(new PointF[] {new PointF(0 * width, 1 * height), new PointF(0 * width, 0.5f * height), new PointF(0.666666667f * width, 0.5f * height), new PointF(0.666666667f * width, 1 * height)});
        // The right third of the lower half is cut at 0.75 of the height into two cells a quarter
        // tall.
        cells.add(new PointF[] {new PointF(1 * width, 0.5f * height), new PointF(0.666666667f * width, 0.5f * height), new PointF(0.666666667f * width, 0.75f * height), new PointF(1 * width, 0.75f * height)});
        cells.add(new PointF[] {new PointF(0.666666667f * width, 1 * height), new PointF(0.666666667f * width, 0.75f * height), new PointF(1 * width, 0.75f * height), new PointF(1 * width, 1 * height)});
        cells = ListMerger.merge(cells, polygons);
        // Tenth layout: five columns a fifth wide. The first runs the full height and the other
        // four are each cut at half height, giving 1 + 4 + 4 cells.
        cells.add(new PointF[] {new PointF(0 * width, 0 * height), new PointF(0 * width, 1 * height), new PointF(0.2f * width, 1 * height), new PointF(0.2f * width, 0 * height)});
        cells.add(new PointF[] {new PointF(0.4f * width, 0 * height), new PointF(0.2f * width, 0 * height), new PointF(0.2f * width, 0.5f * height), new PointF(0.4f * width, 0.5f * height)});
        // 0.59999996f is written here and in each neighbor's copy of that edge, so adjacent cells
        // share the exact same float x. With width 1000 it gives about 600.
        cells.add(new PointF[] {new PointF(0.59999996f * width, 0 * height), new PointF(0.4f * width, 0 * height), new PointF(0.4f * width, 0.5f * height), new PointF(0.59999996f * width, 0.5f * height)});
        cells.add(new PointF[] {new PointF(0.8f * width, 0 * height), new PointF(0.59999996f * width, 0 * height), new PointF(0.59999996f * width, 0.5f * height), new PointF(0.8f * width, 0.5f * height)});
        cells.add(new PointF[] {new PointF(0.8f * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 0.5f * height), new PointF(0.8f * width, 0.5f * height)});
        cells.add(new PointF[] {new PointF(0.2f * width, 1 * height), new PointF(0.4f * width, 1 * height), new PointF(0.4f * width, 0.5f * height), new PointF(0.2f * width, 0.5f * height)});
        cells.add(new PointF[] {new PointF(0.4f * width, 1 * height), new PointF(0.59999996f * width, 1 * height), new PointF(0.59999996f * width, 0.5f * height), new PointF(0.4f * width, 0.5f * height)});
        cells.add(new PointF[] {new PointF(0.59999996f * width, 1 * height), new PointF(0.8f * width, 1 * height), new PointF(0.8f * width, 0.5f * height), new PointF(0.59999996f * width, 0.5f * height)});
        cells.add(new PointF[] {new PointF(0.8f * width, 1 * height), new PointF(1 * width, 1 * height), new PointF(1 * width, 0.5f * height), new PointF(0.8f * width, 0.5f * height)});
        cells = ListMerger.merge(cells, polygons);
        // Eleventh layout: three bands a third tall holding, from top to bottom, four quarters,
        // two halves and three thirds, which is 4 + 2 + 3 cells.
        cells.add(new PointF[] {new PointF(0 * width, 0.33333333f * height), new PointF(0 * width, 0 * height), new PointF(0.25f * width, 0 * height), new PointF(0.25f * width, 0.33333333f * height)});
        cells.add(new PointF[] {new PointF(0.25f * width, 0.33333333f * height), new PointF(0.5f * width, 0.33333333f * height), new PointF(0.5f * width, 0 * height), new PointF(0.25f * width, 0 * height)});
        cells.add(new PointF[] {new PointF(0.5f * width, 0.33333333f * height), new PointF(0.75f * width, 0.33333333f * height), new PointF(0.75f * width, 0 * height), new PointF(0.5f * width, 0 * height)});
        cells.add(new PointF[] {new PointF(0.75f * width, 0.33333333f * height), new PointF(1 * width, 0.33333333f * height), new PointF(1 * width, 0 * height), new PointF(0.75f * width, 0 * height)});
        // The middle band's halves meet at 0.5, which lines up with the quarter cut above but with
        // neither third cut below.
        cells.add(new PointF[] {new PointF(0 * width, 0.666666667f * height), new PointF(0 * width, 0.33333333f * height), new PointF(0.5f * width, 0.33333333f * height), new PointF(0.5f * width, 0.666666667f * height)});
        cells.add(new PointF[] {new PointF(0.5f * width, 0.666666667f * height), new PointF(1 * width, 0.666666667f * height), new PointF(1 * width, 0.33333333f * height), new PointF(0.5f * width, 0.33333333f * height)});
        cells.add(new PointF[] {new PointF(0 * width, 1 * height), new PointF(0 * width, 0.666666667f * height), new PointF(0.33333333f * width, 0.666666667f * height), new PointF(0.33333333f * width, 1 * height)});
        cells.add(new PointF[] {new PointF(0.33333333f * width, 1 * height), new PointF(0.666666667f * width, 1 * height), new PointF(0.666666667f * width, 0.666666667f * height), new PointF(0.33333333f * width, 0.666666667f * height)});
        cells.add(new PointF[] {new PointF(0.666666667f * width, 1 * height), new PointF(1 * width, 1 * height), new PointF(1 * width, 0.666666667f * height), new PointF(0.666666667f * width, 0.666666667f * height)});
        cells = ListMerger.merge(cells, polygons);
        // Twelfth layout: the same top band of four quarters as the eleventh, then thirds in the
        // middle band and halves in the bottom band.
        cells.add(new PointF[] {new PointF(0 * width, 0.33333333f * height), new PointF(0 * width, 0 * height), new PointF(0.25f * width, 0 * height), new PointF(0.25f * width, 0.33333333f * height)});
        cells.add(new PointF[] {new PointF(0.25f * width, 0.33333333f * height), new PointF(0.5f * width, 0.33333333f * height), new PointF(0.5f * width, 0 * height), new PointF(0.25f * width, 0 * height)});
        cells.add(new PointF[] {new PointF(0.5f * width, 0.33333333f * height), new PointF(0.75f * width, 0.33333333f * height), new PointF(0.75f * width, 0 * height), new PointF(0.5f * width, 0 * height)});
        cells.add(new PointF[] {new PointF(0.75f * width, 0.33333333f * height), new PointF(1 * width, 0.33333333f * height), new PointF(1 * width, 0 * height), new PointF(0.75f * width, 0 * height)});
        cells.add(new PointF[] {new PointF(0 * width, 0.666666667f * height), new PointF(0 * width, 0.33333333f * height), new PointF(0.33333333f * width, 0.33333333f * height), new PointF(0.33333333f * width, 0.666666667f * height)});
        cells.add(new PointF[] {new PointF(0.33333333f * width, 0.666666667f * height), new PointF(0.666666667f * width, 0.666666667f * height), new PointF(0.666666667f * width, 0.33333333f * height), new PointF(0.33333333f * width, 0.33333333f * height)});
        cells.add(new PointF[] {new PointF(0.666666667f * width, 0.666666667f * height), new PointF(1 * width, 0.666666667f * height), new PointF(1 * width, 0.33333333f * height), new PointF(0.666666667f * width, 0.33333333f * height)});
        // The bottom band's halves meet at 0.5, while the middle band above is cut at the thirds.
        cells.add(new PointF[] {new PointF(0 * width, 1 * height), new PointF(0 * width, 0.666666667f * height), new PointF(0.5f * width, 0.666666667f * height), new PointF(0.5f * width, 1 * height)});
        cells.add(new PointF[] {new PointF(0.5f * width, 1 * height), new PointF(1 * width, 1 * height), new PointF(1 * width, 0.666666667f * height), new PointF(0.5f * width, 0.666666667f * height)});
        cells = ListMerger.merge(cells, polygons);
        // Thirteenth layout: a center square between the one-third and two-thirds lines, listed
        // first, with the frame around it split into eight quadrilaterals.
        cells.add(new PointF[] {new PointF(0.33333333f * width, 0.33333333f * height), new PointF(0.666666667f * width, 0.33333333f * height), new PointF(0.666666667f * width, 0.666666667f * height), new PointF(0.33333333f * width, 0.666666667f * height)});
        // The frame cells are cut along lines from each tile corner to the matching corner of the
        // center square, and along the half-width and half-height lines. After the center, they go
        // clockwise from this one, which runs from (0, 0) to the center square's corner at one
        // third.
        cells.add(new PointF[] {new PointF(0 * width, 0 * height), new PointF(0.5f * width, 0 * height), new PointF(0.5f * width, 0.33333333f * height), new PointF(0.33333333f * width, 0.33333333f * height)});
        cells.add(new PointF[] {new PointF(0.5f * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(0.666666667f * width, 0.33333333f * height), new PointF(0.5f * width, 0.33333333f * height)});
        // With width and height 900, this cell has corners at about (900, 0), (900, 450), (600,
        // 450) and (600, 300).
        cells.add(new PointF[] {new PointF(1 * width, 0 * height), new PointF(1 * width, 0.5f * height), new PointF(0.666666667f * width, 0.5f * height), new PointF(0.666666667f * width, 0.33333333f * height)});
        cells.add(new PointF[] {new PointF(0.666666667f * width, 0.5f * height), new PointF(1 * width, 0.5f * height), new PointF(1 * width, 1 * height), new PointF(0.666666667f * width, 0.666666667f * height)});
        cells.add(new PointF[] {new PointF(0.666666667f * width, 0.666666667f * height), new PointF(1 * width, 1 * height), new PointF(0.5f * width, 1 * height), new PointF(0.5f * width, 0.666666667f * height)});
        cells.add(new PointF[] {new PointF(0.5f * width, 0.666666667f * height), new PointF(0.5f * width, 1 * height), new PointF(0 * width, 1 * height), new PointF(0.33333333f * width, 0.666666667f * height)});
        cells.add(new PointF[] {new PointF(0 * width, 1 * height), new PointF(0 * width, 0.5f * height), new PointF(0.33333333f * width, 0.5f * height), new PointF(0.33333333f * width, 0.666666667f * height)});
        cells.add(new PointF[] {new PointF(0 * width, 0.5f * height), new PointF(0 * width, 0 * height), new PointF(0.33333333f * width, 0.33333333f * height), new PointF(0.33333333f * width, 0.5f * height)});
        // Wraps the thirteenth layout for the add call below. enabled is set first so the add
        // sees it.
        block = new PolygonGroup(cells);
        block.enabled = false;
        // The add result is stored back in cells, which is then reused to build the last layout.
        cells = TemplateAdder.add(polygons, block);
        // Fourteenth layout: four five-cornered corner cells, four four-cornered side cells and an
        // eight-cornered center. Neighbors repeat each shared corner with the same literal; for
        // example, (0.40413222, 0.27520663) appears in this cell, in the next one and in the
        // center.
        cells.add(new PointF[] {new PointF(0 * width, 0 * height), new PointF(0.27272728f * width, 0 * height), new PointF(0.40413222f * width, 0.27520663f * height), new PointF(0.27355373f * width, 0.40826446f * height), new PointF(0 * width, 0.27272728f * height)});
        // Top side cell: its top edge spans 0.27272728 to 0.72727275 of the width, and both ends
        // of its lower edge are corners of the center cell.
        cells.add(new PointF[] {new PointF(0.27272728f * width, 0 * height), new PointF(0.72727275f * width, 0 * height), new PointF(0.59173554f * width, 0.27355373f * height), new PointF(0.40413222f * width, 0.27520663f * height)});
        cells.add(new PointF[] {new PointF(0.72727275f * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 0.27272728f * height), new PointF(0.7247934f * width, 0.40413222f * height), new PointF(0.59173554f * width, 0.27355373f * height)});
        cells.add(new PointF[] {new PointF(1 * width, 0.27272728f * height), new PointF(1 * width, 0.72727275f * height), new PointF(0.7264463f * width, 0.59173554f * height), new PointF(0.7247934f * width, 0.40413222f * height)});
        // Bottom-right corner cell. With width and height 1000, its inner corners fall near (726,
        // 592) and (596, 725).
        cells.add(new PointF[] {new PointF(0.7264463f * width, 0.59173554f * height), new PointF(1 * width, 0.72727275f * height), new PointF(1 * width, 1 * height), new PointF(0.72727275f * width, 1 * height), new PointF(0.59586775f * width, 0.7247934f * height)});
        cells.add(new PointF[] {new PointF(0.59586775f * width, 0.7247934f * height), new PointF(0.72727275f * width, 1 * height), new PointF(0.27272728f * width, 1 * height), new PointF(0.40826446f * width, 0.7264463f * height)});
        cells.add(new PointF[] {new PointF(0.40826446f * width, 0.7264463f * height), new PointF(0.27272728f * width, 1 * height), new PointF(0 * width, 1 * height), new PointF(0 * width, 0.72727275f * height), new PointF(0.27520663f * width, 0.59586775f * height)});
        cells.add(new PointF[] {new PointF(0 * width, 0.27272728f * height), new PointF(0.27355373f * width, 0.40826446f * height), new PointF(0.27520663f * width, 0.59586775f * height), new PointF(0 * width, 0.72727275f * height)});
        // Center cell: going round, each of its eight corners is also a corner of the two ring
        // cells on either side of it.
        cells.add(new PointF[] {new PointF(0.27355373f * width, 0.40826446f * height), new PointF(0.40413222f * width, 0.27520663f * height), new PointF(0.59173554f * width, 0.27355373f * height), new PointF(0.7247934f * width, 0.40413222f * height), new PointF(0.7264463f * width, 0.59173554f * height), new PointF(0.59586775f * width, 0.7247934f * height), new PointF(0.40826446f * width, 0.7264463f * height), new PointF(0.27520663f * width, 0.59586775f * height)});
        // Only this last group is added to polygons directly. Every earlier layout reaches polygons only
        // through the merge and add calls above.
        block = new PolygonGroup(cells);
        // As with the two groups before it, only enabled is changed, and the change comes before
        // polygons receives the group.
        block.enabled = false;
        // This group wraps the list that the third TemplateAdder.add call returned, with the
        // fourteenth layout appended to it.
        polygons.add(block);
    }
}
