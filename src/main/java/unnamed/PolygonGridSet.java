/*
 * Scales a fixed table of fractional coordinates by gridWidth and gridHeight into PointF arrays
 * and packs them, three at a time, into a chain of PolygonGroups inside the constructor. Each
 * group has enabled cleared and is sometimes tagged through CellShape, CellShapeDepth or setDepth.
 * Each group but the last is then passed with the inherited polygons list to TemplateAdder.add,
 * whose returned list takes the next block's arrays. Multi-stage groups pass each stage's list
 * with polygons to ListMerger.merge and keep adding to the list it returns. polygons is the only
 * field touched, and since each block fills the list the previous call returned, the calls must
 * stay in order.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Builds one fixed sequence of polygon sets, all given as fractions of the grid size. Each
 * PolygonGroup is chained into the next TemplateAdder.add or ListMerger.merge call together
 * with polygons.
 */
public class PolygonGridSet extends PolygonBase {

    // Every group is built from polygons given as fractions of the grid size.
    public PolygonGridSet(int gridWidth, int gridHeight) {
        // polygons goes into every merge and add call below, so it must be set before the first
        // of them. It starts empty, and the last line is the only direct add to it.
        polygons = new ArrayList<>();

        // Every coordinate is an int size times a float fraction, which Java computes in float.
        // With gridWidth 300, 0.33333334f gives x = 100 and 1f gives 300. Nothing checks the
        // sizes: a zero width puts every point at x = 0, and a negative one mirrors every shape.
        // Each array literal creates its own PointF objects, so two arrays never share a point
        // object even where their coordinates match.
        ArrayList<PointF[]> firstCells = new ArrayList<>();
        // Spans x from one third to the full width over the whole height. On a 300 by 200 grid its
        // corners are (100, 200), (300, 200), (300, 0) and (100, 0).
        firstCells.add(new PointF[] { new PointF(gridWidth * 0.33333334f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 0.33333334f, gridHeight * 0f)});
        // This array and the next split the left third at y 0.5, into y 0.5 to 1 and y 0 to 0.5.
        // Together with the two-thirds rectangle above, the three cover the grid once without
        // overlap.
        firstCells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0.33333334f, gridHeight * 1f), new PointF(gridWidth * 0.33333334f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 0.5f)});
        firstCells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.33333334f, gridHeight * 0f), new PointF(gridWidth * 0.33333334f, gridHeight * 0.5f)});
        // The merge runs before the next three adds, so those arrays go into the list merge
        // returned and are not part of what merge was given. firstCells is not used after this.
        ArrayList<PointF[]> merged = ListMerger.merge(firstCells, polygons);
        // Two full-width halves split at y 0.5, then a square from 0.2 to 0.8 on both axes that
        // lies across both halves. On a 300 by 200 grid that square runs from (60, 40) to (240,
        // 160).
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0.5f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0.2f, gridHeight * 0.2f), new PointF(gridWidth * 0.2f, gridHeight * 0.8f), new PointF(gridWidth * 0.8f, gridHeight * 0.8f), new PointF(gridWidth * 0.8f, gridHeight * 0.2f)});
        // The group wraps the list that merge returned, not firstCells. What that list holds
        // besides the three arrays just added is decided inside ListMerger.merge.
        PolygonGroup polygonGroup = new PolygonGroup(merged);
        // Every group here has enabled cleared right after construction, before any CellShape, CellShapeDepth or
        // add call receives it.
        polygonGroup.enabled = false;
        // This call takes both group.shapes and the group itself, plus a trailing 2. The first
        // argument, 2, is the same value the CellShape calls further down use for their third
        // call.
        CellShapeDepth.set(2, 0, polygonGroup.shapes, polygonGroup, 2);

        // Each TemplateAdder.add call takes the group built just before it, so the blocks form a chain and
        // must stay in this order. cells is rebound to each new result, and the three adds
        // that follow go into that result.
        ArrayList<PointF[]> cells = TemplateAdder.add(polygons, polygonGroup);
        // Three full-width bands that overlap. With gridHeight 1000 they span y 0 to about 416,
        // 250 to 768, and 600 to 1000. The first two therefore share 250 to about 416, and the
        // last two share 600 to 768.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.41601562f), new PointF(gridWidth * 1f, gridHeight * 0.41601562f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 0f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.768f), new PointF(gridWidth * 0f, gridHeight * 0.25f), new PointF(gridWidth * 1f, gridHeight * 0.25f), new PointF(gridWidth * 1f, gridHeight * 0.768f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 0.6f), new PointF(gridWidth * 1f, gridHeight * 0.6f), new PointF(gridWidth * 1f, gridHeight * 1f)});
        PolygonGroup group = new PolygonGroup(cells);
        group.enabled = false;
        // CellShape and CellShapeDepth calls run on group.shapes after enabled is cleared and before the next
        // add receives the group. Blocks without such calls hand the group straight on.
        CellShape.set(0, 105, group.shapes);
        // The calls use first arguments 0, 1 and 2, one call for each array added in this block.
        // Their second values 105, 106 and 107 rise with the first argument.
        CellShape.set(1, 106, group.shapes);
        CellShape.set(2, 107, group.shapes);

        // add takes polygons first and the group second, while merge takes the list first and
        // polygons second. The two argument orders must not be swapped when a block is copied.
        cells = TemplateAdder.add(polygons, group);
        // Two vertical bands overlap between x 0.31345314 and 0.6972656 of the width, about 313 to
        // 697 at width 1000. An inner rectangle from (0.142, 0.182) to (0.84, 0.805) then lies
        // across both bands.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.6972656f, gridHeight * 0f), new PointF(gridWidth * 0.6972656f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.31345314f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0.31345314f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.142f, gridHeight * 0.182f), new PointF(gridWidth * 0.84f, gridHeight * 0.182f), new PointF(gridWidth * 0.84f, gridHeight * 0.805f), new PointF(gridWidth * 0.142f, gridHeight * 0.805f)});
        group = new PolygonGroup(cells);
        group.enabled = false;
        // Index 2 gets a CellShapeDepth call instead of a plain CellShape call. Its value 76 falls
        // between the 75 and 77 given to indexes 0 and 1, so here the values do not rise with the
        // index.
        CellShape.set(0, 75, group.shapes);
        CellShape.set(1, 77, group.shapes);
        CellShapeDepth.set(2, 76, group.shapes, group, 2);

        cells = TemplateAdder.add(polygons, group);
        // Left and right halves split at x 0.5, then a diamond centred on (0.5, 0.5) that reaches
        // 0.25 of the size from the centre along each axis. On a 1000 by 1000 grid its corners are
        // (250, 500), (500, 750), (750, 500) and (500, 250).
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 0f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.25f, gridHeight * 0.5f), new PointF(gridWidth * 0.5f, gridHeight * 0.75f), new PointF(gridWidth * 0.75f, gridHeight * 0.5f), new PointF(gridWidth * 0.5f, gridHeight * 0.25f)});
        group = new PolygonGroup(cells);
        group.enabled = false;
        // Depth is set on the group directly here, with no CellShape call. The CellShapeDepth
        // blocks pass the same 2 as their last argument together with the group.
        group.setDepth(2);

        cells = TemplateAdder.add(polygons, group);
        // The left half spans the full height, and the right half is cut at y 0.5 into two
        // quadrants, so the three pieces meet without overlap.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 0f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0.5f)});
        group = new PolygonGroup(cells);
        group.enabled = false;
        // Values 99, 100 and 101 go to indexes 0, 1 and 2 in order, continuing straight into the
        // 102 to 104 of the next block.
        CellShape.set(0, 99, group.shapes);
        CellShape.set(1, 100, group.shapes);
        CellShape.set(2, 101, group.shapes);

        cells = TemplateAdder.add(polygons, group);
        // A band from y 0 to 0.65 spans the full width, then the half from y 0.5 to 1 is split at
        // x 0.5 into two squares. The band overlaps both squares between y 0.5 and 0.65, which is
        // 100 to 130 on a grid 200 high.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 0.65f), new PointF(gridWidth * 1f, gridHeight * 0.65f), new PointF(gridWidth * 1f, gridHeight * 0f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0.5f)});
        group = new PolygonGroup(cells);
        group.enabled = false;
        CellShape.set(0, 102, group.shapes);
        CellShape.set(1, 103, group.shapes);
        CellShape.set(2, 104, group.shapes);

        cells = TemplateAdder.add(polygons, group);
        // These three arrays repeat, point for point, a later block that ends in CellShapeDepth.set(2, 1, …);
        // this one passes 9 instead.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 0f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.2f, gridHeight * 0.2f), new PointF(gridWidth * 0.2f, gridHeight * 0.8f), new PointF(gridWidth * 0.8f, gridHeight * 0.8f), new PointF(gridWidth * 0.8f, gridHeight * 0.2f)});
        group = new PolygonGroup(cells);
        group.enabled = false;
        CellShapeDepth.set(2, 9, group.shapes, group, 2);

        cells = TemplateAdder.add(polygons, group);
        // These three point lists equal, point for point, the three added after the first merge at
        // the top of the constructor. This block also ends in CellShapeDepth with the same index 2
        // and depth 2, but with value 1 where that one has 0, and that group was built from a
        // merged list.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.2f, gridHeight * 0.2f), new PointF(gridWidth * 0.2f, gridHeight * 0.8f), new PointF(gridWidth * 0.8f, gridHeight * 0.8f), new PointF(gridWidth * 0.8f, gridHeight * 0.2f)});
        group = new PolygonGroup(cells);
        group.enabled = false;
        CellShapeDepth.set(2, 1, group.shapes, group, 2);

        cells = TemplateAdder.add(polygons, group);
        // Two left rectangles span x 0 to 0.58, split at y 0.5, and a right one spans x 0.42 to 1
        // over the middle half of the height. On a width of 300 they overlap from 126 to 174,
        // where the right rectangle covers parts of both left ones.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 0.58f, gridHeight * 0.5f), new PointF(gridWidth * 0.58f, gridHeight * 0f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0.58f, gridHeight * 1f), new PointF(gridWidth * 0.58f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.42f, gridHeight * 0.25f), new PointF(gridWidth * 0.42f, gridHeight * 0.75f), new PointF(gridWidth * 1f, gridHeight * 0.75f), new PointF(gridWidth * 1f, gridHeight * 0.25f)});
        group = new PolygonGroup(cells);
        group.enabled = false;
        // All three calls pass the same second value, 9. The next two blocks follow the same
        // pattern with 0 and then 1.
        CellShape.set(0, 9, group.shapes);
        CellShape.set(1, 9, group.shapes);
        CellShape.set(2, 9, group.shapes);

        cells = TemplateAdder.add(polygons, group);
        // Laid out like the previous block but flipped left to right, with the overlap narrowed to
        // x 0.46 to 0.54. The second array lists its corners starting from (1, 0.5) rather than
        // from a corner on the x 0.46 edge.
        cells.add(new PointF[] { new PointF(gridWidth * 0.46f, gridHeight * 0f), new PointF(gridWidth * 0.46f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0f)});
        cells.add(new PointF[] { new PointF(gridWidth * 1f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0.46f, gridHeight * 1f), new PointF(gridWidth * 0.46f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.25f), new PointF(gridWidth * 0f, gridHeight * 0.75f), new PointF(gridWidth * 0.54f, gridHeight * 0.75f), new PointF(gridWidth * 0.54f, gridHeight * 0.25f)});
        group = new PolygonGroup(cells);
        group.enabled = false;
        CellShape.set(0, 0, group.shapes);
        CellShape.set(1, 0, group.shapes);
        CellShape.set(2, 0, group.shapes);

        cells = TemplateAdder.add(polygons, group);
        // Unlike the blocks before it, these rectangles leave margins. The two squares along y
        // 0.02 to 0.5 have a gap between x 0.5 and 0.52, and the full-width band runs from y 0.48
        // to 0.98, overlapping them by 0.02. On a 500 by 500 grid that is a 10-unit gap from x 250
        // to 260 and a band from y 240 to 490.
        cells.add(new PointF[] { new PointF(gridWidth * 0.02f, gridHeight * 0.02f), new PointF(gridWidth * 0.02f, gridHeight * 0.5f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 0.5f, gridHeight * 0.02f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.52f, gridHeight * 0.02f), new PointF(gridWidth * 1f, gridHeight * 0.02f), new PointF(gridWidth * 1f, gridHeight * 0.5f), new PointF(gridWidth * 0.52f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.48f), new PointF(gridWidth * 1f, gridHeight * 0.48f), new PointF(gridWidth * 1f, gridHeight * 0.98f), new PointF(gridWidth * 0f, gridHeight * 0.98f)});
        group = new PolygonGroup(cells);
        group.enabled = false;
        CellShape.set(0, 1, group.shapes);
        CellShape.set(1, 1, group.shapes);
        CellShape.set(2, 1, group.shapes);

        cells = TemplateAdder.add(polygons, group);
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 0f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.2f, gridHeight * 0.2f), new PointF(gridWidth * 0.2f, gridHeight * 0.8f), new PointF(gridWidth * 0.8f, gridHeight * 0.8f), new PointF(gridWidth * 0.8f, gridHeight * 0.2f)});
        group = new PolygonGroup(cells);
        group.enabled = false;
        CellShapeDepth.set(2, 1, group.shapes, group, 2);

        cells = TemplateAdder.add(polygons, group);
        // First of three stages for the next group: the grid cut into vertical thirds, middle
        // third first. On a width of 300, x 0.33333334 and 0.6666667 give 100 and 200.
        cells.add(new PointF[] { new PointF(gridWidth * 0.33333334f, gridHeight * 1f), new PointF(gridWidth * 0.33333334f, gridHeight * 0f), new PointF(gridWidth * 0.6666667f, gridHeight * 0f), new PointF(gridWidth * 0.6666667f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0.33333334f, gridHeight * 1f), new PointF(gridWidth * 0.33333334f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 0f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.6666667f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 0.6666667f, gridHeight * 0f)});
        // merge receives the three thirds and polygons. The next arrays go into the list it
        // returns, and cells is not used again until the next add rebinds it.
        merged = ListMerger.merge(cells, polygons);
        // Second stage: the right half whole, and the left half cut at y 0.6666667 into two parts.
        merged.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 0.6666667f), new PointF(gridWidth * 0f, gridHeight * 0.6666667f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.6666667f), new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.6666667f)});
        // Passing the list merge just returned back into merge makes the chain one stage longer.
        // The group below is built only from the list this call returns.
        merged = ListMerger.merge(merged, polygons);
        // Third stage: full-width halves at y 0.5 plus a centred rectangle from x 0.2 to 0.8 and y
        // 0.25 to 0.75, which is shorter than the 0.2 to 0.8 square used in the single-stage
        // blocks.
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0.5f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0.2f, gridHeight * 0.25f), new PointF(gridWidth * 0.2f, gridHeight * 0.75f), new PointF(gridWidth * 0.8f, gridHeight * 0.75f), new PointF(gridWidth * 0.8f, gridHeight * 0.25f)});
        group = new PolygonGroup(merged);
        group.enabled = false;
        // As in the diamond block, depth is set with setDepth(2) and no CellShape call is made.
        group.setDepth(2);

        cells = TemplateAdder.add(polygons, group);
        // Same three-stage pattern as the previous group. First the right third plus the left two
        // thirds split at y 0.5, then the left half plus the right half split at y 0.5, then two
        // halves at x 0.5 with the same 0.2 to 0.8 by 0.25 to 0.75 rectangle.
        cells.add(new PointF[] { new PointF(gridWidth * 0.6666667f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 0.6666667f, gridHeight * 0f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0.6666667f, gridHeight * 1f), new PointF(gridWidth * 0.6666667f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.6666667f, gridHeight * 0f), new PointF(gridWidth * 0.6666667f, gridHeight * 0.5f)});
        merged = ListMerger.merge(cells, polygons);
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 0f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0.5f)});
        merged = ListMerger.merge(merged, polygons);
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 0f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0.2f, gridHeight * 0.25f), new PointF(gridWidth * 0.2f, gridHeight * 0.75f), new PointF(gridWidth * 0.8f, gridHeight * 0.75f), new PointF(gridWidth * 0.8f, gridHeight * 0.25f)});
        group = new PolygonGroup(merged);
        group.enabled = false;
        group.setDepth(2);

        cells = TemplateAdder.add(polygons, group);
        // This group goes through nine stages of three arrays, joined by eight merge calls, and
        // each stage on its own covers the grid once. The first stage is the left third plus the
        // right two thirds split at y 0.5.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0.33333334f, gridHeight * 1f), new PointF(gridWidth * 0.33333334f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 0f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.33333334f, gridHeight * 0f), new PointF(gridWidth * 0.33333334f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.33333334f, gridHeight * 0.5f), new PointF(gridWidth * 0.33333334f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0.5f)});
        merged = ListMerger.merge(cells, polygons);
        // Second stage: the left two thirds whole and the right third split at y 0.5.
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0.6666667f, gridHeight * 1f), new PointF(gridWidth * 0.6666667f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 0f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0.6666667f, gridHeight * 0f), new PointF(gridWidth * 0.6666667f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0.6666667f, gridHeight * 0.5f), new PointF(gridWidth * 0.6666667f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0.5f)});
        merged = ListMerger.merge(merged, polygons);
        // Third stage: three horizontal thirds, from y 0 to 0.33333334, then to 0.6666667, then to
        // 1.
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.33333334f), new PointF(gridWidth * 1f, gridHeight * 0.33333334f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 0f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.6666667f), new PointF(gridWidth * 0f, gridHeight * 0.33333334f), new PointF(gridWidth * 1f, gridHeight * 0.33333334f), new PointF(gridWidth * 1f, gridHeight * 0.6666667f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 0.6666667f), new PointF(gridWidth * 1f, gridHeight * 0.6666667f), new PointF(gridWidth * 1f, gridHeight * 1f)});
        merged = ListMerger.merge(merged, polygons);
        // Fourth stage: the band from y 0 to 0.33333334 stays whole, and the rest below it is cut
        // at x 0.5.
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.33333334f), new PointF(gridWidth * 1f, gridHeight * 0.33333334f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 0f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 0.33333334f), new PointF(gridWidth * 0f, gridHeight * 0.33333334f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0.33333334f), new PointF(gridWidth * 0.5f, gridHeight * 0.33333334f)});
        merged = ListMerger.merge(merged, polygons);
        // Fifth stage: the band from y 0.5 to 1 stays whole, and the band from y 0 to 0.5 is cut
        // at x 0.5.
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 0.5f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0.5f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f)});
        merged = ListMerger.merge(merged, polygons);
        // Sixth stage: bands from y 0 to 0.25, 0.25 to 0.75 and 0.75 to 1, so the middle band is
        // twice as tall, 50, 100 and 50 on a grid 200 high.
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.25f), new PointF(gridWidth * 1f, gridHeight * 0.25f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 0f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.75f), new PointF(gridWidth * 0f, gridHeight * 0.25f), new PointF(gridWidth * 1f, gridHeight * 0.25f), new PointF(gridWidth * 1f, gridHeight * 0.75f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 0.75f), new PointF(gridWidth * 1f, gridHeight * 0.75f), new PointF(gridWidth * 1f, gridHeight * 1f)});
        merged = ListMerger.merge(merged, polygons);
        // Seventh stage: y 0.6666667 to 1 stays whole and the rest is cut at x 0.5.
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0.6666667f), new PointF(gridWidth * 0f, gridHeight * 0.6666667f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.6666667f), new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.6666667f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0.6666667f), new PointF(gridWidth * 0.5f, gridHeight * 0.6666667f)});
        merged = ListMerger.merge(merged, polygons);
        // Eighth stage: y 0.33333334 to 1 stays whole and the band above it is cut at x 0.5, the
        // reverse of the fourth stage.
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0.33333334f), new PointF(gridWidth * 0f, gridHeight * 0.33333334f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.33333334f), new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.33333334f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0.33333334f), new PointF(gridWidth * 0.5f, gridHeight * 0.33333334f)});
        merged = ListMerger.merge(merged, polygons);
        // The last stage is the first with slanted edges: three pieces meeting at the centre (0.5,
        // 0.5). By the shoelace formula their areas are 0.375, 0.25 and 0.375 of the grid, which
        // sum to the whole. The middle array has three points, so a point list here is not always
        // four long.
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f)});
        // No CellShape, CellShapeDepth or setDepth call follows this group, nor any of the groups
        // from here to the end.
        group = new PolygonGroup(merged);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // From here up to the final multi-stage group, each block is one stage of three pieces
        // that share vertices, mostly the centre or edge midpoints, and cover the grid once. In
        // this block the triangle on the y 0 edge has area 0.25 and the two quadrilaterals 0.375
        // each.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        group = new PolygonGroup(cells);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // A quadrilateral from (0, 0) through (1, 0), the centre and (0, 0.5), with area 0.375,
        // then the triangle on the x 1 edge with area 0.25, then a quadrilateral of 0.375. On a
        // 400 by 400 grid the shared centre is (200, 200).
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        group = new PolygonGroup(cells);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // A triangle on the x 0 edge with its apex at the centre, and the rest of the grid cut
        // along y 0.5, from the centre to x 1, into two quadrilaterals.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0.5f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 1f)});
        group = new PolygonGroup(cells);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // Two quarter triangles on the y 0 and x 0 edges together fill the half of the grid before
        // the diagonal from (1, 0) to (0, 1). The third array is the other half, so the areas are
        // 0.25, 0.25 and 0.5.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        group = new PolygonGroup(cells);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // The same split across the other diagonal, from (0, 0) to (1, 1): quarter triangles on
        // the y 0 and x 1 edges, then the half triangle opposite them.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        group = new PolygonGroup(cells);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // Quarter triangles on the y 1 and x 1 edges, with the half triangle (0, 1), (0, 0), (1,
        // 0) opposite them.
        cells.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f)});
        group = new PolygonGroup(cells);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // The half triangle (0, 0), (1, 0), (1, 1), with the quarter triangles on the x 0 and y 1
        // edges filling the other half.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        group = new PolygonGroup(cells);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // The first array equals the first array of the last stage of the nine-stage group. The
        // second is a quadrilateral with a corner at (1, 0.5) where that group had a triangle, and
        // the third is the quadrant from x 0.5 to 1 and y 0 to 0.5. The areas are 0.375, 0.375 and
        // 0.25.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0.5f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f)});
        group = new PolygonGroup(cells);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // The quadrant from x 0 to 0.5 and y 0 to 0.5, plus two quadrilaterals of 0.375 each that
        // share the edge from the centre to (1, 1). This block and the next two move the quadrant
        // to the other corners.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        group = new PolygonGroup(cells);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // The quadrant from x 0 to 0.5 and y 0.5 to 1, with the two quadrilaterals sharing the
        // edge from the centre to (1, 0).
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 0.5f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 1f)});
        group = new PolygonGroup(cells);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // The quadrant from x 0.5 to 1 and y 0.5 to 1, with the two quadrilaterals sharing the
        // edge from (0, 0) to the centre.
        cells.add(new PointF[] { new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 1f, gridHeight * 0.5f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        group = new PolygonGroup(cells);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // Slanted strips: a triangle above the line from (0, 0.5) to (1, 0), a parallelogram
        // between that line and the one from (0, 1) to (1, 0.5), and a triangle below. The areas
        // are 0.25, 0.5 and 0.25.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 1f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        group = new PolygonGroup(cells);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // The same strips slanting the other way, with edges from (0, 0) to (1, 0.5) and from (0,
        // 0.5) to (1, 1).
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        group = new PolygonGroup(cells);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // The strips turned to run along y, with edges from (0.5, 0) to (0, 1) and from (1, 0) to
        // (0.5, 1).
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 1f)});
        group = new PolygonGroup(cells);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // The strips along y mirrored, with edges from (0, 0) to (0.5, 1) and from (0.5, 0) to (1,
        // 1).
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 1f)});
        group = new PolygonGroup(cells);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // A triangle with its base on the y 0 edge and its apex at (0.5, 1), area 0.5, and the two
        // corner triangles beside it, 0.25 each.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        group = new PolygonGroup(cells);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // The same split with the large triangle's base on the y 1 edge and its apex at (0.5, 0).
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        group = new PolygonGroup(cells);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // Two corner triangles and the six-point polygon left between them. The triangle at x 1
        // reaches down to y 0.5833333, about 583 on a grid 1000 high. The hexagon repeats both
        // triangles' inner vertices, so the three pieces share edges.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 0f, gridHeight * 0.5f)});
        cells.add(new PointF[] { new PointF(gridWidth * 1f, gridHeight * 0.5833333f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0.5833333f), new PointF(gridWidth * 0.5f, gridHeight * 1f),
                new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 0.5f)});
        group = new PolygonGroup(cells);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // The first array's lower edge runs from (0, 0.6666667) to (1, 0.33333334) and passes
        // through (0.5, 0.5), where the other two pieces meet. Each of those pieces shares one
        // half of that edge, and the areas are 0.5, 0.25 and 0.25.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0.33333334f), new PointF(gridWidth * 0f, gridHeight * 0.6666667f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 0.6666667f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 0.6666667f, gridHeight * 1f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 1f, gridHeight * 0.33333334f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0.6666667f, gridHeight * 1f)});
        group = new PolygonGroup(cells);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // All three arrays use the point (0.5833333, 0.5833333), and the five-point third array
        // closes the grid around it. On a 1000 by 1000 grid that point is about (583, 583), and
        // the cut on the y 0 edge sits at about x 417.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.41666666f, gridHeight * 0f), new PointF(gridWidth * 0.5833333f, gridHeight * 0.5833333f), new PointF(gridWidth * 0f, gridHeight * 0.75f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0.41666666f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0.6666667f), new PointF(gridWidth * 0.5833333f, gridHeight * 0.5833333f)});
        cells.add(new PointF[] { new PointF(gridWidth * 1f, gridHeight * 0.6666667f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 0.75f), new PointF(gridWidth * 0.5833333f, gridHeight * 0.5833333f)});
        group = new PolygonGroup(cells);
        group.enabled = false;

        cells = TemplateAdder.add(polygons, group);
        // The final group takes six stages joined by five merges. First stage: three full-width
        // bands whose dividers slope, one from y 0.41666666 at x 0 to 0.25 at x 1 and one from
        // 0.75 to 0.5833333. Neighbouring arrays list those dividers as shared edges.
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0.25f), new PointF(gridWidth * 0f, gridHeight * 0.41666666f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.41666666f), new PointF(gridWidth * 1f, gridHeight * 0.25f), new PointF(gridWidth * 1f, gridHeight * 0.5833333f), new PointF(gridWidth * 0f, gridHeight * 0.75f)});
        cells.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.75f), new PointF(gridWidth * 1f, gridHeight * 0.5833333f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        merged = ListMerger.merge(cells, polygons);
        // Second stage: the right half whole and the left half split at y 0.5.
        merged.add(new PointF[] { new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 1f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 0.5f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f)});
        merged = ListMerger.merge(merged, polygons);
        // Third stage: sloped bands again, now with dividers from (0, 0.25) to (1, 0.41666666) and
        // from (0, 0.75) to (1, 0.6666667).
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.25f), new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0.41666666f)});
        merged.add(new PointF[] { new PointF(gridWidth * 1f, gridHeight * 0.41666666f), new PointF(gridWidth * 1f, gridHeight * 0.6666667f), new PointF(gridWidth * 0f, gridHeight * 0.75f), new PointF(gridWidth * 0f, gridHeight * 0.25f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.75f), new PointF(gridWidth * 1f, gridHeight * 0.6666667f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        merged = ListMerger.merge(merged, polygons);
        // Fourth stage: the bands turned to run along y, with dividers from (0.25, 0) to
        // (0.41666666, 1) and from (0.5833333, 0) to (0.75, 1).
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.25f, gridHeight * 0f), new PointF(gridWidth * 0.41666666f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0.25f, gridHeight * 0f), new PointF(gridWidth * 0.5833333f, gridHeight * 0f), new PointF(gridWidth * 0.75f, gridHeight * 1f), new PointF(gridWidth * 0.41666666f, gridHeight * 1f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0.5833333f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0.75f, gridHeight * 1f)});
        merged = ListMerger.merge(merged, polygons);
        // Fifth stage: the first array and first divider are the same as in the fourth stage. The
        // second divider now runs from (0.75, 0) to (0.6666667, 1), so the two dividers lean
        // toward each other as y grows.
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.25f, gridHeight * 0f), new PointF(gridWidth * 0.41666666f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0.25f, gridHeight * 0f), new PointF(gridWidth * 0.75f, gridHeight * 0f), new PointF(gridWidth * 0.6666667f, gridHeight * 1f), new PointF(gridWidth * 0.41666666f, gridHeight * 1f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0.75f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0.6666667f, gridHeight * 1f)});
        merged = ListMerger.merge(merged, polygons);
        // Sixth stage: three pieces around (0.5, 0.5). The five-point middle array covers the
        // whole strip from x 0.8333333 to 1 plus the triangle reaching back to that point.
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 0f, gridHeight * 0f), new PointF(gridWidth * 0.8333333f, gridHeight * 0f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0.8333333f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 0f), new PointF(gridWidth * 1f, gridHeight * 1f), new PointF(gridWidth * 0.8333333f, gridHeight * 1f),
                new PointF(gridWidth * 0.5f, gridHeight * 0.5f)});
        merged.add(new PointF[] { new PointF(gridWidth * 0f, gridHeight * 0.5f), new PointF(gridWidth * 0.5f, gridHeight * 0.5f), new PointF(gridWidth * 0.8333333f, gridHeight * 1f), new PointF(gridWidth * 0f, gridHeight * 1f)});
        // This group is built from the list the fifth merge returned and gets no add call of its
        // own. It goes into polygons directly with enabled already cleared.
        group = new PolygonGroup(merged);
        group.enabled = false;
        // The last group is the only one this constructor adds to polygons itself; every earlier
        // group is only passed to the CellShape, CellShapeDepth and add calls here.
        polygons.add(group);
    }

}
