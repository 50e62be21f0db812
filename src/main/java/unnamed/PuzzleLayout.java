/*
 * Builds a series of tiling layouts in one constructor and hands each finished one to the
 * inherited polygons field. Each layout is a list of four-point PointF arrays. Once its 13 cells
 * are in, the list goes to ListMerger.merge or TemplateAdder.add together with polygons, and the
 * list that call returns collects the next layout's cells. Two layouts are wrapped in a
 * PolygonGroup with enabled cleared before TemplateAdder.add, and only the first of these also
 * passes its shapes to CellShape.set. Because width and height scale x and y separately, cells
 * stretch with the aspect ratio: with width 1000 and height 500 the first layout's centre cell is
 * 500 by 250.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Defines ten layouts of 13 cells each. Every corner is a fraction of width or height, so one
 * layout fits any size.
 */
public class PuzzleLayout extends PolygonBase {
    // Builds the cell polygons of each layout variant, scaled to width and height.
    public PuzzleLayout(int width, int height) {
        // polygons must exist before the first merge, because every merge and add call below
        // receives it.
        polygons = new ArrayList<>();
        // cells is the list the current layout's cells are added to. Each merge or add call
        // replaces it with the list it returns.
        ArrayList<PointF[]> cells;
        // The first layout is built in its own list because cells holds no list yet. baseShape
        // goes only to the first ListMerger.merge call and is not touched afterwards.
        ArrayList<PointF[]> baseShape = new ArrayList<>();


        // Cells here are quarters of each side, so with width 800 and height 600 this first cell
        // spans (0,0) to (200,150). Corners run top-left, top-right, bottom-right, bottom-left,
        // which is clockwise on screen where y grows downward. A width or height of 0 collapses
        // every x or y to 0 and leaves all cells degenerate.
        baseShape.add(new PointF[]{new PointF(0*width, 0*height),new PointF(0.25f*width, 0*height),
                new PointF(0.25f*width, 0.25f*height), new PointF(0*width, 0.25f*height)});
        baseShape.add(new PointF[]{new PointF(0.25f*width, 0*height),new PointF(0.5f*width, 0*height),
                new PointF(0.5f*width, 0.25f*height), new PointF(0.25f*width, 0.25f*height)});
        baseShape.add(new PointF[]{new PointF(0.5f*width, 0*height),new PointF(0.75f*width, 0*height),
                new PointF(0.75f*width, 0.25f*height), new PointF(0.5f*width, 0.25f*height)});
        baseShape.add(new PointF[]{new PointF(0.75f*width, 0*height),new PointF(1f*width, 0*height),
                new PointF(1f*width, 0.25f*height), new PointF(0.75f*width, 0.25f*height)});

        // The border ring continues down the right edge in quarter steps of height. With height
        // 600 these two cells cover y 150 to 300 and 300 to 450.
        baseShape.add(new PointF[]{new PointF(0.75f*width, 0.25f*height), new PointF(1f*width, 0.25f*height),
                new PointF(1f*width, 0.5f*height), new PointF(0.75f*width, 0.5f*height)});
        baseShape.add(new PointF[]{new PointF(0.75f*width, 0.5f*height), new PointF(1f*width, 0.5f*height),
                new PointF(1f*width, 0.75f*height), new PointF(0.75f*width, 0.75f*height)});
        // This corner cell starts at its top-right point (1, 0.75) and goes down, left and up.
        // Index 0 of this array is therefore not the top-left corner, although the turning
        // direction matches its neighbours.
        baseShape.add(new PointF[]{new PointF(1f*width, 0.75f*height), new PointF(1f*width, 1f*height),
                new PointF(0.75f*width, 1f*height), new PointF(0.75f*width, 0.75f*height)});

        // The bottom edge is walked right to left, so the list order keeps going round the border
        // clockwise.
        baseShape.add(new PointF[]{new PointF(0.5f*width, 0.75f*height), new PointF(0.75f*width, 0.75f*height),
                new PointF(0.75f*width, 1f*height), new PointF(0.5f*width, 1f*height)});
        baseShape.add(new PointF[]{new PointF(0.25f*width, 0.75f*height), new PointF(0.5f*width, 0.75f*height),
                new PointF(0.5f*width, 1f*height), new PointF(0.25f*width, 1f*height)});
        baseShape.add(new PointF[]{new PointF(0*width, 0.75f*height), new PointF(0.25f*width, 0.75f*height),
                new PointF(0.25f*width, 1f*height), new PointF(0*width, 1f*height)});

        // The left column goes upward, from 0.5 to 0.75 and then 0.25 to 0.5, closing the ring of
        // twelve border cells that began at the top-left corner.
        baseShape.add(new PointF[]{new PointF(0*width, 0.5f*height), new PointF(0.25f*width, 0.5f*height),
                new PointF(0.25f*width, 0.75f*height), new PointF(0*width, 0.75f*height)});
        baseShape.add(new PointF[]{new PointF(0*width, 0.25f*height), new PointF(0.25f*width, 0.25f*height),
                new PointF(0.25f*width, 0.5f*height), new PointF(0*width, 0.5f*height)});

        // The centre cell spans 0.25 to 0.75 on both axes and covers the four inner quarter
        // squares. The areas confirm the tiling: twelve border cells of 1/16 plus this 1/4 give
        // 12/16 + 4/16 = 1, the whole rectangle with no gap.
        baseShape.add(new PointF[]{new PointF(0.25f*width, 0.25f*height), new PointF(0.75f*width, 0.25f*height),
                new PointF(0.75f*width, 0.75f*height), new PointF(0.25f*width, 0.75f*height)});
        cells = ListMerger.merge(baseShape,polygons);
        // The second layout repeats baseShape corner for corner and in the same order, so both
        // lists describe the same ring-and-centre grid. Editing one without the other makes them
        // differ.
        cells.add(new PointF[]{new PointF(0*width, 0*height),new PointF(0.25f*width, 0*height),
                new PointF(0.25f*width, 0.25f*height), new PointF(0*width, 0.25f*height)});
        cells.add(new PointF[]{new PointF(0.25f*width, 0*height),new PointF(0.5f*width, 0*height),
                new PointF(0.5f*width, 0.25f*height), new PointF(0.25f*width, 0.25f*height)});
        cells.add(new PointF[]{new PointF(0.5f*width, 0*height),new PointF(0.75f*width, 0*height),
                new PointF(0.75f*width, 0.25f*height), new PointF(0.5f*width, 0.25f*height)});
        cells.add(new PointF[]{new PointF(0.75f*width, 0*height),new PointF(1f*width, 0*height),
                new PointF(1f*width, 0.25f*height), new PointF(0.75f*width, 0.25f*height)});

        cells.add(new PointF[]{new PointF(0.75f*width, 0.25f*height), new PointF(1f*width, 0.25f*height),
                new PointF(1f*width, 0.5f*height), new PointF(0.75f*width, 0.5f*height)});
        cells.add(new PointF[]{new PointF(0.75f*width, 0.5f*height), new PointF(1f*width, 0.5f*height),
                new PointF(1f*width, 0.75f*height), new PointF(0.75f*width, 0.75f*height)});
        cells.add(new PointF[]{new PointF(1f*width, 0.75f*height), new PointF(1f*width, 1f*height),
                new PointF(0.75f*width, 1f*height), new PointF(0.75f*width, 0.75f*height)});

        cells.add(new PointF[]{new PointF(0.5f*width, 0.75f*height), new PointF(0.75f*width, 0.75f*height),
                new PointF(0.75f*width, 1f*height), new PointF(0.5f*width, 1f*height)});
        cells.add(new PointF[]{new PointF(0.25f*width, 0.75f*height), new PointF(0.5f*width, 0.75f*height),
                new PointF(0.5f*width, 1f*height), new PointF(0.25f*width, 1f*height)});
        cells.add(new PointF[]{new PointF(0*width, 0.75f*height), new PointF(0.25f*width, 0.75f*height),
                new PointF(0.25f*width, 1f*height), new PointF(0*width, 1f*height)});

        cells.add(new PointF[]{new PointF(0*width, 0.5f*height), new PointF(0.25f*width, 0.5f*height),
                new PointF(0.25f*width, 0.75f*height), new PointF(0*width, 0.75f*height)});
        cells.add(new PointF[]{new PointF(0*width, 0.25f*height), new PointF(0.25f*width, 0.25f*height),
                new PointF(0.25f*width, 0.5f*height), new PointF(0*width, 0.5f*height)});

        cells.add(new PointF[]{new PointF(0.25f*width, 0.25f*height), new PointF(0.75f*width, 0.25f*height),
                new PointF(0.75f*width, 0.75f*height), new PointF(0.25f*width, 0.75f*height)});

        // group wraps exactly the 13 cells above, and its shapes feed the CellShape calls that
        // follow.
        PolygonGroup group = new PolygonGroup(cells);
        // The first argument of CellShape.set steps from 0 to 12, the same range as the indices of
        // the 13 cells in cells. The second argument is 0 and group.shapes is the same each time,
        // so adding or removing a cell in this layout leaves these calls out of step.
        CellShape.set(0,0,group.shapes);
        CellShape.set(1,0,group.shapes);
        CellShape.set(2,0,group.shapes);
        CellShape.set(3,0,group.shapes);
        CellShape.set(4,0,group.shapes);
        CellShape.set(5,0,group.shapes);
        CellShape.set(6,0,group.shapes);
        CellShape.set(7,0,group.shapes);
        CellShape.set(8,0,group.shapes);
        CellShape.set(9,0,group.shapes);
        CellShape.set(10,0,group.shapes);
        CellShape.set(11,0,group.shapes);
        CellShape.set(12,0,group.shapes);
        // enabled is cleared only after all 13 CellShape calls and before the group goes to
        // TemplateAdder.add.
        group.enabled = false;



        // The next layout's cells are added to the list TemplateAdder.add returns.
        cells = TemplateAdder.add(polygons,group);


        // The third layout is on a grid of sixteenths: 0.3125 = 5/16, 0.1875 = 3/16, 0.4375 = 7/16
        // and 0.8125 = 13/16. With width 1280 and height 1600 this cell is 400 wide and 300 tall.
        cells.add(new PointF[]{new PointF(0*width, 0*height),new PointF(0.3125f*width, 0*height),
                new PointF(0.3125f*width, 0.1875f*height), new PointF(0*width, 0.1875f*height)});
        // This cell lists its top-right corner (5/16, 3/16) first. The left column's three cells
        // are 3/16, 4/16 and 6/16 tall, ending at 13/16.
        cells.add(new PointF[]{new PointF(0.3125f*width, 0.1875f*height),
                new PointF(0.3125f*width, 0.4375f*height), new PointF(0*width, 0.4375f*height), new PointF(0*width, 0.1875f*height)});
        cells.add(new PointF[]{new PointF(0.3125f*width, 0.4375f*height), new PointF(0.3125f*width, 0.8125f*height),
                new PointF(0*width, 0.8125f*height), new PointF(0*width, 0.4375f*height)});
        // The bottom strip, 13/16 to 1, is split at 6/16 = 0.375 rather than at the column edge
        // 5/16. This cell therefore reaches 1/16 past the left column, and its neighbour spans
        // 6/16 to 10/16.
        cells.add(new PointF[]{new PointF(0*width, 0.8125f*height),
                new PointF(0.375f*width, 0.8125f*height), new PointF(0.375f*width, 1f*height), new PointF(0*width, 1f*height)});
        cells.add(new PointF[]{new PointF(0.375f*width, 0.8125f*height), new PointF(0.625f*width, 0.8125f*height),
                new PointF(0.625f*width, 1f*height), new PointF(0.375f*width, 1f*height)});

        // The middle column, x from 5/16 to 10/16, has rows ending at 0.25, 0.5 and 13/16. Its
        // inner edges do not line up with the left column's 3/16 and 7/16.
        cells.add(new PointF[]{new PointF(0.3125f*width, 0*height),new PointF(0.625f*width, 0*height),
                new PointF(0.625f*width, 0.25f*height), new PointF(0.3125f*width, 0.25f*height)});
        cells.add(new PointF[]{new PointF(0.3125f*width, 0.25f*height),new PointF(0.625f*width, 0.25f*height),
                new PointF(0.625f*width, 0.5f*height), new PointF(0.3125f*width, 0.5f*height)});
        cells.add(new PointF[]{new PointF(0.625f*width, 0.5f*height),
                new PointF(0.625f*width, 0.8125f*height), new PointF(0.3125f*width, 0.8125f*height), new PointF(0.3125f*width, 0.5f*height)});

        // The right part, x from 10/16 to 1, has a full-width strip on top, then the band 3/16 to
        // 10/16 split at 13/16 = 0.8125, then another full-width strip down to 13/16.
        cells.add(new PointF[]{new PointF(0.625f*width, 0*height),new PointF(1f*width, 0*height),
                new PointF(1f*width, 0.1875f*height), new PointF(0.625f*width, 0.1875f*height)});
        cells.add(new PointF[]{new PointF(0.625f*width, 0.1875f*height), new PointF(0.8125f*width, 0.1875f*height),
                new PointF(0.8125f*width, 0.625f*height), new PointF(0.625f*width, 0.625f*height)});
        cells.add(new PointF[]{new PointF(0.8125f*width, 0.1875f*height), new PointF(1f*width, 0.1875f*height),
                new PointF(1f*width, 0.625f*height), new PointF(0.8125f*width, 0.625f*height)});
        cells.add(new PointF[]{new PointF(0.625f*width, 0.625f*height), new PointF(1f*width, 0.625f*height),
                new PointF(1f*width, 0.8125f*height), new PointF(0.625f*width, 0.8125f*height)});
        // This last cell also starts at its top-right corner. It completes the bottom edge, which
        // runs 0 to 6/16, 6/16 to 10/16 and 10/16 to 1.
        cells.add(new PointF[]{new PointF(1f*width, 0.8125f*height), new PointF(1f*width, 1f*height),
                new PointF(0.625f*width, 1f*height), new PointF(0.625f*width, 0.8125f*height)});


        // Like the first merge, this passes the filled list together with polygons. Layouts sent
        // through ListMerger.merge in this constructor are not wrapped in a PolygonGroup.
        cells = ListMerger.merge(cells,polygons);



        // The fourth layout is on eighteenths: 0.2777778 = 5/18, 0.22222222 = 4/18, 0.44444445 =
        // 8/18, 0.6666667 = 12/18 and 0.8333333 = 15/18. With width 1080 and height 1800 this cell
        // comes to about 300 by 400, because the float factors round the products slightly off
        // whole numbers.
        cells.add(new PointF[]{new PointF(0*width, 0*height),new PointF(0.2777778f*width, 0*height),
                new PointF(0.2777778f*width, 0.22222222f*height), new PointF(0*width, 0.22222222f*height)});
        cells.add(new PointF[]{new PointF(0*width, 0.22222222f*height),new PointF(0.2777778f*width, 0.22222222f*height),
                new PointF(0.2777778f*width, 0.44444445f*height), new PointF(0*width, 0.44444445f*height)});


        // The left half, x 0 to 0.5, starts with two stacked cells 5/18 wide beside this cell,
        // which is 4/18 wide and 8/18 tall. Full-half bands then run from 8/18 to 12/18 and from
        // 15/18 to 1, with a band split at 5/18 between them.
        cells.add(new PointF[]{new PointF(0.2777778f*width, 0*height),new PointF(0.5f*width, 0*height),
                new PointF(0.5f*width, 0.44444445f*height), new PointF(0.2777778f*width, 0.44444445f*height)});
        // The right half begins with a full strip down to 5/18 of the height. Below it, rows end
        // at 10/18 (0.5555556), 14/18 (0.7777778) and 1, and the first and last of these rows are
        // split at 13/18 (0.7222222).
        cells.add(new PointF[]{new PointF(0.5f*width, 0*height),new PointF(1f*width, 0*height),
                new PointF(1f*width, 0.2777778f*height), new PointF(0.5f*width, 0.2777778f*height)});
        cells.add(new PointF[]{new PointF(0*width, 0.44444445f*height),new PointF(0.5f*width, 0.44444445f*height),
                new PointF(0.5f*width, 0.6666667f*height), new PointF(0*width, 0.6666667f*height)});
        cells.add(new PointF[]{new PointF(0*width, 0.6666667f*height),new PointF(0.2777778f*width, 0.6666667f*height),
                new PointF(0.2777778f*width, 0.8333333f*height), new PointF(0*width, 0.8333333f*height)});
        cells.add(new PointF[]{new PointF(0.2777778f*width, 0.6666667f*height),
                new PointF(0.5f*width, 0.6666667f*height), new PointF(0.5f*width, 0.8333333f*height), new PointF(0.2777778f*width, 0.8333333f*height)});
        cells.add(new PointF[]{new PointF(0*width, 0.8333333f*height),
                new PointF(0.5f*width, 0.8333333f*height), new PointF(0.5f*width, 1f*height), new PointF(0*width, 1f*height)});
        cells.add(new PointF[]{new PointF(0.5f*width, 0.2777778f*height),
                new PointF(0.7222222f*width, 0.2777778f*height), new PointF(0.7222222f*width, 0.5555556f*height), new PointF(0.5f*width, 0.5555556f*height)});
        cells.add(new PointF[]{new PointF(0.7222222f*width, 0.2777778f*height),new PointF(1f*width, 0.2777778f*height),
                new PointF(1f*width, 0.5555556f*height), new PointF(0.7222222f*width, 0.5555556f*height)});
        cells.add(new PointF[]{new PointF(0.5f*width, 0.5555556f*height),
                new PointF(1f*width, 0.5555556f*height), new PointF(1f*width, 0.7777778f*height), new PointF(0.5f*width, 0.7777778f*height)});
        cells.add(new PointF[]{new PointF(0.5f*width, 0.7777778f*height),
                new PointF(0.7222222f*width, 0.7777778f*height), new PointF(0.7222222f*width, 1f*height), new PointF(0.5f*width, 1f*height)});
        cells.add(new PointF[]{new PointF(0.7222222f*width, 0.7777778f*height),new PointF(1f*width, 0.7777778f*height),
                new PointF(1f*width, 1f*height), new PointF(0.7222222f*width, 1f*height)});

        cells = ListMerger.merge(cells,polygons);


        // The fifth layout is again in eighteenths, with 0.33333334 = 6/18. Its top band runs to
        // 6/18 of the height and is cut at 5/18, 9/18 and 14/18 of the width.
        cells.add(new PointF[]{new PointF(0*width, 0*height),new PointF(0.2777778f*width, 0*height),
                new PointF(0.2777778f*width, 0.33333334f*height), new PointF(0*width, 0.33333334f*height)});
        cells.add(new PointF[]{new PointF(0.2777778f*width, 0*height),new PointF(0.5f*width, 0*height),
                new PointF(0.5f*width, 0.33333334f*height), new PointF(0.2777778f*width, 0.33333334f*height)});
        // The top band's third column, 9/18 to 14/18, is the only one split again, at 4/18 of the
        // height. It holds two cells where its neighbours hold one.
        cells.add(new PointF[]{new PointF(0.5f*width, 0*height),new PointF(0.7777778f*width, 0*height),
                new PointF(0.7777778f*width, 0.22222222f*height), new PointF(0.5f*width, 0.22222222f*height)});
        cells.add(new PointF[]{new PointF(0.5f*width, 0.22222222f*height),new PointF(0.7777778f*width, 0.22222222f*height),
                new PointF(0.7777778f*width, 0.33333334f*height), new PointF(0.5f*width, 0.33333334f*height)});
        cells.add(new PointF[]{new PointF(0.7777778f*width, 0*height),new PointF(1f*width, 0*height),
                new PointF(1f*width, 0.33333334f*height), new PointF(0.7777778f*width, 0.33333334f*height)});

        // The left block, x 0 to 8/18, has two cells 4/18 wide for y 6/18 to 12/18, then one
        // 8/18-wide cell down to the bottom.
        cells.add(new PointF[]{new PointF(0*width, 0.33333334f*height),new PointF(0.22222222f*width, 0.33333334f*height),
                new PointF(0.22222222f*width, 0.6666667f*height), new PointF(0*width, 0.6666667f*height)});
        cells.add(new PointF[]{new PointF(0.22222222f*width, 0.33333334f*height),new PointF(0.44444445f*width, 0.33333334f*height),
                new PointF(0.44444445f*width, 0.6666667f*height), new PointF(0.22222222f*width, 0.6666667f*height)});
        cells.add(new PointF[]{new PointF(0*width, 0.6666667f*height),new PointF(0.44444445f*width, 0.6666667f*height),
                new PointF(0.44444445f*width, 1f*height), new PointF(0*width, 1f*height)});

        // The centre column, x 8/18 to 12/18, is split at 13/18 = 0.7222222. The right column is
        // cut at 10/18 and 14/18 instead, so these edges are not shared.
        cells.add(new PointF[]{new PointF(0.44444445f*width, 0.33333334f*height), new PointF(0.6666667f*width, 0.33333334f*height),
                new PointF(0.6666667f*width, 0.7222222f*height), new PointF(0.44444445f*width, 0.7222222f*height)});
        cells.add(new PointF[]{new PointF(0.44444445f*width, 0.7222222f*height), new PointF(0.6666667f*width, 0.7222222f*height),
                new PointF(0.6666667f*width, 1f*height), new PointF(0.44444445f*width, 1f*height)});

        cells.add(new PointF[]{new PointF(0.6666667f*width, 0.33333334f*height), new PointF(1f*width, 0.33333334f*height),
                new PointF(1f*width, 0.5555556f*height), new PointF(0.6666667f*width, 0.5555556f*height)});
        cells.add(new PointF[]{new PointF(0.6666667f*width, 0.5555556f*height), new PointF(1f*width, 0.5555556f*height),
                new PointF(1f*width, 0.7777778f*height), new PointF(0.6666667f*width, 0.7777778f*height)});
        cells.add(new PointF[]{new PointF(0.6666667f*width, 0.7777778f*height), new PointF(1f*width, 0.7777778f*height),
                new PointF(1f*width, 1f*height), new PointF(0.6666667f*width, 1f*height)});

        cells = ListMerger.merge(cells,polygons);


        // In the sixth layout, the top band is 5/18 tall and holds three cells 5/18 wide plus a
        // last one only 3/18 wide, from 15/18 to 1. With width 1080 that is 300, 300, 300 and 180
        // pixels.
        cells.add(new PointF[]{new PointF(0*width, 0*height),new PointF(0.2777778f*width, 0*height),
                new PointF(0.2777778f*width, 0.2777778f*height), new PointF(0*width, 0.2777778f*height)});
        cells.add(new PointF[]{new PointF(0.2777778f*width, 0*height),new PointF(0.5555556f*width, 0*height),
                new PointF(0.5555556f*width, 0.2777778f*height), new PointF(0.2777778f*width, 0.2777778f*height)});
        cells.add(new PointF[]{new PointF(0.5555556f*width, 0*height),new PointF(0.8333333f*width, 0*height),
                new PointF(0.8333333f*width, 0.2777778f*height), new PointF(0.5555556f*width, 0.2777778f*height)});
        cells.add(new PointF[]{new PointF(0.8333333f*width, 0*height),new PointF(1f*width, 0*height),
                new PointF(1f*width, 0.2777778f*height), new PointF(0.8333333f*width, 0.2777778f*height)});



        // The left column, x 0 to 6/18 (0.33333334), takes two cells 4/18 tall, from 5/18 to 13/18
        // of the height.
        cells.add(new PointF[]{new PointF(0*width, 0.2777778f*height),new PointF(0.33333334f*width, 0.2777778f*height),
                new PointF(0.33333334f*width, 0.5f*height), new PointF(0*width, 0.5f*height)});

        cells.add(new PointF[]{new PointF(0*width, 0.5f*height), new PointF(0.33333334f*width, 0.5f*height),
                new PointF(0.33333334f*width, 0.7222222f*height), new PointF(0*width, 0.7222222f*height)});


        // Below 13/18 the left column is halved at 3/18 = 0.16666667 of the width, giving two
        // narrow cells of 3/18 by 5/18.
        cells.add(new PointF[]{new PointF(0*width, 0.7222222f*height), new PointF(0.16666667f*width, 0.7222222f*height),
                new PointF(0.16666667f*width, 1f*height), new PointF(0*width, 1f*height)});

        cells.add(new PointF[]{new PointF(0.16666667f*width, 0.7222222f*height), new PointF(0.33333334f*width, 0.7222222f*height),
                new PointF(0.33333334f*width, 1f*height), new PointF(0.16666667f*width, 1f*height)});

        // The middle column, x 6/18 to 13/18, is cut at 10/18 and 14/18. The right column cuts
        // only at 10/18, which leaves its last cell 8/18 tall.
        cells.add(new PointF[]{new PointF(0.33333334f*width, 0.2777778f*height), new PointF(0.7222222f*width, 0.2777778f*height),
                new PointF(0.7222222f*width, 0.5555556f*height), new PointF(0.33333334f*width, 0.5555556f*height)});
        cells.add(new PointF[]{new PointF(0.33333334f*width, 0.5555556f*height), new PointF(0.7222222f*width, 0.5555556f*height),
                new PointF(0.7222222f*width, 0.7777778f*height), new PointF(0.33333334f*width, 0.7777778f*height)});
        cells.add(new PointF[]{new PointF(0.33333334f*width, 0.7777778f*height), new PointF(0.7222222f*width, 0.7777778f*height),
                new PointF(0.7222222f*width, 1f*height), new PointF(0.33333334f*width, 1f*height)});

        cells.add(new PointF[]{new PointF(0.7222222f*width, 0.2777778f*height), new PointF(1f*width, 0.2777778f*height),
                new PointF(1f*width, 0.5555556f*height), new PointF(0.7222222f*width, 0.5555556f*height)});
        cells.add(new PointF[]{new PointF(0.7222222f*width, 0.5555556f*height), new PointF(1f*width, 0.5555556f*height),
                new PointF(1f*width, 1f*height), new PointF(0.7222222f*width, 1f*height)});
        cells = ListMerger.merge(cells,polygons);



        // The seventh layout uses slanted quadrilaterals instead of rectangles. Inner corners such
        // as (0.4, 0.25), (0.75, 0.2), (0.7, 0.45) and (0.35, 0.55) each appear in several arrays.
        // Moving one means editing every array that contains it, or cells will overlap or leave
        // gaps.
        cells.add(new PointF[]{new PointF(0*width, 0*height),new PointF(0.3f*width, 0*height),
                new PointF(0.4f*width, 0.25f*height), new PointF(0*width, 0.25f*height)});
        cells.add(new PointF[]{new PointF(0.3f*width, 0*height),new PointF(0.65f*width, 0*height),
                new PointF(0.75f*width, 0.2f*height), new PointF(0.4f*width, 0.25f*height)});
        cells.add(new PointF[]{new PointF(0.65f*width, 0*height),new PointF(1f*width, 0*height),
                new PointF(1f*width, 0.25f*height), new PointF(0.75f*width, 0.2f*height)});

        cells.add(new PointF[]{new PointF(0.75f*width, 0.2f*height), new PointF(1f*width, 0.25f*height),
                new PointF(1f*width, 0.5f*height), new PointF(0.7f*width, 0.45f*height)});
        // This cell is bounded entirely by four inner corners and touches no edge of the
        // rectangle.
        cells.add(new PointF[]{new PointF(0.4f*width, 0.25f*height),
                new PointF(0.75f*width, 0.2f*height), new PointF(0.7f*width, 0.45f*height), new PointF(0.35f*width, 0.55f*height)});
        cells.add(new PointF[]{new PointF(0*width, 0.25f*height), new PointF(0.4f*width, 0.25f*height),
                new PointF(0.35f*width, 0.55f*height), new PointF(0*width, 0.5f*height)});
        cells.add(new PointF[]{new PointF(0*width, 0.5f*height), new PointF(0.35f*width, 0.55f*height),
                new PointF(0.4f*width, 0.75f*height), new PointF(0*width, 0.8f*height)});
        cells.add(new PointF[]{new PointF(0.35f*width, 0.55f*height),
                new PointF(0.7f*width, 0.45f*height), new PointF(0.7f*width, 0.75f*height), new PointF(0.4f*width, 0.75f*height)});
        // Its bottom edge runs from (1, 0.6) to (0.7, 0.75), a slope of -0.5. The point (0.8, 0.7)
        // used by the next two cells lies on that edge, since 0.75 - 0.5 * 0.1 = 0.7, so the three
        // cells meet without a gap.
        cells.add(new PointF[]{new PointF(0.7f*width, 0.45f*height),
                new PointF(1f*width, 0.5f*height), new PointF(1f*width, 0.6f*height), new PointF(0.7f*width, 0.75f*height)});
        cells.add(new PointF[]{new PointF(0.7f*width, 0.75f*height),
                new PointF(0.8f*width, 0.7f*height), new PointF(0.9f*width, 1f*height), new PointF(0.6f*width, 1f*height)});
        cells.add(new PointF[]{new PointF(0.8f*width, 0.7f*height),
                new PointF(1f*width, 0.6f*height), new PointF(1f*width, 1f*height), new PointF(0.9f*width, 1f*height)});
        // This cell covers the bottom edge from x 0 to 0.35 and the next covers 0.35 to 0.6. The
        // two cells before it cover 0.6 to 0.9 and 0.9 to 1.
        cells.add(new PointF[]{new PointF(0*width, 0.8f*height),
                new PointF(0.4f*width, 0.75f*height), new PointF(0.35f*width, 1f*height), new PointF(0*width, 1f*height)});
        cells.add(new PointF[]{new PointF(0.4f*width, 0.75f*height),
                new PointF(0.7f*width, 0.75f*height), new PointF(0.6f*width, 1f*height), new PointF(0.35f*width, 1f*height)});


        // slantedGroup wraps the 13 slanted cells and has enabled cleared before going to TemplateAdder.add.
        PolygonGroup slantedGroup = new PolygonGroup(cells);
        slantedGroup.enabled = false;




        // Unlike the first PolygonGroup, this one gets no CellShape.set calls before it is passed
        // on.
        cells = TemplateAdder.add(polygons,slantedGroup);

        // The eighth layout uses tenths and quarters. This cell lists its bottom-left corner (0,
        // 0.3) first, then goes up, right and down. The first three top cells reach 0.3 of the
        // height and the fourth only 0.25, where the right column begins.
        cells.add(new PointF[]{new PointF(0*width, 0.3f*height),new PointF(0*width, 0*height),
                new PointF(0.25f*width, 0*height), new PointF(0.25f*width, 0.3f*height)});
        cells.add(new PointF[]{new PointF(0.25f*width, 0*height),new PointF(0.5f*width, 0*height),
                new PointF(0.5f*width, 0.3f*height), new PointF(0.25f*width, 0.3f*height)});
        cells.add(new PointF[]{new PointF(0.5f*width, 0*height),new PointF(0.75f*width, 0*height),
                new PointF(0.75f*width, 0.3f*height), new PointF(0.5f*width, 0.3f*height)});
        cells.add(new PointF[]{new PointF(0.75f*width, 0*height),new PointF(1f*width, 0*height),
                new PointF(1f*width, 0.25f*height), new PointF(0.75f*width, 0.25f*height)});
        // The right column, x 0.75 to 1, has cells ending at 0.6, 0.85 and 1, and its first two
        // cells start at their top-right corner.
        cells.add(new PointF[]{new PointF(1f*width, 0.25f*height), new PointF(1f*width, 0.6f*height),
                new PointF(0.75f*width, 0.6f*height), new PointF(0.75f*width, 0.25f*height)});
        cells.add(new PointF[]{new PointF(1f*width, 0.6f*height), new PointF(1f*width, 0.85f*height),
                new PointF(0.75f*width, 0.85f*height), new PointF(0.75f*width, 0.6f*height)});
        cells.add(new PointF[]{new PointF(0.75f*width, 0.85f*height),new PointF(1f*width, 0.85f*height),
                new PointF(1f*width, 1f*height), new PointF(0.75f*width, 1f*height)});



        // The left column, x 0 to 0.4, sits under the top row with two cells 0.25 tall from 0.3 to
        // 0.8 of the height.
        cells.add(new PointF[]{new PointF(0*width, 0.3f*height),new PointF(0.4f*width, 0.3f*height),
                new PointF(0.4f*width, 0.55f*height), new PointF(0*width, 0.55f*height)});
        cells.add(new PointF[]{new PointF(0.4f*width, 0.55f*height), new PointF(0.4f*width, 0.8f*height),
                new PointF(0*width, 0.8f*height), new PointF(0*width, 0.55f*height)});

        // The middle, x 0.4 to 0.75, is cut at 0.5 instead of the left column's 0.55, so the two
        // columns' edges do not line up.
        cells.add(new PointF[]{new PointF(0.4f*width, 0.3f*height),new PointF(0.75f*width, 0.3f*height),
                new PointF(0.75f*width, 0.5f*height), new PointF(0.4f*width, 0.5f*height)});

        cells.add(new PointF[]{new PointF(0.4f*width, 0.5f*height),new PointF(0.75f*width, 0.5f*height),
                new PointF(0.75f*width, 0.8f*height), new PointF(0.4f*width, 0.8f*height)});
        // The bottom band, 0.8 to 1, is split at 0.3, so it does not continue the 0.4 edge of the
        // cells above it.
        cells.add(new PointF[]{new PointF(0.3f*width, 0.8f*height),new PointF(0.75f*width, 0.8f*height),
                new PointF(0.75f*width, 1f*height), new PointF(0.3f*width, 1f*height)});
        cells.add(new PointF[]{new PointF(0f*width, 0.8f*height),new PointF(0.3f*width, 0.8f*height),
                new PointF(0.3f*width, 1f*height), new PointF(0f*width, 1f*height)});

        cells = ListMerger.merge(cells,polygons);




        // The ninth layout is in thirteenths: 0.23076923 = 3/13, 0.30769232 = 4/13, 0.46153846 =
        // 6/13, 0.53846157 = 7/13, 0.61538464 = 8/13, 0.6923077 = 9/13 and 0.7692308 = 10/13. Rows
        // end at 3/13, 6/13, 10/13 and 1, which with height 1300 gives 300, 600, 1000 and 1300.
        cells.add(new PointF[]{new PointF(0*width, 0*height),new PointF(0.23076923f*width, 0*height),
                new PointF(0.23076923f*width, 0.23076923f*height), new PointF(0*width, 0.23076923f*height)});
        cells.add(new PointF[]{new PointF(0.23076923f*width, 0*height),new PointF(0.61538464f*width, 0*height),
                new PointF(0.61538464f*width, 0.23076923f*height), new PointF(0.23076923f*width, 0.23076923f*height)});
        cells.add(new PointF[]{new PointF(0.61538464f*width, 0*height),new PointF(1f*width, 0*height),
                new PointF(1f*width, 0.23076923f*height), new PointF(0.61538464f*width, 0.23076923f*height)});


        // The second row's splits, 4/13 and 9/13, are offset from the first row's 3/13 and 8/13,
        // so the vertical edges are staggered like brickwork.
        cells.add(new PointF[]{new PointF(0*width, 0.23076923f*height),new PointF(0.30769232f*width, 0.23076923f*height),
                new PointF(0.30769232f*width, 0.46153846f*height), new PointF(0*width, 0.46153846f*height)});
        cells.add(new PointF[]{new PointF(0.30769232f*width, 0.23076923f*height),new PointF(0.6923077f*width, 0.23076923f*height),
                new PointF(0.6923077f*width, 0.46153846f*height), new PointF(0.30769232f*width, 0.46153846f*height)});
        cells.add(new PointF[]{new PointF(0.6923077f*width, 0.23076923f*height),new PointF(1f*width, 0.23076923f*height),
                new PointF(1f*width, 0.46153846f*height), new PointF(0.6923077f*width, 0.46153846f*height)});

        cells.add(new PointF[]{new PointF(0*width, 0.46153846f*height),new PointF(0.23076923f*width, 0.46153846f*height),
                new PointF(0.23076923f*width, 0.7692308f*height), new PointF(0*width, 0.7692308f*height)});
        cells.add(new PointF[]{new PointF(0.23076923f*width, 0.46153846f*height),new PointF(0.61538464f*width, 0.46153846f*height),
                new PointF(0.61538464f*width, 0.7692308f*height), new PointF(0.23076923f*width, 0.7692308f*height)});
        cells.add(new PointF[]{new PointF(0.61538464f*width, 0.46153846f*height),new PointF(1f*width, 0.46153846f*height),
                new PointF(1f*width, 0.7692308f*height), new PointF(0.61538464f*width, 0.7692308f*height)});

        // The bottom row holds four cells split at 4/13, 7/13 and 10/13, bringing the layout's
        // count to 3 + 3 + 3 + 4 = 13.
        cells.add(new PointF[]{new PointF(0*width, 0.7692308f*height), new PointF(0.30769232f*width, 0.7692308f*height),
                new PointF(0.30769232f*width, 1f*height), new PointF(0*width, 1f*height)});
        cells.add(new PointF[]{new PointF(0.30769232f*width, 0.7692308f*height),new PointF(0.53846157f*width, 0.7692308f*height),
                new PointF(0.53846157f*width, 1f*height), new PointF(0.30769232f*width, 1f*height)});
        cells.add(new PointF[]{new PointF(0.53846157f*width, 0.7692308f*height),new PointF(0.7692308f*width, 0.7692308f*height),
                new PointF(0.7692308f*width, 1f*height), new PointF(0.53846157f*width, 1f*height)});
        cells.add(new PointF[]{new PointF(0.7692308f*width, 0.7692308f*height), new PointF(1f*width, 0.7692308f*height),
                new PointF(1f*width, 1f*height), new PointF(0.7692308f*width, 1f*height)});

        cells = ListMerger.merge(cells,polygons);




        // The tenth layout is in fourteenths: 0.2857143 = 4/14, 0.21428572 = 3/14, 0.35714287 =
        // 5/14, 0.64285713 = 9/14, 0.71428573 = 10/14 and 0.78571427 = 11/14. With width and
        // height both 1400, this cell is 400 wide and 300 tall.
        cells.add(new PointF[]{new PointF(0*width, 0*height),new PointF(0.2857143f*width, 0*height),
                new PointF(0.2857143f*width, 0.21428572f*height), new PointF(0*width, 0.21428572f*height)});
        // This cell spans 3/14 to 7/14 of the height and is 5/14 wide, one fourteenth wider than
        // the cell above it.
        cells.add(new PointF[]{new PointF(0*width, 0.21428572f*height),new PointF(0.35714287f*width, 0.21428572f*height),
                new PointF(0.35714287f*width, 0.5f*height), new PointF(0*width, 0.5f*height)});

        cells.add(new PointF[]{new PointF(0.2857143f*width, 0*height),new PointF(0.64285713f*width, 0*height),
                new PointF(0.64285713f*width, 0.21428572f*height), new PointF(0.2857143f*width, 0.21428572f*height)});
        cells.add(new PointF[]{new PointF(0.64285713f*width, 0*height),new PointF(1f*width, 0*height),
                new PointF(1f*width, 0.21428572f*height), new PointF(0.64285713f*width, 0.21428572f*height)});
        // The band from 3/14 to 7/14 is cut at 5/14 and 10/14, while the row above is cut at 4/14
        // and 9/14.
        cells.add(new PointF[]{new PointF(0.35714287f*width, 0.21428572f*height), new PointF(0.71428573f*width, 0.21428572f*height),
                new PointF(0.71428573f*width, 0.5f*height), new PointF(0.35714287f*width, 0.5f*height)});
        cells.add(new PointF[]{new PointF(0.71428573f*width, 0.21428572f*height), new PointF(1f*width, 0.21428572f*height),
                new PointF(1f*width, 0.5f*height), new PointF(0.71428573f*width, 0.5f*height)});

        // The third row, from 7/14 to 11/14 of the height, repeats the top row's cuts at 4/14 and
        // 9/14.
        cells.add(new PointF[]{new PointF(0*width, 0.5f*height),new PointF(0.2857143f*width, 0.5f*height),
                new PointF(0.2857143f*width, 0.78571427f*height), new PointF(0*width, 0.78571427f*height)});
        cells.add(new PointF[]{new PointF(0.2857143f*width, 0.5f*height),new PointF(0.64285713f*width, 0.5f*height),
                new PointF(0.64285713f*width, 0.78571427f*height), new PointF(0.2857143f*width, 0.78571427f*height)});
        cells.add(new PointF[]{new PointF(0.64285713f*width, 0.5f*height),new PointF(1f*width, 0.5f*height),
                new PointF(1f*width, 0.78571427f*height), new PointF(0.64285713f*width, 0.78571427f*height)});

        // The bottom row has four cells cut at 3/14, 7/14 and 11/14. With width 1400 they are 300,
        // 400, 400 and 300 wide.
        cells.add(new PointF[]{new PointF(0*width, 0.78571427f*height), new PointF(0.21428572f*width, 0.78571427f*height),
                new PointF(0.21428572f*width, 1f*height), new PointF(0*width, 1f*height)});
        cells.add(new PointF[]{new PointF(0.21428572f*width, 0.78571427f*height),new PointF(0.5f*width, 0.78571427f*height),
                new PointF(0.5f*width, 1f*height), new PointF(0.21428572f*width, 1f*height)});
        cells.add(new PointF[]{new PointF(0.5f*width, 0.78571427f*height),new PointF(0.78571427f*width, 0.78571427f*height),
                new PointF(0.78571427f*width, 1f*height), new PointF(0.5f*width, 1f*height)});
        cells.add(new PointF[]{new PointF(0.78571427f*width, 0.78571427f*height),new PointF(1f*width, 0.78571427f*height),
                new PointF(1f*width, 1f*height), new PointF(0.78571427f*width, 1f*height)});

        // This last layout is wrapped in a PolygonGroup and added to polygons directly, with no
        // merge or add call after it.
        polygons.add(new PolygonGroup(cells));
    }
}
