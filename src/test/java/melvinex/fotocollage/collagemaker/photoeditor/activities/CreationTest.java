/*
 * Tests the saved-creations screen and the share screen against real PNG files written into
 * ApplicationGlobal.saveFolderPath. Each test writes files first, then opens Activy_Creation and
 * forces a layout of its RecyclerView so that row views exist to read or click. Setup moves the
 * external storage root and clears FileProvider's static cache, so content Uris are built from
 * this test's folders. Sharing is checked from the chooser intent that the activity started.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import melvinex.fotocollage.collagemaker.photoeditor.ApplicationGlobal;
import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.makecollage.CollageCreateTest;

/** J14 (my creations) and J13 (the share screen). */
@RunWith(RobolectricTestRunner.class)
public class CreationTest {

    /**
     * Host fixes: Robolectric puts the public Pictures folder outside its external storage root,
     * and FileProvider caches its roots statically, made with the folders of an earlier test.
     */
    @Before
    public void storageRootHoldsPictures() throws Exception {
        // Has to run before any FileProvider lookup in the test, because the provider builds its
        // roots from the storage folders that exist when it first runs.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // sCache is a private static field, so it is read by reflection and get(null) needs no
        // instance. Clearing it makes the next Uri lookup rebuild the roots from the storage root
        // set above. If the field is not found, getDeclaredField throws and every test fails in
        // setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** A red w x h PNG in the save folder. */
    private static File png(String name, int w, int h) throws Exception {
        // The file is written before any activity opens, so the screen finds it already on disk
        // with a non-zero length.
        return CollageCreateTest.png(new File(ApplicationGlobal.saveFolderPath, name), w, h, Color.RED, Color.RED);
    }

    /**
     * Lays the list out at 1080 by 1920 on every call, because the layout manager creates row
     * views only during layout; without it, findViewByPosition returns null. Calling it again
     * after a change, such as a delete, binds the rows to the new data.
     */
    private static RecyclerView list(Activy_Creation activity) {
        RecyclerView list = activity.findViewById(R.id.recycleImage);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Returns the row at adapter position i, or null if that position lies outside the laid-out
     * area; two small rows fit easily.
     */
    private static View row(Activy_Creation activity, int i) {
        return list(activity).getLayoutManager().findViewByPosition(i);
    }

    private static Activy_Creation open() {
        return Robolectric.buildActivity(Activy_Creation.class).setup().get();
    }

    /** The next started activity is a chooser over ACTION_SEND of the file's provider Uri. */
    private static void assertSharesFile(Activity activity, File file) {
        // getNextStartedActivity takes the oldest start not yet read, so any earlier start in the
        // same test must be read first, as the row test does.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The expected Uri assumes an authority of the package name plus .fileprovider and a path
        // named creations; a change to either makes this check fail.
        assertEquals(Uri.parse("content://" + activity.getPackageName() + ".fileprovider/creations/" + file.getName()),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void listsTheSavedFilesWithNameAndSize() throws Exception {
        File a = png("a.png", 20, 20);
        File b = png("b.png", 300, 200);
        Activy_Creation activity = open();
        // Two files give two items, and the empty-state image imggg stays hidden.
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.imggg).getVisibility());
        // The rows are compared as a set because the test does not assume an order for the folder
        // listing; the two files differ in pixel size, so their size texts can differ too.
        HashSet<String> shown = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            View row = row(activity, i);
            shown.add(((TextView) row.findViewById(R.id.textname)).getText() + " "
                    + ((TextView) row.findViewById(R.id.textsize)).getText());
        }
        assertEquals(new HashSet<>(Arrays.asList(
                "a.png " + Formatter.formatShortFileSize(activity, a.length()),
                "b.png " + Formatter.formatShortFileSize(activity, b.length()))), shown);
    }

    @Test
    public void anEmptyFolderShowsTheEmptyImage() {
        // The folder is created but left empty, so the test covers an existing empty folder and
        // not a missing one.
        new File(ApplicationGlobal.saveFolderPath).mkdirs();
        Activy_Creation activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imggg).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycleImage).getVisibility());
    }

    @Test
    public void aRowOpensTheShareScreenAndItsShareIconSendsTheFile() throws Exception {
        File file = png("a.png", 20, 20);
        Activy_Creation activity = open();
        row(activity, 0).findViewById(R.id.colageimage).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activy_ShareCreation.class.getName(), started.getComponent().getClassName());
        assertEquals(Uri.fromFile(file), started.getData());

        // The first start is already read above, so the next one read must be the chooser started
        // by the share icon.
        row(activity, 0).findViewById(R.id.imgShr).performClick();
        assertSharesFile(activity, file);
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndTheRow() throws Exception {
        File file = png("a.png", 20, 20);
        File kept = png("b.png", 20, 20);
        Activy_Creation activity = open();
        View row = row(activity, 0);
        // The name is read from row 0, since the order is not assumed; the file to be deleted is
        // whichever one that row shows.
        String name = ((TextView) row.findViewById(R.id.textname)).getText().toString();
        row.findViewById(R.id.imgDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Clicking delete only opens the confirm dialog; both files are still on disk.
        assertTrue(file.exists() && kept.exists());

        dialog.findViewById(R.id.tvYes).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(new File(ApplicationGlobal.saveFolderPath, name).exists());
        // After Yes, the list is laid out again and shows one item, and the file in the remaining
        // row still exists.
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertTrue(new File(ApplicationGlobal.saveFolderPath,
                ((TextView) row(activity, 0).findViewById(R.id.textname)).getText().toString()).exists());
    }

    @Test
    public void theShareScreenShowsTheImageSharesItAndGoesHome() throws Exception {
        File file = png("a.png", 40, 30);
        Activy_ShareCreation activity = Robolectric.buildActivity(Activy_ShareCreation.class,
                new Intent().setData(Uri.fromFile(file))).setup().get();
        // The share screen decodes the file into a BitmapDrawable: the width is 40, and pixel (20,
        // 15), the middle of the 40 by 30 image, is red.
        Bitmap shown = ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(20, 15));

        activity.findViewById(R.id.btnShare).performClick();
        assertSharesFile(activity, file);

        // Home starts Activy_AfterSplash and also finishes the share screen.
        activity.findViewById(R.id.btnHome).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activy_AfterSplash.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
