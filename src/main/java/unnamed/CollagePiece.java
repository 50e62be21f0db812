/*
 * Models one collage cell: a polygon of vertices, shifted by an offset into container coordinates,
 * that clips a bitmap placed by an image matrix. Construction builds the path, stores the bitmap
 * size and calls initialize. That step derives bounds, paints and a region from the path, then
 * either fits the matrix to the cell or, in free mode, tilts the image and sets up an editor
 * frame. Later edits all post-concatenate onto imageMatrix through applyAction, scaleBy and
 * rotate, and then clampScale and clampToBounds hold the result inside minScale/maxScale and the
 * cell. draw renders the masked image into an offscreen layer, while drawEditor draws the
 * free-mode frame, icons and guides in bitmap coordinates.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.NinePatchDrawable;
import android.util.Log;

import melvinex.fotocollage.collagemaker.photoeditor.makecollage.CPCollageCreate;

public class CollagePiece {
    /**
     * Tilts in degrees that free-mode initialize applies by piece index; indexes above 8 reuse the
     * last entry, so index 12 gets 10 degrees.
     */
    public static final int[] INITIAL_ROTATIONS = {13, -13, -7, -12, 11, 8, -9, 10, 9};
    public Paint filterPaint;
    /**
     * Copy of bounds taken in initialize; setVertices updates bounds but leaves this as it was.
     */
    public RectF outerBounds;
    /**
     * Snapshot of shapePath taken in initialize and drawn with clearPaint; later setVertices calls
     * do not change it.
     */
    public Path clearPath;
    public Paint debugPaint;
    public Paint maskPaint;
    public Paint borderPaint;
    public Paint clearPaint;
    public Paint imagePaint;
    public Path shapePath;
    public Matrix auxMatrix;
    public Region shapeRegion;
    public Matrix startIconMatrix;
    public Matrix endIconMatrix;
    /**
     * Maps bitmap pixel coordinates to canvas coordinates; every edit post-concatenates onto it,
     * and fitMatrix and free-mode initialize replace it with a new instance.
     */
    public Matrix imageMatrix;
    public RectF frameRect;
    /**
     * Bounding box of the offset shapePath, recomputed by initialize and setVertices; fitting,
     * clamping and nudge limits all measure against it.
     */
    public RectF bounds;
    /**
     * Set from getCenterPoint, so it is the same PointF as centerPoint and changes whenever
     * getCenterPoint runs again.
     */
    public PointF lastCenter;
    public Path horizontalGuide;
    public Path verticalGuide;
    public int offsetY = 0;
    public int offsetX = 0;
    public Matrix spareMatrix = new Matrix();
    public Matrix extraMatrix = new Matrix();
    public boolean useWinding = false;
    /**
     * Index into BaseDrawer.drawers, read only when shapeType is 5; the default -1 would fail as
     * an array index.
     */
    public int shapeIndex = -1;
    public float[] rotationValues = new float[9];
    public final int shapeInset;
    public RectF layerBounds;
    /**
     * Scale limits enforced by clampScale and the zoom actions; updateScaleLimits and
     * updateScaleLimitsRotated set them.
     */
    public float minScale;
    public float maxScale;
    public final RectF mappedRect;
    public float[] pivot;
    /**
     * Nudge distances for actions 10 to 13, filled in lazily as 1% of the bitmap size.
     */
    public float stepX;
    public float stepY;
    /**
     * Per-step zoom multipliers for actions 9 (0.95) and 8 (1.05).
     */
    public final float zoomOutFactor;
    public final float zoomInFactor;
    public float[] centerValues;
    public PointF centerPoint;
    public final Paint framePaint;
    public final Paint outlinePaint;
    public final Paint bitmapPaint;
    public final float[] mappedCenter;
    public final Matrix tempMatrix;
    /**
     * Padding and stroke are in bitmap units and are divided by the current scale, so they keep a
     * near-constant on-screen size at any zoom.
     */
    public float framePadding;
    public float baseFrameStroke;
    public float frameStroke;
    public final float[] matrixValues;
    public final int outlineWidth;
    public final Paint guidePaint;
    public int iconSize;
    public float iconRadius;
    public PointF[] vertices;
    public Bitmap startIcon;
    public Bitmap endIcon;
    /**
     * Base length for the guide dashes, icon size and frame stroke; drawEditor falls back to 720
     * when it is not positive.
     */
    public int referenceSize;
    public boolean freeMode;
    public Bitmap bitmap;
    public int bitmapWidth;
    public int bitmapHeight;
    /**
     * 5 routes masking and borders through BaseDrawer.drawers[shapeIndex], 3 draws no mask path,
     * and any other value masks with shapePath.
     */
    public int shapeType;
    public int containerWidth;
    public int containerHeight;
    /**
     * Quarter-turn and flip counters that fitToBounds and fitMatrix replay after a refit; a flip
     * count of 1 means flipped and 2 means unflipped.
     */
    public int rotationCount;
    public int flipHorizontalCount;
    public int flipVerticalCount;

    /**
     * Order matters: the path must be built and offset, and the bitmap size stored, before
     * initialize, because initialize computes bounds from the path and fits the matrix to the
     * bitmap size.
     */
    public CollagePiece(PointF[] vertices, Bitmap bitmap, int[] values, int offsetX, int offsetY, boolean freeMode,
            int index, Bitmap startIcon, Bitmap secondIcon, int referenceSize, int shapeType, boolean useWinding,
            int containerWidth, int containerHeight) {
        shapeInset = 2;
        layerBounds = new RectF();
        minScale = 1.0F;
        maxScale = 1.0F;
        mappedRect = new RectF();
        pivot = new float[2];
        stepX = 0.0F;
        stepY = 0.0F;
        zoomOutFactor = 0.95F;
        zoomInFactor = 1.05F;
        centerValues = new float[2];
        centerPoint = new PointF();
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        mappedCenter = new float[2];
        tempMatrix = new Matrix();
        framePadding = 5.0F;
        baseFrameStroke = 8.0F;
        frameStroke = 8.0F;
        matrixValues = new float[9];
        outlineWidth = 6;
        guidePaint = new Paint();
        iconSize = 0;
        iconRadius = 0.0F;
        this.vertices = vertices;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.startIcon = startIcon;
        this.endIcon = null;
        this.referenceSize = referenceSize;
        this.freeMode = freeMode;
        this.useWinding = useWinding;
        // Vertices are local to the cell; the offset then moves the path into container
        // coordinates.
        buildPath(false);
        this.shapePath.offset(offsetX, offsetY);
        this.bitmap = bitmap;
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = this.bitmap.getHeight();
        this.shapeType = shapeType;
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        // reposition is false here, so a new free-mode piece gets fitted and tilted rather than
        // kept where it was.
        initialize(freeMode, index, false, 0, 0);
    }

    /**
     * Same setup as the other constructor, but the shape is always drawn by
     * BaseDrawer.drawers[shapeIndex].
     */
    public CollagePiece(PointF[] vertices, Bitmap bitmap, int[] values, int offsetX, int offsetY, boolean freeMode,
            int index, Bitmap startIcon, Bitmap secondIcon, int referenceSize, boolean useWinding, int shapeIndex,
            int containerWidth, int containerHeight) {
        shapeInset = 2;
        layerBounds = new RectF();
        minScale = 1.0F;
        maxScale = 1.0F;
        mappedRect = new RectF();
        pivot = new float[2];
        stepX = 0.0F;
        stepY = 0.0F;
        zoomOutFactor = 0.95F;
        zoomInFactor = 1.05F;
        centerValues = new float[2];
        centerPoint = new PointF();
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        mappedCenter = new float[2];
        tempMatrix = new Matrix();
        framePadding = 5.0F;
        baseFrameStroke = 8.0F;
        frameStroke = 8.0F;
        matrixValues = new float[9];
        outlineWidth = 6;
        guidePaint = new Paint();
        iconSize = 0;
        iconRadius = 0.0F;
        this.vertices = vertices;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.startIcon = startIcon;
        this.endIcon = null;
        this.referenceSize = referenceSize;
        this.freeMode = freeMode;
        this.useWinding = useWinding;
        buildPath(false);
        this.shapePath.offset(offsetX, offsetY);
        this.bitmap = bitmap;
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = this.bitmap.getHeight();
        // Forcing type 5 makes draw index BaseDrawer.drawers with shapeIndex, so shapeIndex must
        // be a valid index.
        this.shapeType = 5;
        this.shapeIndex = shapeIndex;
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        initialize(freeMode, index, false, 0, 0);
    }

    /**
     * Scales about the image's centre as mapped to the canvas, so the image grows or shrinks in
     * place; clampScale may then undo part of the change.
     */
    public void scaleBy(float scaleX, float scaleY) {
        float[] pivot = this.pivot;
        // Integer division truncates odd sizes (a width of 101 gives 50), unlike getCenterPoint,
        // which keeps the half pixel.
        pivot[0] = this.bitmapWidth / 2;
        pivot[1] = this.bitmapHeight / 2;
        this.imageMatrix.mapPoints(pivot);
        this.imageMatrix.postScale(scaleX, scaleY, pivot[0], pivot[1]);
        clampScale();
    }

    /**
     * Replaces the polygon but keeps imageMatrix: with reposition true, free mode only pulls an
     * off-area image back vertically, while other pieces are refit by fitMatrix.
     */
    public void updateShape(PointF[] vertices, int[] values, int offsetX, int offsetY, boolean freeMode, int index,
            int containerWidth, int containerHeight) {
        this.vertices = vertices;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        buildPath(false);
        this.shapePath.offset(offsetX, offsetY);
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        initialize(freeMode, index, true, containerWidth, containerHeight);
    }

    /**
     * Rotates about the mapped image centre without touching rotationCount or the scale limits, so
     * a later refit drops this rotation.
     */
    public void rotate(float degrees) {
        float[] pivot = this.pivot;
        pivot[0] = this.bitmapWidth / 2;
        pivot[1] = this.bitmapHeight / 2;
        this.imageMatrix.mapPoints(pivot);
        this.imageMatrix.postRotate(degrees, pivot[0], pivot[1]);
        Log.e("matrixpost", "1111");
    }

    /**
     * reuse true resets the existing Path in place, and false allocates a fresh one; vertices must
     * hold at least one point or indexing [0] throws.
     */
    public void buildPath(boolean reuse) {
        if (reuse && this.shapePath != null) {
            this.shapePath.reset();
        } else {
            this.shapePath = new Path();
        }
        // Even-odd filling leaves the overlapping areas of a self-crossing polygon unfilled.
        this.shapePath.setFillType(Path.FillType.EVEN_ODD);
        this.shapePath.moveTo(this.vertices[0].x, this.vertices[0].y);
        for (int i = 1; i < this.vertices.length; i++) {
            this.shapePath.lineTo(this.vertices[i].x, this.vertices[i].y);
        }
        // Returns explicitly to the first vertex before close, so the outline is closed even
        // before close adds its segment.
        this.shapePath.lineTo(this.vertices[0].x, this.vertices[0].y);
        this.shapePath.close();
    }

    /**
     * With clearShape, first erases the cell area from what the caller drew and restores the
     * canvas to the caller's saveCount. It then composites the masked image through its own layer
     * and optionally strokes a border on top.
     */
    public void draw(Canvas canvas, int width, int height, int saveCount, boolean clearShape, boolean unclipped,
            boolean drawBorder) {
        if (clearShape) {
            int type = this.shapeType;
            if (type == 5) {
                BaseDrawer drawer = BaseDrawer.drawers[this.shapeIndex];
                // Type 5 erases an area inset by shapeInset on every side of outerBounds:
                // outerBounds 200x100 at (10,20) gives a 196x96 area at (12,22).
                float innerWidth = this.outerBounds.width() - this.shapeInset * 2;
                float innerHeight = this.outerBounds.height() - this.shapeInset * 2;
                RectF rectF = this.outerBounds;
                drawer.drawShape(canvas, innerWidth, innerHeight, rectF.left + this.shapeInset,
                        this.shapeInset + rectF.top, true);
            } else if (type != 3) {
                canvas.drawPath(this.clearPath, this.clearPaint);
            }
            // Runs for every shape type, including 3, which erases nothing.
            canvas.restoreToCount(saveCount);
        }
        // The layer covers only the image's mapped rectangle, cut to the canvas unless unclipped.
        this.layerBounds.set(0.0F, 0.0F, this.bitmapWidth, this.bitmapHeight);
        this.imageMatrix.mapRect(this.layerBounds);
        if (!unclipped) {
            this.layerBounds.intersect(0.0F, 0.0F, width, height);
        }
        // Offscreen layer: the mask is drawn first and the bitmap then uses the SRC_IN imagePaint,
        // so only the pixels covered by the mask survive when restoreToCount composites the layer.
        int saveLayer = canvas.saveLayer(this.layerBounds, null, Canvas.ALL_SAVE_FLAG);
        int type = this.shapeType;
        if (type == 5) {
            BaseDrawer drawer = BaseDrawer.drawers[this.shapeIndex];
            float boundsWidth = this.bounds.width();
            float boundsHeight = this.bounds.height();
            RectF rectF = this.bounds;
            drawer.drawShape(canvas, boundsWidth, boundsHeight, rectF.left, rectF.top, false);
        } else if (type != 3) {
            canvas.drawPath(this.shapePath, this.maskPaint);
        }
        canvas.drawBitmap(this.bitmap, this.imageMatrix, this.imagePaint);
        canvas.restoreToCount(saveLayer);
        // Drawn after the layer is restored, so the border is not clipped by the mask; the stroke
        // is centred on the path, so half of its width falls outside the shape.
        if (drawBorder) {
            float borderWidth = BaseDrawer.borderWidth;
            if (borderWidth > 0.0F) {
                // Shape type 5 hands the border to its drawer and returns without using
                // borderPaint.
                if (this.shapeType == 5) {
                    BaseDrawer drawer = BaseDrawer.drawers[this.shapeIndex];
                    float boundsWidth = this.bounds.width();
                    float boundsHeight = this.bounds.height();
                    RectF rectF = this.bounds;
                    drawer.drawBorder(canvas, boundsWidth, boundsHeight, rectF.left, rectF.top, false);
                    return;
                }
                this.borderPaint.setStrokeWidth(borderWidth);
                this.borderPaint.setColor(BaseDrawer.borderColor);
                canvas.drawPath(this.shapePath, this.borderPaint);
            }
        }
    }

    /**
     * Shifts the two edges meeting at {@code corner} by {@code distance} (doubled along the container's borders)
     * and returns the intersection of the shifted edges, mirrored through the corner for a negative winding.
     */
    public PointF computeCornerPoint(PointF previous, PointF corner, PointF next, float distance) {
        // Sign of the cross product of the edges previous→corner and corner→next; with useWinding
        // off the side is fixed at 1, so the result is never mirrored.
        int side;
        if (this.useWinding) {
            side = (int) Math.signum((next.y - corner.y) * (corner.x - previous.x)
                    - (corner.y - previous.y) * (next.x - corner.x));
        } else {
            side = 1;
        }
        float nextX = next.x;
        float nextY = next.y;
        // An edge lying along the container's left/top border (x or y is 0 at both ends) or its
        // right/bottom border is shifted twice as far on that axis. For example, corner (0,50),
        // next (0,150) and distance 4 give an x offset of 8. Each axis is doubled separately, so
        // the shift need not keep length distance.
        float nextOffsetX = (nextX == 0.0F && corner.x == 0.0F) ? distance * 2.0F : distance;
        float nextOffsetY = (nextY == 0.0F && corner.y == 0.0F) ? distance * 2.0F : distance;
        float maxX = (float) this.containerWidth;
        float maxY = (float) this.containerHeight;
        if (nextX == maxX && corner.x == maxX) {
            nextOffsetX = distance * 2.0F;
        }
        if (nextY == maxY && corner.y == maxY) {
            nextOffsetY = distance * 2.0F;
        }
        // Two opposite unit normals of the edge corner→next; if next equals corner, the length is
        // 0 and the division yields NaN coordinates.
        PointF normal = new PointF(-(next.y - corner.y), next.x - corner.x);
        PointF oppositeNormal = new PointF(next.y - corner.y, -(next.x - corner.x));
        float normalLength = normal.length();
        normal.set(normal.x / normalLength, normal.y / normalLength);
        PointF nextShifted = new PointF(normal.x * nextOffsetX + next.x, normal.y * nextOffsetY + next.y);
        PointF cornerShifted = new PointF(normal.x * nextOffsetX + corner.x, normal.y * nextOffsetY + corner.y);
        float oppositeLength = oppositeNormal.length();
        oppositeNormal.set(oppositeNormal.x / oppositeLength, oppositeNormal.y / oppositeLength);
        PointF nextOpposite = new PointF(oppositeNormal.x * nextOffsetX + next.x,
                oppositeNormal.y * nextOffsetY + next.y);
        PointF cornerOpposite = new PointF(nextOffsetX * oppositeNormal.x + corner.x,
                nextOffsetY * oppositeNormal.y + corner.y);
        float previousX = previous.x;
        float previousY = previous.y;
        float shiftedDistance = ArithUtils.subtractMultiplyAdd(previousY, nextShifted.y, previousY - nextShifted.y,
                (previousX - nextShifted.x) * (previousX - nextShifted.x));
        // Keeps the first normal's shifted edge only when its ArithUtils value for the previous
        // point is strictly smaller than the opposite candidate's; a tie picks the opposite side.
        if (!(shiftedDistance < ArithUtils.subtractMultiplyAdd(previousY, nextOpposite.y,
                previousY - nextOpposite.y, (previousX - nextOpposite.x) * (previousX - nextOpposite.x)))) {
            nextShifted = nextOpposite;
            cornerShifted = cornerOpposite;
        }
        float previousOffsetX = (previousX == 0.0F && corner.x == 0.0F) ? distance * 2.0F : distance;
        float previousOffsetY = (previousY == 0.0F && corner.y == 0.0F) ? distance * 2.0F : distance;
        if (previousX == maxX && corner.x == maxX) {
            previousOffsetX = distance * 2.0F;
        }
        if (previousY == maxY && corner.y == maxY) {
            previousOffsetY = distance * 2.0F;
        }
        // The same two-candidate shift for the edge previous→corner, with the choice judged
        // against the next point.
        PointF normal2 = new PointF(-(corner.y - previous.y), corner.x - previous.x);
        PointF oppositeNormal2 = new PointF(corner.y - previous.y, -(corner.x - previous.x));
        float normalLength2 = normal2.length();
        normal2.set(normal2.x / normalLength2, normal2.y / normalLength2);
        PointF cornerSide = new PointF(normal2.x * previousOffsetX + corner.x,
                normal2.y * previousOffsetY + corner.y);
        PointF previousSide = new PointF(normal2.x * previousOffsetX + previous.x,
                normal2.y * previousOffsetY + previous.y);
        float oppositeLength2 = oppositeNormal2.length();
        oppositeNormal2.set(oppositeNormal2.x / oppositeLength2, oppositeNormal2.y / oppositeLength2);
        PointF cornerOpposite2 = new PointF(oppositeNormal2.x * previousOffsetX + corner.x,
                oppositeNormal2.y * previousOffsetY + corner.y);
        PointF previousOpposite = new PointF(previousOffsetX * oppositeNormal2.x + previous.x,
                previousOffsetY * oppositeNormal2.y + previous.y);
        float sideDistance = ArithUtils.subtractMultiplyAdd(next.y, cornerSide.y, next.y - cornerSide.y,
                (next.x - cornerSide.x) * (next.x - cornerSide.x));
        if (!(sideDistance < ArithUtils.subtractMultiplyAdd(next.y, cornerOpposite2.y, next.y - cornerOpposite2.y,
                (next.x - cornerOpposite2.x) * (next.x - cornerOpposite2.x)))) {
            cornerSide = cornerOpposite2;
            previousSide = previousOpposite;
        }
        float x1 = nextShifted.x;
        float y1 = nextShifted.y;
        float x2 = cornerShifted.x;
        float y2 = cornerShifted.y;
        float x3 = cornerSide.x;
        float y3 = cornerSide.y;
        float x4 = previousSide.x;
        float y4 = previousSide.y;
        // Each shifted edge becomes a line a·x + b·y + c = 0, where a and b come from the endpoint
        // differences and c from ArithUtils; the crossing is solved by Cramer's rule.
        float a1 = y1 - y2;
        float b1 = x2 - x1;
        float c1 = ArithUtils.subtractMultiplyAdd(y2, y1, x1, (x1 - x2) * y1);
        float a2 = y3 - y4;
        float b2 = x4 - x3;
        float c2 = ArithUtils.subtractMultiplyAdd(y4, y3, x3, (x3 - x4) * y3);
        // Parallel shifted edges make the denominator 0, so the result is infinite or NaN.
        float intersectionX = (c2 * b1 - c1 * b2) / (b2 * a1 - b1 * a2);
        // y comes from the first line unless that line is vertical (b1 is 0), in which case the
        // second line is used.
        float intersectionY = b1 != 0.0F ? (-a1 * intersectionX - c1) / b1 : (-a2 * intersectionX - c2) / b2;
        PointF intersection = new PointF(intersectionX, intersectionY);
        PointF result = new PointF();
        result.set(intersection);
        // Point reflection through the corner: corner (10,10) and intersection (14,12) give (6,8).
        if (side < 0) {
            result.set(corner.x * 2.0F - result.x, corner.y * 2.0F - result.y);
        }
        return result;
    }

    /**
     * Returns the larger of the two ratios, so the scaled bitmap covers the rect and overflows on
     * one axis. For a 300x200 rect and a 600x300 bitmap, 0.5 and 0.667 give 0.667, which makes the
     * bitmap 400x200.
     */
    public final float computeFitScale(RectF rectF) {
        float widthScale = rectF.width() / ((float) this.bitmapWidth);
        float heightScale = rectF.height() / ((float) this.bitmapHeight);
        return widthScale < heightScale ? heightScale : widthScale;
    }

    /**
     * Returns the shared mappedCenter array, which the next call overwrites; the centre is
     * truncated by integer division before mapping.
     */
    public float[] getMappedCenterArray() {
        float[] values = this.mappedCenter;
        values[0] = (float) (this.bitmapWidth / 2);
        values[1] = (float) (this.bitmapHeight / 2);
        this.imageMatrix.mapPoints(values, values);
        return this.mappedCenter;
    }

    /**
     * Smallest Manhattan distance between any two vertices, starting from 1500. Duplicate vertices
     * give 0, a single vertex returns 1500 (750 for types 3 to 5), and the final value is halved
     * for shape types 3, 4 and 5.
     */
    public float getMinVertexDistance() {
        float minDistance = 1500.0f;
        for (int i = 0; i < this.vertices.length; i++) {
            for (int j = 0; j < this.vertices.length; j++) {
                if (i != j) {
                    float distance = Math.abs(this.vertices[i].x - this.vertices[j].x)
                            + Math.abs(this.vertices[i].y - this.vertices[j].y);
                    if (distance < minDistance) {
                        minDistance = distance;
                    }
                }
            }
        }
        return (this.shapeType == 3 || this.shapeType == 4 || this.shapeType == 5) ? minDistance / 2.0f : minDistance;
    }

    /**
     * Rebuilds the path in place and refreshes bounds and shapeRegion; it needs bounds from an
     * earlier initialize and leaves clearPath, outerBounds and imageMatrix as they were.
     */
    public void setVertices(PointF[] vertices) {
        this.vertices = vertices;
        buildPath(true);
        this.shapePath.offset(this.offsetX, this.offsetY);
        this.shapePath.computeBounds(this.bounds, true);
        this.shapeRegion = new Region();
        Region region = this.shapeRegion;
        Path path = this.shapePath;
        RectF rectF = this.bounds;
        region.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
    }

    /**
     * Length of the mapped x unit vector, sqrt(scaleX² + skewY²), which gives the uniform scale
     * whatever the rotation or flip. A 90° turn at scale 2 has scaleX 0 and skewY 2, giving 2. A
     * degenerate matrix reports 1, so callers that divide by the scale avoid 0.
     */
    public float getScale() {
        this.imageMatrix.getValues(this.matrixValues);
        float[] values = this.matrixValues;
        float scaleX = values[0];
        float skewY = values[3];
        float sqrt = (float) Math.sqrt((double) ((scaleX * scaleX) + (skewY * skewY)));
        if (sqrt <= 0.0F) {
            return 1.0f;
        }
        return sqrt;
    }

    /** Hook for shape type 3; does nothing. */
    public final void onSpecialShape() {
    }

    /**
     * Perpendicular distance from point to the infinite line through lineStart and lineEnd, using
     * |cross product| / edge length; identical endpoints divide by zero.
     */
    public float distanceToLine(PointF lineStart, PointF lineEnd, PointF point) {
        return Math.abs(((lineEnd.y - lineStart.y) * (point.x - lineStart.x))
                - ((lineEnd.x - lineStart.x) * (point.y - lineStart.y)))
                / ((float) Math.sqrt((double) (((lineEnd.x - lineStart.x) * (lineEnd.x - lineStart.x))
                        + ((lineEnd.y - lineStart.y) * (lineEnd.y - lineStart.y)))));
    }

    /**
     * Contain-fit: the smaller ratio keeps the whole bitmap inside bounds, scaled further by
     * PolygonBase.freeModeScale in free mode. The stored quarter turns and flips are then replayed
     * about the new centre.
     */
    public void fitToBounds() {
        float min = Math.min(this.bounds.width() / ((float) this.bitmapWidth),
                this.bounds.height() / ((float) this.bitmapHeight));
        if (this.freeMode) {
            min *= PolygonBase.freeModeScale;
        }
        float top = AlignUtils.centeredPosition(this.bitmapHeight, min, this.bounds.height(), 2.0f, this.bounds.top);
        this.imageMatrix.reset();
        this.imageMatrix.postScale(min, min);
        // Centres horizontally: bounds 400 wide at left 10 and a 200 px bitmap at scale 1.5 (300
        // px) give (400 − 300) / 2 + 10 = 60.
        this.imageMatrix.postTranslate((this.bounds.width() - ((float) this.bitmapWidth) * min) / 2.0f
                + this.bounds.left, top);
        // All quarter turns are replayed as one rotation of −90·n degrees, and a flip is reapplied
        // only when its count is 1.
        if (this.rotationCount > 0) {
            this.lastCenter = getCenterPoint();
            this.imageMatrix.postRotate(-((float) (this.rotationCount * 90)),
                    this.lastCenter.x, this.lastCenter.y);
        }
        if (this.flipHorizontalCount == 1) {
            PointF pointF = getCenterPoint();
            this.lastCenter = pointF;
            this.imageMatrix.postScale(-1.0f, 1.0f, pointF.x, pointF.y);
        }
        if (this.flipVerticalCount == 1) {
            PointF pointF2 = getCenterPoint();
            this.lastCenter = pointF2;
            this.imageMatrix.postScale(1.0f, -1.0f, pointF2.x, pointF2.y);
        }
    }

    /**
     * Guide lines in bitmap coordinates through the centre, reaching a fifth beyond each edge; a
     * 500x400 bitmap gets a vertical line at x = 250 from y = −80 to 480. drawEditor draws them
     * under imageMatrix, so they follow the image.
     */
    public void updateGuides() {
        if (this.verticalGuide == null) {
            this.verticalGuide = new Path();
        }
        this.verticalGuide.reset();
        this.verticalGuide.moveTo((float) (this.bitmapWidth / 2), (float) ((-this.bitmapHeight) / 5));
        this.verticalGuide.lineTo((float) (this.bitmapWidth / 2), (float) ((this.bitmapHeight * 6) / 5));
        if (this.horizontalGuide == null) {
            this.horizontalGuide = new Path();
        }
        this.horizontalGuide.reset();
        this.horizontalGuide.moveTo((float) ((-this.bitmapWidth) / 5), (float) (this.bitmapHeight / 2));
        this.horizontalGuide.lineTo((float) ((this.bitmapWidth * 6) / 5), (float) (this.bitmapHeight / 2));
    }

    /**
     * With keepMatrix true, the old matrix stays in place even though it was fitted to the
     * previous bitmap's size.
     */
    public void setBitmap(Bitmap bitmap, boolean keepMatrix) {
        this.bitmap = bitmap;
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
        if (!keepMatrix) {
            fitMatrix(!CPCollageCreate.fillMode);
        }
    }

    /**
     * Cover-fit into outerBounds or bounds, centred so the overflow splits evenly. A 300x200 rect
     * at (0,0) with a 600x300 bitmap scales to 400x200 and gets left −50, top 0. The scale limits
     * are then reset from the fit scale.
     */
    public final void fitMatrix(boolean useOuterBounds) {
        RectF rectF;
        if (useOuterBounds) {
            rectF = this.outerBounds;
        } else {
            rectF = this.bounds;
        }
        float fitScale = computeFitScale(rectF);
        float top = rectF.top - (((((float) this.bitmapHeight) * fitScale) - rectF.height()) / 2.0f);
        // A new instance each call, so any matrix reference taken before the call no longer tracks
        // this piece.
        this.imageMatrix = new Matrix();
        this.imageMatrix.reset();
        this.imageMatrix.postScale(fitScale, fitScale);
        this.imageMatrix.postTranslate(rectF.left - (((((float) this.bitmapWidth) * fitScale) - rectF.width()) / 2.0f),
                top);
        if (this.rotationCount > 0) {
            this.lastCenter = getCenterPoint();
            this.imageMatrix.postRotate(-((float) (this.rotationCount * 90)),
                    this.lastCenter.x, this.lastCenter.y);
        }
        if (this.flipHorizontalCount == 1) {
            PointF pointF = getCenterPoint();
            this.lastCenter = pointF;
            this.imageMatrix.postScale(-1.0f, 1.0f, pointF.x, pointF.y);
        }
        if (this.flipVerticalCount == 1) {
            PointF pointF2 = getCenterPoint();
            this.lastCenter = pointF2;
            this.imageMatrix.postScale(1.0f, -1.0f, pointF2.x, pointF2.y);
        }
        if (this.shapeType == 3) {
            onSpecialShape();
        }
        // Uses the fit scale from before the flips and rotations, which getScale would report
        // unchanged anyway.
        updateScaleLimits(fitScale);
    }

    /**
     * Derives all path-dependent state and paints, then places the image. Free mode either
     * repositions (when reposition is true) or fits and tilts, and other modes call fitMatrix; the
     * region and, in free mode, the guides come last. bitmapWidth, bitmapHeight and shapePath must
     * already be set.
     */
    public void initialize(boolean freeMode, int index, boolean reposition, int areaWidth, int areaHeight) {
        this.bounds = new RectF();
        this.clearPath = new Path(this.shapePath);
        // bounds is recomputed here, and outerBounds copies it right after, so both start equal.
        this.shapePath.computeBounds(this.bounds, true);
        this.outerBounds = new RectF(this.bounds);
        this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(BaseDrawer.borderWidth);
        this.borderPaint.setColor(BaseDrawer.borderColor);
        this.imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.imagePaint.setFilterBitmap(true);
        // SRC_IN lets the bitmap show only where the mask already drawn in the layer has alpha.
        this.imagePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        this.maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.maskPaint.setFilterBitmap(true);
        this.filterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.filterPaint.setFilterBitmap(true);
        this.debugPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.debugPaint.setColor(Color.GREEN);
        this.debugPaint.setStyle(Paint.Style.STROKE);
        this.debugPaint.setStrokeWidth(10.0f);
        this.clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLEAR erases destination pixels, which is what draw uses to cut the cell out of the
        // caller's canvas.
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint.setFilterBitmap(true);
        if (freeMode) {
            if (reposition) {
                float width = (float) this.bitmapWidth;
                float height = (float) this.bitmapHeight;
                // Corners of the bitmap in canvas space, so a rotated image is tested by its real
                // corners rather than an axis-aligned box.
                float[] corners = {0.0F, 0.0F, width, 0.0F, width, height, 0.0F, height};
                this.imageMatrix.mapPoints(corners);
                int left = this.offsetX;
                int top = this.offsetY;
                RectF area = new RectF(left, top, left + areaWidth, top + areaHeight);
                // Pulls a piece lying completely outside the area back towards its nearest edge.
                if (!area.contains(corners[0], corners[1]) && !area.contains(corners[2], corners[3])
                        && !area.contains(corners[4], corners[5]) && !area.contains(corners[6], corners[7])) {
                    PointF topLeft = new PointF(this.offsetX, this.offsetY);
                    PointF topRight = new PointF(this.offsetX + areaWidth, this.offsetY);
                    PointF point = new PointF();
                    // Only vertical moves happen here, and the direction is chosen by the mapped
                    // bitmap origin alone: above the area's top, the corner nearest the top line
                    // is moved to 120 px below it. For example, offsetY 0 and a nearest corner at
                    // y −300 translate by 0 + 120 + 300 = 420.
                    if (corners[1] < this.offsetY) {
                        point.set(corners[0], corners[1]);
                        float[] distances = new float[4];
                        distances[0] = distanceToLine(topLeft, topRight, point);
                        point.set(corners[2], corners[3]);
                        distances[1] = distanceToLine(topLeft, topRight, point);
                        point.set(corners[4], corners[5]);
                        distances[2] = distanceToLine(topLeft, topRight, point);
                        point.set(corners[6], corners[7]);
                        distances[3] = distanceToLine(topLeft, topRight, point);
                        float nearestDistance = distances[0];
                        int nearest = 0;
                        for (int i = 1; i < 4; i++) {
                            if (distances[i] < nearestDistance) {
                                nearestDistance = distances[i];
                                nearest = i;
                            }
                        }
                        this.imageMatrix.postTranslate(0.0F, this.offsetY + 120 - corners[nearest * 2 + 1]);
                    } else {
                        PointF bottomLeft = new PointF(this.offsetX, this.offsetY + areaHeight);
                        PointF bottomRight = new PointF(this.offsetX + areaWidth, this.offsetY + areaHeight);
                        point.set(corners[0], corners[1]);
                        float[] distances = new float[4];
                        distances[0] = distanceToLine(bottomLeft, bottomRight, point);
                        point.set(corners[2], corners[3]);
                        distances[1] = distanceToLine(bottomLeft, bottomRight, point);
                        point.set(corners[4], corners[5]);
                        distances[2] = distanceToLine(bottomLeft, bottomRight, point);
                        point.set(corners[6], corners[7]);
                        distances[3] = distanceToLine(bottomLeft, bottomRight, point);
                        float nearestDistance = distances[0];
                        int nearest = 0;
                        for (int i = 1; i < 4; i++) {
                            if (distances[i] < nearestDistance) {
                                nearestDistance = distances[i];
                                nearest = i;
                            }
                        }
                        this.imageMatrix.postTranslate(0.0F,
                                this.offsetY + areaHeight - 120 - corners[nearest * 2 + 1]);
                    }
                }
            } else {
                this.imageMatrix = new Matrix();
                fitToBounds();
                // Limits come from the contain scale, and the frame is divided by that scale: at
                // scale 0.5 the stroke becomes 16 and the padding 10 bitmap units, which is 8 and
                // 5 on screen.
                float scale = getScale();
                updateScaleLimits(scale);
                float inverseScale = 1.0F / scale;
                this.frameStroke = this.baseFrameStroke * inverseScale;
                this.framePadding = inverseScale * 5.0F;
                // Caps the index at the last table entry; a negative index would throw.
                int rotationIndex = index > 8 ? 8 : index;
                // The tilt pivots on the centre of bounds, which is also where fitToBounds placed
                // the image horizontally.
                this.imageMatrix.postRotate((float) INITIAL_ROTATIONS[rotationIndex],
                        this.bounds.width() / 2.0F + this.bounds.left,
                        this.bounds.height() / 2.0F + this.bounds.top);
                float padding = this.framePadding;
                this.frameRect = new RectF(-padding, -padding, this.bitmapWidth + padding,
                        this.bitmapHeight + padding);
                this.framePaint.setColor(Color.parseColor("#EBC19E"));
                this.framePaint.setFilterBitmap(true);
                this.framePaint.setStyle(Paint.Style.STROKE);
                this.framePaint.setStrokeWidth(this.frameStroke);
                this.outlinePaint.setColor(Color.WHITE);
                this.outlinePaint.setStyle(Paint.Style.STROKE);
                this.outlinePaint.setStrokeWidth((float) this.outlineWidth);
                this.outlinePaint.setAntiAlias(true);
            }
        } else {
            fitMatrix(!CPCollageCreate.fillMode);
        }
        // Rounds the mask's corners with a radius of 3, softening polygon points.
        this.maskPaint.setPathEffect(new CornerPathEffect(3.0f));
        this.auxMatrix = new Matrix();
        this.shapeRegion = new Region();
        Region region = this.shapeRegion;
        Path path = this.shapePath;
        RectF rectF = this.bounds;
        // The clip region uses bounds truncated to integers, so a fractional edge can trim up to
        // one pixel from the region.
        region.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
        if (freeMode) {
            this.guidePaint.setColor(Color.parseColor("#C900D2FF"));
            this.guidePaint.setStyle(Paint.Style.STROKE);
            // Dash and gap length scale with referenceSize (720 gives 6); a non-positive size
            // falls back to 5.
            float dash = ((float) this.referenceSize) / 120.0f;
            if (dash <= 0.0F) {
                dash = 5.0F;
            }
            this.guidePaint.setStrokeWidth(2.0F);
            this.guidePaint.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 0.0F));
            this.verticalGuide = new Path();
            this.horizontalGuide = new Path();
            updateGuides();
        }
    }

    public void applyNinePatchBounds(NinePatchDrawable ninePatchDrawable) {
        this.frameRect.round(new Rect());
    }

    /**
     * Draws in bitmap coordinates by concatenating imageMatrix, so the outline, frame, icons and
     * guides move with the image. The frame, icons and guides appear only when selected, and they
     * need frameRect, startIcon and the guide paths to exist.
     */
    public void drawEditor(Canvas canvas, boolean selected, boolean showGuides) {
        float padding = this.framePadding;
        this.frameRect.set(-padding, -padding, ((float) this.bitmapWidth) + padding,
                ((float) this.bitmapHeight) + padding);
        canvas.save();
        canvas.concat(this.imageMatrix);
        if (!(this.bitmap == null || this.bitmap.isRecycled())) {
            canvas.drawBitmap(this.bitmap, 0.0F, 0.0F, this.bitmapPaint);
        }
        int width = this.outlineWidth;
        // Centres the 6 px outline on the bitmap edges: with integer division it runs from −3 to
        // width + 3.
        float start = -width / 2;
        int half = width / 2;
        canvas.drawRect(start, start, this.bitmapWidth + half, this.bitmapHeight + half, this.outlinePaint);
        if (selected) {
            // Keeps the frame stroke at baseFrameStroke screen pixels by dividing by the current
            // scale.
            this.frameStroke = 1.0F / getScale() * this.baseFrameStroke;
            this.framePaint.setStrokeWidth(this.frameStroke);
            canvas.drawRect(this.frameRect, this.framePaint);
            if (this.startIconMatrix == null) {
                this.startIconMatrix = new Matrix();
            }
            if (this.endIconMatrix == null) {
                this.endIconMatrix = new Matrix();
            }
            this.startIconMatrix.reset();
            this.endIconMatrix.reset();
            // Icon size is read from startIcon once and then cached.
            if (this.iconSize == 0) {
                this.iconSize = this.startIcon.getWidth();
            }
            if (this.referenceSize <= 0) {
                this.referenceSize = 720;
            }
            // Icons target referenceSize / 10 pixels before shrinking: 720 gives 72, and a 48 px
            // icon gets iconScale 1.5 and an iconRadius of about 51.4.
            float targetSize = (((float) this.referenceSize) / 20.0f) * 2.0f;
            float iconScale = targetSize / ((float) this.iconSize);
            this.iconRadius = (((float) this.iconSize) * iconScale) / 1.4f;
            this.startIconMatrix.postScale(iconScale, iconScale);
            // Centres the start icon on the frame's top-left corner and the end icon on its
            // bottom-right corner.
            float startOffset = -this.framePadding - this.iconSize * iconScale / 2.0F;
            this.startIconMatrix.postTranslate(startOffset, startOffset);
            this.endIconMatrix.postScale(iconScale, iconScale);
            float halfIcon = this.iconSize * iconScale / 2.0F;
            this.endIconMatrix.postTranslate((this.bitmapWidth + this.framePadding) - halfIcon,
                    (this.bitmapHeight + this.framePadding) - halfIcon);
            // Shrinking by 1 / (scale·1.5) about each frame corner cancels the image zoom. At
            // scale 0.5 the shrink is 1.333, and 72 × 1.333 × 0.5 = 48 screen pixels, i.e.
            // targetSize / 1.5.
            float shrink = 1.0f / (getScale() * 1.5f);
            this.endIconMatrix.postScale(shrink, shrink, this.frameRect.right, this.frameRect.bottom);
            this.startIconMatrix.postScale(shrink, shrink, this.frameRect.left, this.frameRect.top);
            // Updated after this frame's stroke is computed, so a change to referenceSize shows in
            // the next draw: 720 gives 6.
            if (this.referenceSize > 0) {
                this.baseFrameStroke = ((float) this.referenceSize) / 120.0f;
            }
            if (!(this.startIcon == null || this.startIcon.isRecycled())) {
                canvas.drawBitmap(this.startIcon, this.startIconMatrix, this.framePaint);
            }
            // endIcon is null after construction, so nothing is drawn here until it is assigned.
            if (!(this.endIcon == null || this.endIcon.isRecycled())) {
                canvas.drawBitmap(this.endIcon, this.endIconMatrix, this.framePaint);
            }
            if (showGuides) {
                canvas.drawPath(this.verticalGuide, this.guidePaint);
                canvas.drawPath(this.horizontalGuide, this.guidePaint);
            }
        }
        canvas.restore();
    }

    /**
     * In fill mode or when forced, shifts the image so its axis-aligned mapped box covers bounds.
     * The right/bottom gaps override the left/top ones: a box from 20 to 280 inside bounds from 0
     * to 300 first gets dx −20, then dx 20.
     */
    public void clampToBounds(boolean force) {
        if (CPCollageCreate.fillMode || force) {
            this.mappedRect.set(0.0F, 0.0F, (float) this.bitmapWidth, (float) this.bitmapHeight);
            this.imageMatrix.mapRect(this.mappedRect);
            float left = this.mappedRect.left;
            float boundsLeft = this.bounds.left;
            float dx = left > boundsLeft ? boundsLeft - left : 0.0F;
            float dy = this.mappedRect.top > this.bounds.top ? this.bounds.top - this.mappedRect.top : 0.0F;
            if (this.mappedRect.right < this.bounds.right) {
                dx = this.bounds.right - this.mappedRect.right;
            }
            if (this.mappedRect.bottom < this.bounds.bottom) {
                dy = this.bounds.bottom - this.mappedRect.bottom;
            }
            this.imageMatrix.postTranslate(dx, dy);
        }
    }

    /**
     * Both checks compare against the scale read once at the start, and the factor scales exactly
     * to the limit about the centre; minScale 1 and scale 0.8 give a factor of 1.25.
     */
    public void clampScale() {
        float scale = getScale();
        PointF centerPoint = getCenterPoint();
        if (scale < this.minScale) {
            float factor = this.minScale / scale;
            this.imageMatrix.postScale(factor, factor, centerPoint.x, centerPoint.y);
        }
        if (scale > this.maxScale) {
            float factor = this.maxScale / scale;
            this.imageMatrix.postScale(factor, factor, centerPoint.x, centerPoint.y);
        }
    }

    /**
     * Returns the shared centerPoint, so any caller holding it, such as lastCenter, sees the next
     * call's value; unlike getMappedCenterArray it keeps the half pixel.
     */
    public final PointF getCenterPoint() {
        if (this.centerPoint == null) {
            this.centerPoint = new PointF();
        }
        if (this.centerValues == null) {
            this.centerValues = new float[2];
        }
        this.centerValues[0] = ((float) this.bitmapWidth) / 2.0f;
        this.centerValues[1] = ((float) this.bitmapHeight) / 2.0f;
        this.imageMatrix.mapPoints(this.centerValues);
        this.centerPoint.set(this.centerValues[0], this.centerValues[1]);
        return this.centerPoint;
    }

    /**
     * Applies one edit code to imageMatrix. 0 contain-fits, 1 cover-fits into bounds, 3 and 2 turn
     * −90 and +90, 4 and 5 flip, 6 and 7 turn ±10°, 8 and 9 zoom, and 10 to 13 nudge. It returns 1
     * to 6 when a zoom or nudge is refused, otherwise clamps and returns 0; unknown codes only
     * clamp.
     */
    public int applyAction(int action) {
        // A 1200 px wide bitmap steps 12 px; bitmaps 50 px or smaller give a step of 0.5 or less,
        // which is recomputed on every call.
        if (this.stepX <= 0.5f) {
            this.stepX = ((float) this.bitmapWidth) / 100.0f;
        }
        if (this.stepY <= 0.5f) {
            this.stepY = ((float) this.bitmapHeight) / 100.0f;
        }
        // pivotPoint and lastCenter are the same PointF as centerPoint, taken before any change in
        // this call.
        PointF pivotPoint = getCenterPoint();
        this.lastCenter = pivotPoint;
        if (action == 0) {
            Log.e("count", this.rotationCount + "..");
            fitToBounds();
            updateScaleLimits(getScale());
        } else if (action == 1) {
            Log.e("count", this.rotationCount + "..");
            fitMatrix(false);
        } else if (action == 3) {
            Log.e("shapcountin", this.rotationCount + "..");
            // The count runs 1 to 4; a count of 4 means a full turn, which refits replay as −360°.
            if (this.rotationCount == 4) {
                this.rotationCount = 0;
            }
            this.rotationCount = this.rotationCount + 1;
            this.imageMatrix.postRotate(-90.0f, this.lastCenter.x, this.lastCenter.y);
            if (!this.freeMode && CPCollageCreate.fillMode) {
                // In fill mode the image is rescaled exactly to the new cover scale for the
                // rotated size, so it covers the cell after the turn.
                updateScaleLimitsRotated();
                float scale = getScale();
                this.imageMatrix.postScale(this.minScale / scale, this.minScale / scale, this.lastCenter.x,
                        this.lastCenter.y);
            }
        } else if (action == 2) {
            // A quarter turn back: the count steps down, so refits replay it too.
            this.rotationCount = (this.rotationCount + 3) % 4;
            this.imageMatrix.postRotate(90.0f, pivotPoint.x, pivotPoint.y);
            if (!this.freeMode && CPCollageCreate.fillMode) {
                updateScaleLimitsRotated();
                float scale2 = getScale();
                this.imageMatrix.postScale(this.minScale / scale2, this.minScale / scale2, this.lastCenter.x,
                        this.lastCenter.y);
            }
        } else if (action == 4) {
            // The count alternates 1, 2, 1, …; only 1 counts as flipped when a refit replays it.
            if (this.flipHorizontalCount == 2) {
                this.flipHorizontalCount = 0;
            }
            this.flipHorizontalCount = this.flipHorizontalCount + 1;
            this.imageMatrix.postScale(-1.0f, 1.0f, this.lastCenter.x, this.lastCenter.y);
        } else if (action == 5) {
            if (this.flipVerticalCount == 2) {
                this.flipVerticalCount = 0;
            }
            this.flipVerticalCount = this.flipVerticalCount + 1;
            this.imageMatrix.postScale(1.0f, -1.0f, this.lastCenter.x, this.lastCenter.y);
        } else if (action == 6) {
            // These 10° turns are not recorded, so a later refit drops them.
            this.imageMatrix.postRotate(-10.0f, pivotPoint.x, pivotPoint.y);
        } else if (action == 7) {
            this.imageMatrix.postRotate(10.0f, pivotPoint.x, pivotPoint.y);
        } else if (action == 8) {
            // A zoom that passes maxScale (3.9 × 1.05 = 4.095 against 4) is pulled back to the
            // limit by clampScale below.
            if (getScale() >= this.maxScale) {
                return 1;
            }
            this.imageMatrix.postScale(this.zoomInFactor, this.zoomInFactor, this.lastCenter.x, this.lastCenter.y);
        } else if (action == 9) {
            if (getScale() <= this.minScale) {
                return 2;
            }
            this.imageMatrix.postScale(this.zoomOutFactor, this.zoomOutFactor, this.lastCenter.x,
                    this.lastCenter.y);
        } else if (action == 10) {
            this.mappedRect.set(0.0F, 0.0F, (float) this.bitmapWidth, (float) this.bitmapHeight);
            this.imageMatrix.mapRect(this.mappedRect);
            // A move to the left is refused in non-free fill mode once the image's right edge is
            // already at or inside the cell's right edge; the other three directions mirror this
            // test.
            if (this.mappedRect.right <= this.bounds.right && !this.freeMode && CPCollageCreate.fillMode) {
                return 3;
            }
            this.imageMatrix.postTranslate(-this.stepX, 0.0F);
        } else if (action == 11) {
            this.mappedRect.set(0.0F, 0.0F, (float) this.bitmapWidth, (float) this.bitmapHeight);
            this.imageMatrix.mapRect(this.mappedRect);
            if (this.mappedRect.left >= this.bounds.left && !this.freeMode && CPCollageCreate.fillMode) {
                return 4;
            }
            this.imageMatrix.postTranslate(this.stepX, 0.0F);
        } else if (action == 12) {
            this.mappedRect.set(0.0F, 0.0F, (float) this.bitmapWidth, (float) this.bitmapHeight);
            this.imageMatrix.mapRect(this.mappedRect);
            if (this.mappedRect.bottom <= this.bounds.bottom && !this.freeMode && CPCollageCreate.fillMode) {
                return 5;
            }
            this.imageMatrix.postTranslate(0.0F, -this.stepY);
        } else if (action == 13) {
            this.mappedRect.set(0.0F, 0.0F, (float) this.bitmapWidth, (float) this.bitmapHeight);
            this.imageMatrix.mapRect(this.mappedRect);
            if (this.mappedRect.top >= this.bounds.top && !this.freeMode && CPCollageCreate.fillMode) {
                return 6;
            }
            this.imageMatrix.postTranslate(0.0F, this.stepY);
        }
        clampScale();
        if (this.freeMode) {
            return 0;
        }
        // clampToBounds(false) does nothing unless fill mode is on.
        clampToBounds(false);
        return 0;
    }

    /**
     * Non-free fill mode allows no zoom-out below the given scale; other modes allow half of it.
     * The upper limit is 2x in free mode and 4x otherwise, so scale 0.5 in non-free fill mode
     * gives the range 0.5 to 2.
     */
    public void updateScaleLimits(float scale) {
        boolean freeMode = this.freeMode;
        if (!freeMode && CPCollageCreate.fillMode) {
            this.minScale = scale;
        } else {
            this.minScale = scale / 2.0f;
        }
        if (freeMode) {
            this.maxScale = scale * 2.0f;
        } else {
            this.maxScale = scale * 4.0f;
        }
    }

    /**
     * Recomputes the cover scale after a quarter turn: atan2 of the matrix's skew-x and scale-x,
     * converted from radians to degrees and rounded, tells whether width and height swap. Bounds
     * 300x200 with a 400x800 bitmap at 90° give max(300/800, 200/400) = 0.5, and the upper limit
     * is always 4x.
     */
    public void updateScaleLimitsRotated() {
        this.imageMatrix.getValues(this.rotationValues);
        float[] values = this.rotationValues;
        float angle = (float) Math.round(Math.atan2((double) values[1], (double) values[0]) * 57.29577951308232d);
        float scale;
        float height;
        int size;
        if (angle != 90.0f && angle != 270.0f && angle != -90.0f && angle != -270.0f) {
            scale = this.bounds.width() / ((float) this.bitmapWidth);
            height = this.bounds.height();
            size = this.bitmapHeight;
        } else {
            scale = this.bounds.width() / ((float) this.bitmapHeight);
            height = this.bounds.height();
            size = this.bitmapWidth;
        }
        float heightScale = height / size;
        if (scale < heightScale) {
            scale = heightScale;
        }
        this.minScale = scale;
        this.maxScale = scale * 4.0f;
    }
}
