/*
 * Tests the collage maker end to end under Robolectric: choosing a template, selecting and
 * flipping a cell, picking a background pattern, saving and sharing, and free frames that move and
 * scale. A ContentProvider registered under the "media" authority serves PNG files by the numeric
 * id at the end of a URI, so the photo ids in the launch intent resolve to files written into the
 * cache dir. The static helpers settle, touch, drag, pixel readback and assertNear are shared with
 * CropTest and EffectTest. Tests must assign Media.files before the activity starts.
 */
package melvinex.fotocollage.collagemaker.photoeditor.makecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import melvinex.fotocollage.collagemaker.photoeditor.ApplicationGlobal;
import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_ShareCreation;
import unnamed.CollagePiece;

@RunWith(RobolectricTestRunner.class)
public class CollageCreateTest {
    /** MediaStore's photo files, by id. */
    public static class Media extends ContentProvider {
        /**
         * Static, so each test swaps in its own files before registering the provider. An id past
         * the array's end makes openFile throw.
         */
        public static File[] files;

        @Override public boolean onCreate() { return true; }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The id parsed from the URI indexes files directly, so id 0 opens files[0].
            return ParcelFileDescriptor.open(files[(int) ContentUris.parseId(uri)], ParcelFileDescriptor.MODE_READ_ONLY);
        }
        /**
         * Query and the write methods answer nothing.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    static final int RED = Color.RED, BLUE = Color.BLUE, CYAN = Color.CYAN;

    /** A w x h PNG, left half in left, right half in right. */
    public static File png(File file, int w, int h, int left, int right) throws Exception {
        // Creates the parent folders first, since callers also write into pattern subfolders that
        // may not exist.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // drawColor fills the whole bitmap with left. Columns from w/2 on are then overwritten
        // with right, which for w = 120 means columns 60 to 119.
        new Canvas(bitmap).drawColor(left);
        for (int x = w / 2; x < w; x++) for (int y = 0; y < h; y++) bitmap.setPixel(x, y, right);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    CPCollageCreate open(boolean scrapBook, int count) throws Exception {
        File dir = ApplicationProvider.getApplicationContext().getCacheDir();
        // Three distinguishable photos: a is 120x80 red and blue, b is 80x120 green, c is 90x90
        // magenta.
        Media.files = new File[]{png(new File(dir, "a.png"), 120, 80, RED, BLUE), png(new File(dir, "b.png"), 80, 120, Color.GREEN, Color.GREEN),
                png(new File(dir, "c.png"), 90, 90, Color.MAGENTA, Color.MAGENTA)};
        Robolectric.setupContentProvider(Media.class, "media");
        long[] ids = new long[count];
        int[] orientations = new int[count];
        // Ids cycle through i % 3, so a count of 3 gives 0, 1, 2 and a count of 2 gives 0, 1.
        for (int i = 0; i < count; i++) ids[i] = i % 3;
        // The second photo is marked as turned 90 degrees, so count must be at least 2.
        orientations[1] = 90;
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CPCollageCreate.class)
                .putExtra("photo_id_list", ids).putExtra("photo_orientation_list", orientations)
                .putExtra("is_scrap_book", scrapBook).putExtra("is_shape", false);
        CPCollageCreate activity = Robolectric.buildActivity(CPCollageCreate.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper's tasks due in the next 100 ms. */
    public static void settle() {
        // idleFor advances the looper's virtual clock, so delayed posts run without any real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0, giving a single-pointer event.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    static void drag(View view, float x, float y, float dx, float dy) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        // One move step carries the whole offset, so the view sees the full drag in a single
        // event.
        touch(view, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(view, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    /** The view drawn into a bitmap, its pixels row by row. */
    public static int[] pixels(View view) {
        // The view must already be laid out with a nonzero size, because createBitmap rejects a
        // width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    static int pixel(View view, float x, float y) {
        // Truncates both coordinates and indexes the row-major array at y*width + x.
        return pixels(view)[(int) y * view.getWidth() + (int) x];
    }

    static void assertNear(int expected, int actual) {
        // Each colour channel must be within 40, which allows for scaling and JPEG loss. Alpha is
        // not compared, and the failure message is the actual colour in hex.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 40
                && Math.abs(Color.green(expected) - Color.green(actual)) < 40 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40);
    }

    /** Clicks the child at position of a horizontal RecyclerView once it is laid out. */
    static void clickItem(RecyclerView list, int position) {
        // Forces a 2000 by 100 layout so the children exist. position is a child index, which
        // equals the adapter position only while every item fits from the start.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 100);
        list.getChildAt(position).performClick();
        settle();
    }

    @Test
    public void threePhotosFillATemplateACellFlipsAndSaveWritesTheCollage() throws Exception {
        // The pattern and its thumbnail are written under the pattern root before the activity
        // opens.
        File pattern = png(new File(CPCollageCreate.getPatternRoot(ApplicationProvider.getApplicationContext()), "pattern_a/p1.png"), 8, 8, CYAN, CYAN);
        png(new File(pattern.getParentFile(), "thumb.png"), 8, 8, CYAN, CYAN);
        CPCollageCreate activity = open(false, 3);
        CPCollageCreate.CollageView view = CPCollageCreate.collageView;
        // With three photos the activity uses templates, not free mode.
        assertEquals(false, view.freeMode);
        // b.png is 80x120 and carries orientation 90, so a width of 120 shows the turn was
        // applied.
        assertEquals(120, view.bitmaps.get(1).getWidth());

        LinearLayout templates = activity.findViewById(R.id.template_list);
        assertEquals(view.templates.polygons.size(), templates.getChildCount());
        // Template 1 must rebuild the pieces to its cell count. Template 0 is then chosen again
        // for the rest of the test.
        templates.getChildAt(1).performClick();
        assertEquals(view.templates.polygons.get(1).cells.size(), view.pieces.size());
        templates.getChildAt(0).performClick();
        CollagePiece piece = view.pieces.get(0);
        // A quarter of the cell's width from its left edge lands on the red half of photo a. After
        // a horizontal flip the blue half must be there.
        float x = piece.bounds.left + piece.bounds.width() / 4, y = piece.bounds.centerY();
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        assertEquals(0, view.selected);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cell_actions).getVisibility());
        assertNear(RED, pixel(view, x, y));
        activity.findViewById(R.id.action_flip_h).performClick();
        assertNear(BLUE, pixel(view, x, y));

        activity.findViewById(R.id.tool_background).performClick();
        RecyclerView patterns = activity.findViewById(R.id.pattern_list);
        clickItem(patterns, 2);
        // After item 2 is clicked the list holds a single item, and its item 0 is then clicked.
        assertEquals(1, patterns.getAdapter().getItemCount());
        clickItem(patterns, 0);

        activity.findViewById(R.id.collage_save).performClick();
        // The save folder must hold exactly one file afterwards, and the saved image is read at
        // the same coordinates as the view.
        File[] saved = new File(ApplicationGlobal.saveFolderPath).listFiles();
        assertEquals(1, saved.length);
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        assertNear(BLUE, jpeg.getPixel((int) x, (int) y));
        assertNear(Color.GREEN, jpeg.getPixel((int) view.pieces.get(1).bounds.centerX(), (int) view.pieces.get(1).bounds.centerY()));
        // Column 1 at mid height must show the cyan pattern behind the cells.
        assertNear(CYAN, jpeg.getPixel(1, view.getHeight() / 2));
        // Saving must start the share activity with the saved file's Uri as its data.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activy_ShareCreation.class.getName(), share.getComponent().getClassName());
        assertEquals(Uri.fromFile(saved[0]), share.getData());
    }

    @Test
    public void scrapbooksAndCountsWithoutTemplatesGetFreeFramesThatMoveAndTurn() throws Exception {
        // Two photos must switch to free mode. A scrapbook of three must set collageMode to 1 and
        // show no template thumbnails.
        open(false, 2);
        assertEquals(true, CPCollageCreate.collageView.freeMode);
        CPCollageCreate activity = open(true, 3);
        CPCollageCreate.CollageView view = CPCollageCreate.collageView;
        assertEquals(1, CPCollageCreate.collageMode);
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.template_list)).getChildCount());
        CollagePiece piece = view.pieces.get(2);
        // The centre is copied so the starting point survives the drag.
        PointF start = new PointF(piece.getCenterPoint().x, piece.getCenterPoint().y);
        // Dragging from the centre by (15,10) must select piece 2 and move its centre by exactly
        // 15 in x. The moved spot must then show photo c's magenta.
        drag(view, start.x, start.y, 15, 10);
        assertEquals(2, view.selected);
        assertEquals(start.x + 15, piece.getCenterPoint().x, 0.01);
        assertNear(Color.MAGENTA, pixel(view, start.x + 15, start.y + 10));

        float scale = piece.getScale();
        // The point (-framePadding, -framePadding) in image coordinates, mapped through
        // imageMatrix, is the frame's top-left corner on screen.
        float[] corner = {-piece.framePadding, -piece.framePadding};
        piece.imageMatrix.mapPoints(corner);
        PointF center = piece.getCenterPoint();
        // The offset is a quarter of the corner's distance from the centre, pointing away from it.
        // The piece's scale must grow by more than 10 percent and it must stay selected.
        drag(view, corner[0], corner[1], (corner[0] - center.x) / 4, (corner[1] - center.y) / 4);
        assertTrue(piece.getScale() > scale * 1.1f);
        assertEquals(2, view.selected);
    }
}
