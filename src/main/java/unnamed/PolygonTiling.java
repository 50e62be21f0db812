/*
 * Builds thirteen fixed screen layouts, each cutting a width-by-height area into fourteen
 * rectangles whose corners are fractions of the screen size turned into pixel coordinates. The
 * constructor fills a local ArrayList of four-corner PointF arrays one rectangle at a time.
 * Between layouts, that local list and the inherited this.polygons field go to ListMerger.merge,
 * and the local variable is reassigned to whatever merge returns. The thirteenth layout skips
 * merge and is wrapped in a PolygonGroup that is added to this.polygons. The field gets a new
 * ArrayList before the first merge, and it is the one object that all twelve merge calls and the
 * final add receive.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Declares no fields of its own and does all its work in the constructor, so the shapes exist only
 * for the screen size passed at construction; nothing here recomputes them later.
 */
public class PolygonTiling extends PolygonBase {
    /**
     * Each corner is an int size times a float fraction, so Java promotes the product to float;
     * for example 1080 * 0.4f gives 432.0f. No check is made on the sizes: a zero puts every
     * corner of that axis at 0, and a negative size places corners on the negative side. For
     * positive sizes the fractions run from 0 to 1.0, so corners stay inside 0..screenWidth and
     * 0..screenHeight.
     */
    public PolygonTiling(int screenWidth, int screenHeight) {
        // 多边形
        this.polygons = new ArrayList<>();
        // The local shares its name with the inherited field, so from here on a bare polygons
        // means this local, and only this.polygons reaches the field. If the this. were dropped
        // from the merge calls, the local list would be passed in twice. The field already holds
        // the new ArrayList made just above.
        ArrayList<PointF[]> polygons = new ArrayList<>();
        // The first layout has three vertical bands: x 0 to 0.4, made of a full-width cap over y
        // 0..0.28 and then two 0.2-wide sub-columns of three pieces each; x 0.4 to 0.68 with four
        // stacked pieces; and x 0.68 to 1.0 with three. The areas add to 0.112 + 0.144 + 0.144 +
        // 0.28 + 0.32 = 1.0. On a 1080 by 1920 screen this first piece spans (0, 0) to about (432,
        // 537.6).
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0),
                new PointF(screenWidth * 0.4f, screenHeight * 0),
                new PointF(screenWidth * 0.4f, screenHeight * 0.28f),
                new PointF(screenWidth * 0, screenHeight * 0.28f),
        });
        // Corners go top-left, top-right, bottom-right, bottom-left, as in most pieces here; with
        // y growing downward on screen that is a clockwise walk. This piece and the next two form
        // the left sub-column under the cap, 0.28, 0.24 and 0.2 tall.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.28f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.28f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.56f),
                new PointF(screenWidth * 0, screenHeight * 0.56f)
        });
        // This piece is 0.24 tall. On a 1920-pixel-high screen its top and bottom fall near 1075.2
        // and 1536.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.56f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.56f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.8f),
                new PointF(screenWidth * 0, screenHeight * 0.8f)
        });
        // screenHeight * 1.0f is screenHeight converted to float, so the bottom edge lands exactly
        // on the screen edge for any pixel size that a float holds exactly, which includes
        // ordinary screen heights.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.8f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.2f, screenHeight * 1.0f),
                new PointF(screenWidth * 0, screenHeight * 1.0f)
        });
        // The right sub-column, x 0.2 to 0.4, is cut at y 0.52 and 0.76 rather than the 0.56 and
        // 0.8 used on its left. The horizontal seams of the two sub-columns therefore do not line
        // up, and its three pieces are each 0.24 tall.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.2f, screenHeight * 0.28f),
                new PointF(screenWidth * 0.4f, screenHeight * 0.28f),
                new PointF(screenWidth * 0.4f, screenHeight * 0.52f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.52f)
        });
        // Its top y is computed from the same operands as the bottom of the piece above,
        // screenHeight * 0.52f. The two floats are therefore identical, and rounding leaves no gap
        // or overlap along the shared edge.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.2f, screenHeight * 0.52f),
                new PointF(screenWidth * 0.4f, screenHeight * 0.52f),
                new PointF(screenWidth * 0.4f, screenHeight * 0.76f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.76f)
        });
        // This is still a rectangle, but its corners start at the top-right and run down the right
        // side first; the walk is still clockwise on screen. Code that reads a fixed index, such
        // as index 0 as the top-left corner, would get a different corner for this piece.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.4f, screenHeight * 0.76f),
                new PointF(screenWidth * 0.4f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.2f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.76f)
        });
        // The middle band, x 0.4 to 0.68, is 0.28 wide and holds four pieces 0.32, 0.16, 0.24 and
        // 0.28 tall, which sum to the full height of 1.0.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.4f, screenHeight * 0),
                new PointF(screenWidth * 0.68f, screenHeight * 0),
                new PointF(screenWidth * 0.68f, screenHeight * 0.32f),
                new PointF(screenWidth * 0.4f, screenHeight * 0.32f)
        });
        // At 0.16 tall, this is the shortest piece in the first layout, about 307.2 pixels on a
        // 1920-high screen.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.4f, screenHeight * 0.32f),
                new PointF(screenWidth * 0.68f, screenHeight * 0.32f),
                new PointF(screenWidth * 0.68f, screenHeight * 0.48f),
                new PointF(screenWidth * 0.4f, screenHeight * 0.48f)
        });
        // Its right edge uses the same 0.68f literal as the rest of the band, so it meets the
        // right band's left edge at exactly the same float x.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.4f, screenHeight * 0.48f),
                new PointF(screenWidth * 0.68f, screenHeight * 0.48f),
                new PointF(screenWidth * 0.68f, screenHeight * 0.72f),
                new PointF(screenWidth * 0.4f, screenHeight * 0.72f)
        });
        // The last piece of the middle band runs from 0.72 down to 1.0, 0.28 tall.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.4f, screenHeight * 0.72f),
                new PointF(screenWidth * 0.68f, screenHeight * 0.72f),
                new PointF(screenWidth * 0.68f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.4f, screenHeight * 1.0f)
        });
        // The right band, x 0.68 to 1.0, is 0.32 wide and holds three pieces 0.28, 0.36 and 0.36
        // tall. Its first cut at 0.28 matches the left cap's bottom edge, but the middle band's
        // cuts lie elsewhere.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.68f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0.28f),
                new PointF(screenWidth * 0.68f, screenHeight * 0.28f)
        });
        // This piece spans y 0.28 to 0.64, about 691.2 pixels on a 1920-high screen, which makes
        // it one of the two tallest in this layout.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.68f, screenHeight * 0.28f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.28f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.64f),
                new PointF(screenWidth * 0.68f, screenHeight * 0.64f)
        });
        // This is the fourteenth and last rectangle of the first layout. The merge call below
        // closes the layout, so any piece meant for this layout has to be added above that call.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.68f, screenHeight * 0.64f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.64f),
                new PointF(screenWidth * 1.0f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.68f, screenHeight * 1.0f)
        });
        // The list merge returns replaces polygons, so the next layout's add calls go into that
        // returned list and not the one just passed in. this.polygons is the same object on every call.
        // Each merge call sits between two layouts. Without it, the following adds would go into
        // the same list and two layouts would share one list of 28 pieces.
        polygons = ListMerger.merge(polygons, this.polygons);
        // The second layout has a left column 0.28 wide with four pieces (0.32, 0.2, 0.24 and 0.24
        // tall), a top strip split at x 0.6, a centre block from x 0.28 to 0.8 cut into five, and
        // a right column from x 0.8 with three pieces. That gives 4 + 2 + 5 + 3 = 14.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0),
                new PointF(screenWidth * 0.28f, screenHeight * 0),
                new PointF(screenWidth * 0.28f, screenHeight * 0.32f),
                new PointF(screenWidth * 0, screenHeight * 0.32f)
        });
        // Each PointF here is a new object, even where a corner equals one in the piece above.
        // Changing a corner object of one piece does not move its neighbour's matching corner.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.32f),
                new PointF(screenWidth * 0.28f, screenHeight * 0.32f),
                new PointF(screenWidth * 0.28f, screenHeight * 0.52f),
                new PointF(screenWidth * 0, screenHeight * 0.52f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.52f),
                new PointF(screenWidth * 0.28f, screenHeight * 0.52f),
                new PointF(screenWidth * 0.28f, screenHeight * 0.76f),
                new PointF(screenWidth * 0, screenHeight * 0.76f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.76f),
                new PointF(screenWidth * 0.28f, screenHeight * 0.76f),
                new PointF(screenWidth * 0.28f, screenHeight * 1.0f),
                new PointF(screenWidth * 0, screenHeight * 1.0f)
        });
        // The top strip starts at x 0.28 and is 0.24 tall. It and the next piece meet at x 0.6, a
        // boundary used by no other piece of this layout.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.28f, screenHeight * 0),
                new PointF(screenWidth * 0.6f, screenHeight * 0),
                new PointF(screenWidth * 0.6f, screenHeight * 0.24f),
                new PointF(screenWidth * 0.28f, screenHeight * 0.24f)
        });
        // This top-right piece runs from x 0.6 to 1.0, so it covers the top of both the centre
        // block's right end and the right column.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.6f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0.24f),
                new PointF(screenWidth * 0.6f, screenHeight * 0.24f)
        });
        // The centre rows start at y 0.24, where the top strip ends, and reach across to x 0.8.
        // Only the row from 0.44 to 0.64 is split, at x 0.56, into the next two pieces.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.28f, screenHeight * 0.24f),
                new PointF(screenWidth * 0.8f, screenHeight * 0.24f),
                new PointF(screenWidth * 0.8f, screenHeight * 0.44f),
                new PointF(screenWidth * 0.28f, screenHeight * 0.44f)
        });
        // The left half of the split row is 0.28 wide, and its neighbour is 0.24 wide. On a
        // 1080-wide screen the split sits near x 604.8.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.28f, screenHeight * 0.44f),
                new PointF(screenWidth * 0.56f, screenHeight * 0.44f),
                new PointF(screenWidth * 0.56f, screenHeight * 0.64f),
                new PointF(screenWidth * 0.28f, screenHeight * 0.64f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.56f, screenHeight * 0.44f),
                new PointF(screenWidth * 0.8f, screenHeight * 0.44f),
                new PointF(screenWidth * 0.8f, screenHeight * 0.64f),
                new PointF(screenWidth * 0.56f, screenHeight * 0.64f)
        });
        // This full-width centre row is only 0.16 tall, between y 0.64 and 0.8. The row under it
        // takes the remaining 0.2.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.28f, screenHeight * 0.64f),
                new PointF(screenWidth * 0.8f, screenHeight * 0.64f),
                new PointF(screenWidth * 0.8f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.28f, screenHeight * 0.8f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.28f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.8f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.8f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.28f, screenHeight * 1.0f)
        });
        // The right column starts at y 0.24 under the wide top-right piece and is cut at 0.52 and
        // 0.76. Its pieces are 0.28, 0.24 and 0.24 tall.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.8f, screenHeight * 0.24f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.24f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.52f),
                new PointF(screenWidth * 0.8f, screenHeight * 0.52f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.8f, screenHeight * 0.52f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.52f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.76f),
                new PointF(screenWidth * 0.8f, screenHeight * 0.76f)
        });
        // This is the last of the second layout's fourteen pieces; the merge call right after it
        // ends the layout.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.8f, screenHeight * 0.76f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.76f),
                new PointF(screenWidth * 1.0f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.8f, screenHeight * 1.0f)
        });
        // As after the first layout, the second argument is the field and not the local. One such
        // call sits after each layout's fourteenth add, twelve in all, with none after the
        // thirteenth layout.
        polygons = ListMerger.merge(polygons, this.polygons);
        // The third layout's top row has three pieces with x breaks at 0.48 and 0.76. Below it are
        // a left column to x 0.28, a centre column from 0.28 to 0.76 cut into four rows 0.2 tall,
        // and a right column from 0.76. On a 1080-wide screen the top breaks sit near 518.4 and
        // 820.8 pixels.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0),
                new PointF(screenWidth * 0.48f, screenHeight * 0),
                new PointF(screenWidth * 0.48f, screenHeight * 0.2f),
                new PointF(screenWidth * 0, screenHeight * 0.2f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.48f, screenHeight * 0),
                new PointF(screenWidth * 0.76f, screenHeight * 0),
                new PointF(screenWidth * 0.76f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.48f, screenHeight * 0.2f)
        });
        // The top-right piece reaches down to y 0.28, deeper than its two neighbours at 0.2. This
        // is why the right column below it starts lower than the left and centre columns.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.76f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0.28f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.28f)
        });
        // The left column's first piece spans y 0.2 to 0.48 and matches the 0.28 width of the
        // whole column.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.2f),
                new PointF(screenWidth * 0.28f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.28f, screenHeight * 0.48f),
                new PointF(screenWidth * 0, screenHeight * 0.48f)
        });
        // This piece and the next split the band from y 0.48 to 0.76 at x 0.16, giving pieces 0.16
        // and 0.12 wide. At 0.12, the second is the narrowest piece in the layout.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.48f),
                new PointF(screenWidth * 0.16f, screenHeight * 0.48f),
                new PointF(screenWidth * 0.16f, screenHeight * 0.76f),
                new PointF(screenWidth * 0, screenHeight * 0.76f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.16f, screenHeight * 0.48f),
                new PointF(screenWidth * 0.28f, screenHeight * 0.48f),
                new PointF(screenWidth * 0.28f, screenHeight * 0.76f),
                new PointF(screenWidth * 0.16f, screenHeight * 0.76f)
        });
        // This closes the left column with a 0.28 by 0.24 piece. Its right edge meets the centre
        // column at x 0.28.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.76f),
                new PointF(screenWidth * 0.28f, screenHeight * 0.76f),
                new PointF(screenWidth * 0.28f, screenHeight * 1.0f),
                new PointF(screenWidth * 0, screenHeight * 1.0f)
        });
        // The centre column is 0.48 wide and has four equal rows at y 0.2, 0.4, 0.6 and 0.8. Each
        // row is 384 pixels tall on a 1920-high screen.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.28f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.4f),
                new PointF(screenWidth * 0.28f, screenHeight * 0.4f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.28f, screenHeight * 0.4f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.4f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.6f),
                new PointF(screenWidth * 0.28f, screenHeight * 0.6f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.28f, screenHeight * 0.6f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.6f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.28f, screenHeight * 0.8f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.28f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.76f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.28f, screenHeight * 1.0f)
        });
        // The right column begins at y 0.28, under the taller top-right piece, and is cut at 0.52
        // and 0.8. Its pieces are 0.24, 0.28 and 0.2 tall.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.76f, screenHeight * 0.28f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.28f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.52f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.52f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.76f, screenHeight * 0.52f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.52f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.8f)
        });
        // This is the fourteenth piece of the third layout; the next statement ends the layout.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.76f, screenHeight * 0.8f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.8f),
                new PointF(screenWidth * 1.0f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.76f, screenHeight * 1.0f)
        });
        // This merge call closes the third layout. The list the local holds afterwards is the one
        // the fourth layout's pieces go into.
        polygons = ListMerger.merge(polygons, this.polygons);
        // In the fourth layout, the left block is 0.4 wide. It holds a full-width top piece, two
        // 0.2-wide halves from y 0.2 to 0.56, a full-width band down to 0.72, and two halves to
        // the bottom. A middle column from 0.4 to 0.64 and a right column from 0.64 to 1.0 hold
        // four pieces each, so 6 + 4 + 4 = 14.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0),
                new PointF(screenWidth * 0.4f, screenHeight * 0),
                new PointF(screenWidth * 0.4f, screenHeight * 0.2f),
                new PointF(screenWidth * 0, screenHeight * 0.2f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.2f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.56f),
                new PointF(screenWidth * 0, screenHeight * 0.56f)
        });
        // This is the right half of the left block's upper pair, 0.36 tall. Its x edges at 0.2 and
        // 0.4 match the bottom pair, so the block's vertical seam at 0.2 has a single x value.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.2f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.4f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.4f, screenHeight * 0.56f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.56f)
        });
        // This full-width band is 0.16 tall, about 307.2 pixels on a 1920-high screen, and
        // separates the two pairs of halves.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.56f),
                new PointF(screenWidth * 0.4f, screenHeight * 0.56f),
                new PointF(screenWidth * 0.4f, screenHeight * 0.72f),
                new PointF(screenWidth * 0, screenHeight * 0.72f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.72f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.72f),
                new PointF(screenWidth * 0.2f, screenHeight * 1.0f),
                new PointF(screenWidth * 0, screenHeight * 1.0f)
        });
        // This is the right half of the bottom pair, 0.2 wide and 0.28 tall, and the last piece of
        // the left block.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.2f, screenHeight * 0.72f),
                new PointF(screenWidth * 0.4f, screenHeight * 0.72f),
                new PointF(screenWidth * 0.4f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.2f, screenHeight * 1.0f)
        });
        // The middle column is 0.24 wide, with pieces 0.24, 0.36, 0.2 and 0.2 tall. Its cuts do
        // not match the left block's cuts at 0.2, 0.56 and 0.72.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.4f, screenHeight * 0),
                new PointF(screenWidth * 0.64f, screenHeight * 0),
                new PointF(screenWidth * 0.64f, screenHeight * 0.24f),
                new PointF(screenWidth * 0.4f, screenHeight * 0.24f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.4f, screenHeight * 0.24f),
                new PointF(screenWidth * 0.64f, screenHeight * 0.24f),
                new PointF(screenWidth * 0.64f, screenHeight * 0.6f),
                new PointF(screenWidth * 0.4f, screenHeight * 0.6f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.4f, screenHeight * 0.6f),
                new PointF(screenWidth * 0.64f, screenHeight * 0.6f),
                new PointF(screenWidth * 0.64f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.4f, screenHeight * 0.8f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.4f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.64f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.64f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.4f, screenHeight * 1.0f)
        });
        // The right column is 0.36 wide, with pieces 0.32, 0.2, 0.24 and 0.24 tall. None of its
        // inner cuts at 0.32, 0.52 and 0.76 coincide with the middle column's cuts.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.64f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0.32f),
                new PointF(screenWidth * 0.64f, screenHeight * 0.32f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.64f, screenHeight * 0.32f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.32f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.52f),
                new PointF(screenWidth * 0.64f, screenHeight * 0.52f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.64f, screenHeight * 0.52f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.52f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.76f),
                new PointF(screenWidth * 0.64f, screenHeight * 0.76f)
        });
        // This last right-column piece spans y 0.76 to 1.0 and completes the fourth layout.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.64f, screenHeight * 0.76f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.76f),
                new PointF(screenWidth * 1.0f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.64f, screenHeight * 1.0f)
        });
        // This merge call closes the fourth layout, following the same pattern as before.
        polygons = ListMerger.merge(polygons, this.polygons);
        // The fifth layout is a frame around a core. The four corner pieces come first, then the
        // four edge bands, then six core pieces. The literals 0.21428572f and 0.78571427f sum to
        // about 1.0, so the frame is equally thick on opposite sides. On a 1080 by 1920 screen
        // this top-left piece is about 231.4 by 411.4 pixels, so it is square only in fractions.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0),
                new PointF(screenWidth * 0.21428572f, screenHeight * 0),
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.21428572f),
                new PointF(screenWidth * 0, screenHeight * 0.21428572f)
        });
        // This is the top-right corner, the second piece in the list.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.78571427f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0.21428572f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.21428572f)
        });
        // The bottom-left corner comes third, before the bottom-right corner. In list order the
        // corners therefore go top-left, top-right, bottom-left, bottom-right.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.78571427f),
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.78571427f),
                new PointF(screenWidth * 0.21428572f, screenHeight * 1.0f),
                new PointF(screenWidth * 0, screenHeight * 1.0f)
        });
        // The bottom-right corner closes the set of four corners.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.78571427f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.78571427f),
                new PointF(screenWidth * 1.0f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 1.0f)
        });
        // The right edge band runs the full height between the two right corners. It is added
        // before the top band, so the frame's list order does not follow a walk around the screen.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.21428572f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.21428572f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.78571427f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.78571427f)
        });
        // The top band spans between the two top corners, with the same thickness as they have.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.21428572f, screenHeight * 0),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.21428572f),
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.21428572f)
        });
        // The left band spans between the two left corners.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.21428572f),
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.21428572f),
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.78571427f),
                new PointF(screenWidth * 0, screenHeight * 0.78571427f)
        });
        // The bottom band is the last frame piece. It runs from x 0.21428572 to 0.78571427 along
        // the bottom edge.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.78571427f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.78571427f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.21428572f, screenHeight * 1.0f)
        });
        // The core spans 0.21428572 to 0.78571427 on both axes and is quartered at 0.5. The
        // top-left quarter is cut in two at 0.35714287. That value and the 0.64285713 used for the
        // bottom-right cut sum to about 1.0, so the two cuts mirror each other through the centre.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.21428572f),
                new PointF(screenWidth * 0.5f, screenHeight * 0.21428572f),
                new PointF(screenWidth * 0.5f, screenHeight * 0.35714287f),
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.35714287f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.35714287f),
                new PointF(screenWidth * 0.5f, screenHeight * 0.35714287f),
                new PointF(screenWidth * 0.5f, screenHeight * 0.5f),
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.5f)
        });
        // The top-right quarter of the core stays whole, one piece from y 0.21428572 to 0.5.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.5f, screenHeight * 0.21428572f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.21428572f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.5f),
                new PointF(screenWidth * 0.5f, screenHeight * 0.5f)
        });
        // The bottom-left quarter is also whole. Together with the piece above, this makes the
        // core's undivided quarters diagonal to each other.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.5f),
                new PointF(screenWidth * 0.5f, screenHeight * 0.5f),
                new PointF(screenWidth * 0.5f, screenHeight * 0.78571427f),
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.78571427f)
        });
        // This piece and the next cut the bottom-right quarter at 0.64285713, matching the split
        // of the top-left quarter.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.5f, screenHeight * 0.5f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.5f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.64285713f),
                new PointF(screenWidth * 0.5f, screenHeight * 0.64285713f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.5f, screenHeight * 0.64285713f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.64285713f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.78571427f),
                new PointF(screenWidth * 0.5f, screenHeight * 0.78571427f)
        });
        // This merge call closes the fifth layout.
        polygons = ListMerger.merge(polygons, this.polygons);
        // The sixth layout reuses the fifth layout's frame rectangles with the same coordinates,
        // but lists them top-left, top-right, top, right, bottom-right, bottom, bottom-left, left.
        // Position 2 in the list is therefore the bottom-left corner in the fifth layout but the
        // top band here. The core mirrors the fifth layout's core left to right.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0),
                new PointF(screenWidth * 0.21428572f, screenHeight * 0),
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.21428572f),
                new PointF(screenWidth * 0, screenHeight * 0.21428572f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.78571427f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0.21428572f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.21428572f)
        });
        // Unlike in the fifth layout, the top band comes right after the two top corners.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.21428572f, screenHeight * 0),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.21428572f),
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.21428572f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.21428572f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.21428572f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.78571427f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.78571427f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.78571427f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.78571427f),
                new PointF(screenWidth * 1.0f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 1.0f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.78571427f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.78571427f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.21428572f, screenHeight * 1.0f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.78571427f),
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.78571427f),
                new PointF(screenWidth * 0.21428572f, screenHeight * 1.0f),
                new PointF(screenWidth * 0, screenHeight * 1.0f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.21428572f),
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.21428572f),
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.78571427f),
                new PointF(screenWidth * 0, screenHeight * 0.78571427f)
        });
        // The core's top-left quarter is whole here, where the fifth layout split it.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.21428572f),
                new PointF(screenWidth * 0.5f, screenHeight * 0.21428572f),
                new PointF(screenWidth * 0.5f, screenHeight * 0.5f),
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.5f)
        });
        // This piece and the next split the top-right quarter at 0.35714287, the same height the
        // fifth layout used on the left.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.5f, screenHeight * 0.21428572f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.21428572f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.35714287f),
                new PointF(screenWidth * 0.5f, screenHeight * 0.35714287f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.5f, screenHeight * 0.35714287f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.35714287f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.5f),
                new PointF(screenWidth * 0.5f, screenHeight * 0.5f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.5f, screenHeight * 0.5f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.5f),
                new PointF(screenWidth * 0.78571427f, screenHeight * 0.78571427f),
                new PointF(screenWidth * 0.5f, screenHeight * 0.78571427f)
        });
        // The bottom-left quarter is cut at 0.64285713, mirroring the fifth layout's cut on the
        // bottom-right.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.5f),
                new PointF(screenWidth * 0.5f, screenHeight * 0.5f),
                new PointF(screenWidth * 0.5f, screenHeight * 0.64285713f),
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.64285713f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.64285713f),
                new PointF(screenWidth * 0.5f, screenHeight * 0.64285713f),
                new PointF(screenWidth * 0.5f, screenHeight * 0.78571427f),
                new PointF(screenWidth * 0.21428572f, screenHeight * 0.78571427f)
        });
        // This merge call closes the sixth layout.
        polygons = ListMerger.merge(polygons, this.polygons);
        // The seventh layout's breaks are all multiples of 0.0625, such as 0.1875, 0.3125, 0.4375,
        // 0.5625, 0.6875 and 0.8125. These literals are exact binary fractions, so a 1080 by 1920
        // screen gives corners like 337.5 and 360 with no float rounding in the fraction itself.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0),
                new PointF(screenWidth * 0.3125f, screenHeight * 0),
                new PointF(screenWidth * 0.3125f, screenHeight * 0.25f),
                new PointF(screenWidth * 0, screenHeight * 0.25f)
        });
        // The corners start at the top-right and go down, left, then up, which is still clockwise
        // on screen. Its bottom-left x is the float product screenWidth * 0.0f, while the other
        // left edges use the int product screenWidth * 0; both reach PointF as 0.0f.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.3125f, screenHeight * 0.25f),
                new PointF(screenWidth * 0.3125f, screenHeight * 0.5f),
                new PointF(screenWidth * 0.0f, screenHeight * 0.5f),
                new PointF(screenWidth * 0, screenHeight * 0.25f)
        });
        // This tall piece, x 0.3125 to 0.5625, spans the whole top half, y 0 to 0.5, beside the
        // two stacked pieces on its left.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.3125f, screenHeight * 0),
                new PointF(screenWidth * 0.5625f, screenHeight * 0),
                new PointF(screenWidth * 0.5625f, screenHeight * 0.5f),
                new PointF(screenWidth * 0.3125f, screenHeight * 0.5f)
        });
        // A wide strip across the top right, 0.1875 tall. The two pieces below it split the band
        // from 0.1875 to 0.4375 at x 0.75.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.5625f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0.1875f),
                new PointF(screenWidth * 0.5625f, screenHeight * 0.1875f)
        });
        // This is the left piece under the strip, 0.1875 wide. Its left edge at 0.5625 lines up
        // with the tall piece's right edge.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.5625f, screenHeight * 0.1875f),
                new PointF(screenWidth * 0.75f, screenHeight * 0.1875f),
                new PointF(screenWidth * 0.75f, screenHeight * 0.4375f),
                new PointF(screenWidth * 0.5625f, screenHeight * 0.4375f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.75f, screenHeight * 0.1875f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.1875f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.4375f),
                new PointF(screenWidth * 0.75f, screenHeight * 0.4375f)
        });
        // This band runs from x 0 to 0.5625 between y 0.5 and 0.75, under all three left-hand
        // pieces of the top half.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.5f),
                new PointF(screenWidth * 0.5625f, screenHeight * 0.5f),
                new PointF(screenWidth * 0.5625f, screenHeight * 0.75f),
                new PointF(screenWidth * 0, screenHeight * 0.75f)
        });
        // The bottom row is listed in two parts. This piece and the next two are 0.25, 0.25 and
        // 0.1875 wide. The block on the right comes next in the list, and the last two bottom-row
        // pieces, 0.125 and 0.1875 wide, are added after it.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.75f),
                new PointF(screenWidth * 0.25f, screenHeight * 0.75f),
                new PointF(screenWidth * 0.25f, screenHeight * 1.0f),
                new PointF(screenWidth * 0, screenHeight * 1.0f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.25f, screenHeight * 0.75f),
                new PointF(screenWidth * 0.5f, screenHeight * 0.75f),
                new PointF(screenWidth * 0.5f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.25f, screenHeight * 1.0f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.5f, screenHeight * 0.75f),
                new PointF(screenWidth * 0.6875f, screenHeight * 0.75f),
                new PointF(screenWidth * 0.6875f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.5f, screenHeight * 1.0f)
        });
        // The right block spans y 0.4375 to 0.75 and is split at x 0.8125. Its left edge at 0.5625
        // meets the end of the band to its left.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.5625f, screenHeight * 0.4375f),
                new PointF(screenWidth * 0.8125f, screenHeight * 0.4375f),
                new PointF(screenWidth * 0.8125f, screenHeight * 0.75f),
                new PointF(screenWidth * 0.5625f, screenHeight * 0.75f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.8125f, screenHeight * 0.4375f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.4375f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.75f),
                new PointF(screenWidth * 0.8125f, screenHeight * 0.75f)
        });
        // The bottom row resumes at x 0.6875, where the 0.5 to 0.6875 piece ended. This piece is
        // 0.125 wide, 135 pixels on a 1080-wide screen.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.6875f, screenHeight * 0.75f),
                new PointF(screenWidth * 0.8125f, screenHeight * 0.75f),
                new PointF(screenWidth * 0.8125f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.6875f, screenHeight * 1.0f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.8125f, screenHeight * 0.75f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.75f),
                new PointF(screenWidth * 1.0f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.8125f, screenHeight * 1.0f)
        });
        // This merge call closes the seventh layout.
        polygons = ListMerger.merge(polygons, this.polygons);
        // The eighth layout has three columns: x 0 to 0.3 with five rows 0.2 tall, x 0.3 to 0.7
        // with four rows 0.25 tall, and x 0.7 to 1.0 with five rows again. The areas are 0.3 + 0.4
        // + 0.3 = 1.0, and on a 1920-high screen the side rows are 384 pixels tall against 480 in
        // the middle.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0),
                new PointF(screenWidth * 0.3f, screenHeight * 0),
                new PointF(screenWidth * 0.3f, screenHeight * 0.2f),
                new PointF(screenWidth * 0, screenHeight * 0.2f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.2f),
                new PointF(screenWidth * 0.3f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.3f, screenHeight * 0.4f),
                new PointF(screenWidth * 0, screenHeight * 0.4f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.4f),
                new PointF(screenWidth * 0.3f, screenHeight * 0.4f),
                new PointF(screenWidth * 0.3f, screenHeight * 0.6f),
                new PointF(screenWidth * 0, screenHeight * 0.6f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.6f),
                new PointF(screenWidth * 0.3f, screenHeight * 0.6f),
                new PointF(screenWidth * 0.3f, screenHeight * 0.8f),
                new PointF(screenWidth * 0, screenHeight * 0.8f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.8f),
                new PointF(screenWidth * 0.3f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.3f, screenHeight * 1.0f),
                new PointF(screenWidth * 0, screenHeight * 1.0f)
        });
        // The middle column starts here. Its cuts at 0.25, 0.5 and 0.75 fall between the side
        // columns' cuts.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.3f, screenHeight * 0),
                new PointF(screenWidth * 0.7f, screenHeight * 0),
                new PointF(screenWidth * 0.7f, screenHeight * 0.25f),
                new PointF(screenWidth * 0.3f, screenHeight * 0.25f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.3f, screenHeight * 0.25f),
                new PointF(screenWidth * 0.7f, screenHeight * 0.25f),
                new PointF(screenWidth * 0.7f, screenHeight * 0.5f),
                new PointF(screenWidth * 0.3f, screenHeight * 0.5f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.3f, screenHeight * 0.5f),
                new PointF(screenWidth * 0.7f, screenHeight * 0.5f),
                new PointF(screenWidth * 0.7f, screenHeight * 0.75f),
                new PointF(screenWidth * 0.3f, screenHeight * 0.75f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.3f, screenHeight * 0.75f),
                new PointF(screenWidth * 0.7f, screenHeight * 0.75f),
                new PointF(screenWidth * 0.7f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.3f, screenHeight * 1.0f)
        });
        // The right column repeats the left column's y breaks, so its rows line up with the left
        // column's across the middle.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.7f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.7f, screenHeight * 0.2f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.7f, screenHeight * 0.2f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.2f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.4f),
                new PointF(screenWidth * 0.7f, screenHeight * 0.4f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.7f, screenHeight * 0.4f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.4f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.6f),
                new PointF(screenWidth * 0.7f, screenHeight * 0.6f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.7f, screenHeight * 0.6f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.6f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.7f, screenHeight * 0.8f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.7f, screenHeight * 0.8f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.8f),
                new PointF(screenWidth * 1.0f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.7f, screenHeight * 1.0f)
        });
        // This merge call closes the eighth layout.
        polygons = ListMerger.merge(polygons, this.polygons);
        // The ninth layout is a ring of ten pieces around a centre square from 0.2 to 0.8 on both
        // axes, plus four centre pieces. Each side of the ring is cut differently: the top at x
        // 0.2 and 0.55, the bottom at 0.4 and 0.8, the left at y 0.45 and the right at 0.55.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0),
                new PointF(screenWidth * 0.2f, screenHeight * 0),
                new PointF(screenWidth * 0.2f, screenHeight * 0.2f),
                new PointF(screenWidth * 0, screenHeight * 0.2f)
        });
        // This top-row piece spans x 0.2 to 0.55, 0.35 wide. The remaining top piece takes 0.45 of
        // the width.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.2f, screenHeight * 0),
                new PointF(screenWidth * 0.55f, screenHeight * 0),
                new PointF(screenWidth * 0.55f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.2f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.55f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.55f, screenHeight * 0.2f)
        });
        // The bottom row is written right to left, and each of its three pieces starts at its
        // top-right corner. The walk is still clockwise on screen, like the top row.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 1.0f, screenHeight * 0.8f),
                new PointF(screenWidth * 1.0f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.8f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.8f, screenHeight * 0.8f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.8f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.8f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.4f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.4f, screenHeight * 0.8f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.4f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.4f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.0f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.0f, screenHeight * 0.8f)
        });
        // The left side of the ring, x 0 to 0.2, is split at y 0.45 into pieces 0.25 and 0.35
        // tall.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.2f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.45f),
                new PointF(screenWidth * 0, screenHeight * 0.45f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.45f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.45f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.8f),
                new PointF(screenWidth * 0, screenHeight * 0.8f)
        });
        // The right side is listed lower piece first. This piece starts at its bottom-right corner
        // and the next at its bottom-left, so index 0 is a different corner for each.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 1.0f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.8f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.8f, screenHeight * 0.55f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.55f)
        });
        // This upper right-side piece spans y 0.2 to 0.55, mirroring the left side's split with
        // the longer piece on the other end.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.8f, screenHeight * 0.55f),
                new PointF(screenWidth * 0.8f, screenHeight * 0.2f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.2f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.55f)
        });
        // The centre square's top row splits at x 0.45 and its bottom row at 0.55. With the seams
        // staggered, no single point inside the centre is a corner of all four pieces.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.2f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.45f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.45f, screenHeight * 0.45f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.45f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.45f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.8f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.8f, screenHeight * 0.45f),
                new PointF(screenWidth * 0.45f, screenHeight * 0.45f)
        });
        // This centre piece spans x 0.2 to 0.55 and y 0.45 to 0.8, which makes it the largest
        // centre piece alongside the top-right one.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.2f, screenHeight * 0.45f),
                new PointF(screenWidth * 0.55f, screenHeight * 0.45f),
                new PointF(screenWidth * 0.55f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.8f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.55f, screenHeight * 0.45f),
                new PointF(screenWidth * 0.8f, screenHeight * 0.45f),
                new PointF(screenWidth * 0.8f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.55f, screenHeight * 0.8f)
        });
        // This merge call closes the ninth layout.
        polygons = ListMerger.merge(polygons, this.polygons);
        // The tenth layout has the same ring-and-centre plan as the ninth, with other literals.
        // 0.23529412f and 0.7647059f sum to about 1.0, and so do 0.47058824f and 0.5294118f. The
        // ring is therefore equally thick all round, and the centre's two vertical cuts sit the
        // same distance either side of the middle.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0),
                new PointF(screenWidth * 0.23529412f, screenHeight * 0),
                new PointF(screenWidth * 0.23529412f, screenHeight * 0.23529412f),
                new PointF(screenWidth * 0, screenHeight * 0.23529412f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.23529412f),
                new PointF(screenWidth * 0.23529412f, screenHeight * 0.23529412f),
                new PointF(screenWidth * 0.23529412f, screenHeight * 0.5294118f),
                new PointF(screenWidth * 0, screenHeight * 0.5294118f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.5294118f),
                new PointF(screenWidth * 0.23529412f, screenHeight * 0.5294118f),
                new PointF(screenWidth * 0.23529412f, screenHeight * 0.7647059f),
                new PointF(screenWidth * 0, screenHeight * 0.7647059f)
        });
        // The bottom-left piece reaches to x 0.4117647, wider than the 0.23529412 column above it,
        // so it runs under part of the centre block.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.7647059f),
                new PointF(screenWidth * 0.4117647f, screenHeight * 0.7647059f),
                new PointF(screenWidth * 0.4117647f, screenHeight * 1.0f),
                new PointF(screenWidth * 0, screenHeight * 1.0f)
        });
        // This top piece spans x 0.23529412 to 0.64705884. The top-right piece then takes the rest
        // of the width, so the top row's seam is offset from the bottom row's seam at 0.4117647.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.23529412f, screenHeight * 0),
                new PointF(screenWidth * 0.64705884f, screenHeight * 0),
                new PointF(screenWidth * 0.64705884f, screenHeight * 0.23529412f),
                new PointF(screenWidth * 0.23529412f, screenHeight * 0.23529412f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.64705884f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0.23529412f),
                new PointF(screenWidth * 0.64705884f, screenHeight * 0.23529412f)
        });
        // The bottom-right piece starts at its bottom-right corner, and the right side is listed
        // from the bottom up.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 1.0f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.7647059f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.7647059f, screenHeight * 0.7647059f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.7647059f)
        });
        // This piece starts at its bottom-left corner, so neighbouring right-side pieces begin
        // their arrays at different corners.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.7647059f, screenHeight * 0.7647059f),
                new PointF(screenWidth * 0.7647059f, screenHeight * 0.5294118f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.5294118f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.7647059f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.7647059f, screenHeight * 0.23529412f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.23529412f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.5294118f),
                new PointF(screenWidth * 0.7647059f, screenHeight * 0.5294118f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.4117647f, screenHeight * 0.7647059f),
                new PointF(screenWidth * 0.7647059f, screenHeight * 0.7647059f),
                new PointF(screenWidth * 0.7647059f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.4117647f, screenHeight * 1.0f)
        });
        // The centre square spans 0.23529412 to 0.7647059. Its top row is split at 0.47058824 and
        // its bottom row at 0.5294118, staggered as in the ninth layout.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.23529412f, screenHeight * 0.23529412f),
                new PointF(screenWidth * 0.47058824f, screenHeight * 0.23529412f),
                new PointF(screenWidth * 0.47058824f, screenHeight * 0.47058824f),
                new PointF(screenWidth * 0.23529412f, screenHeight * 0.47058824f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.47058824f, screenHeight * 0.23529412f),
                new PointF(screenWidth * 0.7647059f, screenHeight * 0.23529412f),
                new PointF(screenWidth * 0.7647059f, screenHeight * 0.47058824f),
                new PointF(screenWidth * 0.47058824f, screenHeight * 0.47058824f)
        });
        // The bottom-left centre piece spans x 0.23529412 to 0.5294118, slightly wider than the
        // top-left one above it.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.23529412f, screenHeight * 0.47058824f),
                new PointF(screenWidth * 0.5294118f, screenHeight * 0.47058824f),
                new PointF(screenWidth * 0.5294118f, screenHeight * 0.7647059f),
                new PointF(screenWidth * 0.23529412f, screenHeight * 0.7647059f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.5294118f, screenHeight * 0.47058824f),
                new PointF(screenWidth * 0.7647059f, screenHeight * 0.47058824f),
                new PointF(screenWidth * 0.7647059f, screenHeight * 0.7647059f),
                new PointF(screenWidth * 0.5294118f, screenHeight * 0.7647059f)
        });
        // This merge call closes the tenth layout.
        polygons = ListMerger.merge(polygons, this.polygons);
        // The eleventh layout has a left column 0.36 wide and a right column 0.24 wide, both cut
        // at y 0.2, 0.4 and 0.8. A middle column from 0.36 to 0.76 holds split pairs at top and
        // bottom and two full-width bands between them, so 4 + 4 + 6 = 14.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0),
                new PointF(screenWidth * 0.36f, screenHeight * 0),
                new PointF(screenWidth * 0.36f, screenHeight * 0.2f),
                new PointF(screenWidth * 0, screenHeight * 0.2f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.2f),
                new PointF(screenWidth * 0.36f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.36f, screenHeight * 0.4f),
                new PointF(screenWidth * 0, screenHeight * 0.4f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.4f),
                new PointF(screenWidth * 0.36f, screenHeight * 0.4f),
                new PointF(screenWidth * 0.36f, screenHeight * 0.8f),
                new PointF(screenWidth * 0, screenHeight * 0.8f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.8f),
                new PointF(screenWidth * 0.36f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.36f, screenHeight * 1.0f),
                new PointF(screenWidth * 0, screenHeight * 1.0f)
        });
        // The right column repeats the left column's y breaks. The outer rows therefore line up
        // across the screen even though the columns differ in width.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.76f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.2f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.76f, screenHeight * 0.2f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.2f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.4f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.4f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.76f, screenHeight * 0.4f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.4f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.8f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.76f, screenHeight * 0.8f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.8f),
                new PointF(screenWidth * 1.0f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.76f, screenHeight * 1.0f)
        });
        // The top pair splits the middle at x 0.56 into two 0.2-wide pieces, each 0.28 tall.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.36f, screenHeight * 0),
                new PointF(screenWidth * 0.56f, screenHeight * 0),
                new PointF(screenWidth * 0.56f, screenHeight * 0.28f),
                new PointF(screenWidth * 0.36f, screenHeight * 0.28f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.56f, screenHeight * 0),
                new PointF(screenWidth * 0.76f, screenHeight * 0),
                new PointF(screenWidth * 0.76f, screenHeight * 0.28f),
                new PointF(screenWidth * 0.56f, screenHeight * 0.28f)
        });
        // These two full-width middle bands are each 0.24 tall, from y 0.28 to 0.52 and from 0.52
        // to 0.76.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.36f, screenHeight * 0.28f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.28f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.52f),
                new PointF(screenWidth * 0.36f, screenHeight * 0.52f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.36f, screenHeight * 0.52f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.52f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.76f),
                new PointF(screenWidth * 0.36f, screenHeight * 0.76f)
        });
        // The bottom pair uses the same 0.56 split as the top pair, 0.24 tall.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.36f, screenHeight * 0.76f),
                new PointF(screenWidth * 0.56f, screenHeight * 0.76f),
                new PointF(screenWidth * 0.56f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.36f, screenHeight * 1.0f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.56f, screenHeight * 0.76f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.76f),
                new PointF(screenWidth * 0.76f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.56f, screenHeight * 1.0f)
        });
        // This merge call closes the eleventh layout.
        polygons = ListMerger.merge(polygons, this.polygons);
        // The twelfth layout has a left column 0.2 wide with pieces 0.24, 0.2, 0.24 and 0.32 tall,
        // a middle column from 0.2 to 0.6 with three rows down to 0.76, and a bottom band split at
        // 0.44 and 0.68 whose right end is cut into two strips. The right column from 0.6 is added
        // last, so 4 + 3 + 4 + 3 = 14.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0),
                new PointF(screenWidth * 0.2f, screenHeight * 0),
                new PointF(screenWidth * 0.2f, screenHeight * 0.24f),
                new PointF(screenWidth * 0, screenHeight * 0.24f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.24f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.24f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.44f),
                new PointF(screenWidth * 0, screenHeight * 0.44f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.44f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.44f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.68f),
                new PointF(screenWidth * 0, screenHeight * 0.68f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.68f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.68f),
                new PointF(screenWidth * 0.2f, screenHeight * 1.0f),
                new PointF(screenWidth * 0, screenHeight * 1.0f)
        });
        // The middle rows are 0.28, 0.24 and 0.24 tall. The last ends at y 0.76, where the bottom
        // band begins.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.2f, screenHeight * 0),
                new PointF(screenWidth * 0.6f, screenHeight * 0),
                new PointF(screenWidth * 0.6f, screenHeight * 0.28f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.28f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.2f, screenHeight * 0.28f),
                new PointF(screenWidth * 0.6f, screenHeight * 0.28f),
                new PointF(screenWidth * 0.6f, screenHeight * 0.52f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.52f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.2f, screenHeight * 0.52f),
                new PointF(screenWidth * 0.6f, screenHeight * 0.52f),
                new PointF(screenWidth * 0.6f, screenHeight * 0.76f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.76f)
        });
        // The bottom band starts at x 0.2, not 0, because the left column runs the full height.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.2f, screenHeight * 0.76f),
                new PointF(screenWidth * 0.44f, screenHeight * 0.76f),
                new PointF(screenWidth * 0.44f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.2f, screenHeight * 1.0f)
        });
        // This piece spans x 0.44 to 0.68, so it crosses the 0.6 line where the middle and right
        // columns meet above it.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.44f, screenHeight * 0.76f),
                new PointF(screenWidth * 0.68f, screenHeight * 0.76f),
                new PointF(screenWidth * 0.68f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.44f, screenHeight * 1.0f)
        });
        // This piece and the next are 0.12 tall each, about 230.4 pixels on a 1920-high screen,
        // and together fill y 0.76 to 1.0 on the right.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.68f, screenHeight * 0.76f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.76f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.88f),
                new PointF(screenWidth * 0.68f, screenHeight * 0.88f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.68f, screenHeight * 0.88f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.88f),
                new PointF(screenWidth * 1.0f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.68f, screenHeight * 1.0f)
        });
        // The right column, x 0.6 to 1.0, is added after the bottom band. Its pieces are 0.2, 0.2
        // and 0.36 tall, ending at 0.76.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.6f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.6f, screenHeight * 0.2f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.6f, screenHeight * 0.2f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.2f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.4f),
                new PointF(screenWidth * 0.6f, screenHeight * 0.4f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.6f, screenHeight * 0.4f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.4f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.76f),
                new PointF(screenWidth * 0.6f, screenHeight * 0.76f)
        });
        // This merge call closes the twelfth layout and is the last one; the following pieces take
        // the PolygonGroup path.
        polygons = ListMerger.merge(polygons, this.polygons);
        // The thirteenth layout has a left block 0.48 wide made of seven pieces, a middle column
        // from 0.48 to 0.76 with three, and a right column from 0.76 with four. The middle and
        // right columns share breaks at y 0.44 and 0.68.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0),
                new PointF(screenWidth * 0.48f, screenHeight * 0),
                new PointF(screenWidth * 0.48f, screenHeight * 0.2f),
                new PointF(screenWidth * 0, screenHeight * 0.2f)
        });
        // Two 0.16-tall rows follow the top piece. This row splits at x 0.24, while the next row
        // splits at 0.2, so the vertical seams do not line up.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.2f),
                new PointF(screenWidth * 0.24f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.24f, screenHeight * 0.36f),
                new PointF(screenWidth * 0, screenHeight * 0.36f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.24f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.48f, screenHeight * 0.2f),
                new PointF(screenWidth * 0.48f, screenHeight * 0.36f),
                new PointF(screenWidth * 0.24f, screenHeight * 0.36f)
        });
        // This row, y 0.36 to 0.56, splits at x 0.2, leaving the piece on its right 0.28 wide.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.36f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.36f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.56f),
                new PointF(screenWidth * 0, screenHeight * 0.56f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.2f, screenHeight * 0.36f),
                new PointF(screenWidth * 0.48f, screenHeight * 0.36f),
                new PointF(screenWidth * 0.48f, screenHeight * 0.56f),
                new PointF(screenWidth * 0.2f, screenHeight * 0.56f)
        });
        // These two full-width bands of the left block are 0.24 and 0.2 tall.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.56f),
                new PointF(screenWidth * 0.48f, screenHeight * 0.56f),
                new PointF(screenWidth * 0.48f, screenHeight * 0.8f),
                new PointF(screenWidth * 0, screenHeight * 0.8f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0, screenHeight * 0.8f),
                new PointF(screenWidth * 0.48f, screenHeight * 0.8f),
                new PointF(screenWidth * 0.48f, screenHeight * 1.0f),
                new PointF(screenWidth * 0, screenHeight * 1.0f)
        });
        // The middle column pieces are 0.44, 0.24 and 0.32 tall, about 844.8, 460.8 and 614.4
        // pixels on a 1920-high screen.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.48f, screenHeight * 0),
                new PointF(screenWidth * 0.76f, screenHeight * 0),
                new PointF(screenWidth * 0.76f, screenHeight * 0.44f),
                new PointF(screenWidth * 0.48f, screenHeight * 0.44f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.48f, screenHeight * 0.44f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.44f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.68f),
                new PointF(screenWidth * 0.48f, screenHeight * 0.68f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.48f, screenHeight * 0.68f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.68f),
                new PointF(screenWidth * 0.76f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.48f, screenHeight * 1.0f)
        });
        // The right column is cut at 0.24, 0.44 and 0.68. Its cuts at 0.44 and 0.68 match the
        // middle column's, so those two seams run straight across both columns.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.76f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0),
                new PointF(screenWidth * 1.0f, screenHeight * 0.24f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.24f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.76f, screenHeight * 0.24f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.24f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.44f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.44f)
        });
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.76f, screenHeight * 0.44f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.44f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.68f),
                new PointF(screenWidth * 0.76f, screenHeight * 0.68f)
        });
        // This is the fourteenth piece of the thirteenth layout, bringing the total over all
        // layouts to 182 rectangles, 14 in each.
        polygons.add(new PointF[] {
                new PointF(screenWidth * 0.76f, screenHeight * 0.68f),
                new PointF(screenWidth * 1.0f, screenHeight * 0.68f),
                new PointF(screenWidth * 1.0f, screenHeight * 1.0f),
                new PointF(screenWidth * 0.76f, screenHeight * 1.0f)
        });
        // The last layout takes a different path from the other twelve. Instead of going through
        // merge, its list is wrapped in a PolygonGroup and appended to this.polygons here. A layout added
        // after the final add calls would not reach this.polygons unless it comes before this line or
        // gets its own add.
        this.polygons.add(new PolygonGroup(polygons));
    }
}
