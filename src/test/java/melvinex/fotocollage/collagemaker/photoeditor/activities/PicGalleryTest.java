/*
 * Tests the gallery picker against a test ContentProvider, Media, which serves the static rows,
 * each pointing at a real 8 by 8 PNG in the cache folder. setUp grants storage permissions, fills
 * rows, registers the provider under the media authority and opens the gallery, waiting until its
 * loading text hides. The tests open the newest folder and tap photos. They then check the
 * counter, the toasts, the strip of selected photos and the intent that Next sends to
 * CPCollageCreate.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import static melvinex.fotocollage.collagemaker.photoeditor.makecollage.CollageCreateTest.png;
import static melvinex.fotocollage.collagemaker.photoeditor.makecollage.CollageCreateTest.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.makecollage.CPCollageCreate;

@RunWith(RobolectricTestRunner.class)
public class PicGalleryTest {
    /** MediaStore rows, newest first: three photos in Trip, one in Home. */
    public static class Media extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; it must be filled
         * before registration and before the gallery queries.
         */
        static Object[][] rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data", "bucket_display_name", "bucket_id", "orientation"});
            for (Object[] row : rows) c.addRow(row);
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    ActivityController<Activy_PicGallery> controller;
    Activy_PicGallery gallery;

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Media.rows = new Object[][]{photo(11, "Trip/a.png", 90), photo(12, "Trip/b.png", 0),
                photo(13, "Trip/c.png", 180), photo(14, "Home/d.png", 270)};
        // Registered under media, the authority of MediaStore Uris, so the gallery's queries reach
        // this provider.
        Robolectric.setupContentProvider(Media.class, "media");
        open(false);
    }

    void open(boolean scrapBook) throws Exception {
        Activy_PicGallery.isScrapBook = scrapBook;
        controller = Robolectric.buildActivity(Activy_PicGallery.class).setup();
        gallery = controller.get();
        // Polls up to 100 times at 20 ms, about 2 seconds, while loading shows; settle runs the
        // results posted to the main thread. If loading never ends, the loop just stops and later
        // assertions fail.
        for (int i = 0; i < 100 && gallery.loadingText.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            settle();
        }
    }

    static Object[] photo(long id, String name, int orientation) throws Exception {
        // A name such as Trip/a.png puts the file in a Trip subfolder, and that folder's name
        // becomes bucket_display_name; bucket_id is 1 for every row.
        File f = png(new File(ApplicationProvider.getApplicationContext().getCacheDir(), name), 8, 8, 0, 0);
        return new Object[]{id, f.getAbsolutePath(), f.getParentFile().getName(), 1, orientation};
    }

    /** Opens the Trip folder (the newest) from the folder grid and taps its photos by position. */
    void tapPhotos(int... positions) {
        GridView folders = gallery.findViewById(R.id.grid_directory);
        if (folders.getVisibility() == View.VISIBLE) {
            // The folder grid is visible only until a folder is opened; on later calls, such as
            // the selection loop, the photos of the open folder are tapped directly.
            folders.getChildAt(0).performClick();
            settle();
        }
        GridView photos = gallery.findViewById(R.id.grid_photos);
        // getChildAt works on laid-out children, which match the positions here because the grid
        // shows its first items from the top.
        for (int p : positions) photos.getChildAt(p).performClick();
        settle();
    }

    Intent next() {
        gallery.findViewById(R.id.btn_next).performClick();
        settle();
        // Returns null when Next starts nothing, as with fewer than two photos.
        return shadowOf(gallery).getNextStartedActivity();
    }

    @Test
    public void foldersListedAndTwoTappedPhotosOpenTheCollage() {
        // A turned screen gets the loader's cursor again.
        gallery = controller.recreate().get();
        settle();
        GridView folders = gallery.findViewById(R.id.grid_directory);
        assertEquals(2, folders.getCount());
        assertEquals("Trip", ((TextView) folders.getChildAt(0).findViewById(R.id.textView_path)).getText().toString());
        assertEquals("Home", ((TextView) folders.getChildAt(1).findViewById(R.id.textView_path)).getText().toString());

        // Position 2 then 0 is c.png (id 13, 180) then a.png (id 11, 90); the intent keeps the tap
        // order, giving {13, 11} and {180, 90}.
        tapPhotos(2, 0);
        assertEquals("Trip", ((TextView) gallery.findViewById(R.id.txt_header)).getText().toString());
        assertEquals(3, ((GridView) gallery.findViewById(R.id.grid_photos)).getCount());
        assertEquals("(2)", ((TextView) gallery.findViewById(R.id.txt_delete_all)).getText().toString());

        Intent intent = next();
        assertEquals(CPCollageCreate.class.getName(), intent.getComponent().getClassName());
        assertArrayEquals(new long[]{13, 11}, intent.getLongArrayExtra("photo_id_list"));
        assertArrayEquals(new int[]{180, 90}, intent.getIntArrayExtra("photo_orientation_list"));
        assertEquals(false, intent.getBooleanExtra("is_scrap_book", true));
        assertEquals(false, intent.getBooleanExtra("is_shape", true));
    }

    @Test
    public void fewerThanTwoPhotosShowTheMinimumToast() {
        tapPhotos(1);
        assertNull(next());
        assertEquals("Select at least 2 photos", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.btn_next).getVisibility());
    }

    @Test
    public void selectionStopsAtFifteenOrTwentyForAScrapbook() throws Exception {
        for (int cap : new int[]{15, 20}) {
            open(cap == 20);
            // Taps cap + 1 times, cycling over positions 0, 1 and 2. With three photos the counter
            // still reaches cap, so the same photo can be picked more than once. The extra tap is
            // refused with the Max toast.
            for (int i = 0; i <= cap; i++) tapPhotos(i % 3);
            assertEquals("(" + cap + ")", ((TextView) gallery.findViewById(R.id.txt_delete_all)).getText().toString());
            assertEquals("Max " + cap + " Images", ShadowToast.getTextOfLatestToast());
        }
        // The last open() used cap 20, so Next reports a scrapbook.
        assertEquals(true, next().getBooleanExtra("is_scrap_book", false));
        assertEquals(true, CPCollageCreate.openedAsScrapBook);
    }

    @Test
    public void theStripsXRemovesThatPhoto() {
        tapPhotos(0, 1, 2);
        RecyclerView strip = gallery.findViewById(R.id.recyclerSelected);
        assertEquals(3, strip.getChildCount());
        // Removing strip item 0, a.png (id 11), leaves 12 then 13, and the orientations 0 and 180,
        // in their original order.
        strip.getChildAt(0).findViewById(R.id.imageView_delete).performClick();
        settle();
        assertEquals(2, strip.getChildCount());
        assertEquals("(2)", ((TextView) gallery.findViewById(R.id.txt_delete_all)).getText().toString());

        Intent intent = next();
        assertArrayEquals(new long[]{12, 13}, intent.getLongArrayExtra("photo_id_list"));
        assertArrayEquals(new int[]{0, 180}, intent.getIntArrayExtra("photo_orientation_list"));
    }
}
