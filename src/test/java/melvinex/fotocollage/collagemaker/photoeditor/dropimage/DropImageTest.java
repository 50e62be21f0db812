/*
 * Tests of the drop-shadow editor DropImage_Act and of the picker route that leads to it. Media
 * stands in for MediaStore: query returns one photo row, and insert turns RELATIVE_PATH and
 * DISPLAY_NAME into a real file under external storage that openFile then opens, so a save can be
 * read back from disk. editor() opens the activity on a 120x80 red PNG and waits for Palette's
 * colours. page() opens a tool and returns its fragment, and touch() presses a SeekBar at a
 * fraction of its track. The tests poll with short sleeps and settle because palette extraction
 * and saving finish off the main thread.
 */
package melvinex.fotocollage.collagemaker.photoeditor.dropimage;

import static melvinex.fotocollage.collagemaker.photoeditor.makecollage.CollageCreateTest.pixels;
import static melvinex.fotocollage.collagemaker.photoeditor.makecollage.CollageCreateTest.png;
import static melvinex.fotocollage.collagemaker.photoeditor.makecollage.CollageCreateTest.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import melvinex.fotocollage.collagemaker.photoeditor.ApplicationGlobal;
import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_ShareCreation;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_picker.CPEActivy_PhotoPicker;
import melvinex.fotocollage.collagemaker.photoeditor.dropimage.drop_fragement.drop_BackgroundFrag;
import melvinex.fotocollage.collagemaker.photoeditor.dropimage.drop_fragement.drop_ScaleFrag;
import melvinex.fotocollage.collagemaker.photoeditor.dropimage.drop_fragement.drop_ShadowFrag;
import melvinex.fotocollage.collagemaker.photoeditor.makecollage.CollageCreateTest;

@RunWith(RobolectricTestRunner.class)
public class DropImageTest {
    /** MediaStore with one photo; an inserted image is the file RELATIVE_PATH/DISPLAY_NAME of external storage. */
    public static class Media extends ContentProvider {
        /**
         * The file made by the last insert; openFile always opens this file, whatever URI it is
         * given. full makes insert throw, like a storage volume that is not there.
         */
        static File saved;
        static boolean full;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String order) {
            // The only column is _data, holding one fixed path, so the picker grid shows one
            // photo.
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{"/sdcard/DCIM/p.jpg"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) {
            if (full) throw new IllegalArgumentException("Volume external_primary not found");
            // The parent of the Pictures dir is the storage root, so the relative path is resolved
            // from there. The save test expects the result to be Pictures/CollageMaker.
            saved = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile(),
                    v.getAsString(MediaStore.Images.Media.RELATIVE_PATH)), v.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
            // The folder is created here so that openFile can create the file inside it.
            saved.getParentFile().mkdirs();
            // The appended id 1 is never read back, since openFile uses saved instead. A save must
            // therefore insert before it opens.
            return ContentUris.withAppendedId(uri, 1);
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(saved, ParcelFileDescriptor.parseMode(mode));
        }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }
    }

    /** J10 in "drop" mode: a tapped photo goes to uCrop, and the crop opens the drop-shadow editor. */
    @Test
    public void pickedPhotoIsCroppedThenOpensDropEditor() {
        // In "drop" mode the crop result leads to DropImage_Act.
        Robolectric.setupContentProvider(Media.class, "media");
        ApplicationGlobal.editMode = "drop";
        CPEActivy_PhotoPicker picker = Robolectric.buildActivity(CPEActivy_PhotoPicker.class,
                new Intent().putExtra("MAX_COUNT", 1)).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rv_photos);
        // Tapping the only photo starts UCropActivity for REQUEST_CROP, with cropped.jpg in the
        // cache as the output.
        grid.getChildAt(0).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        Application app = ApplicationProvider.getApplicationContext();
        Uri output = Uri.fromFile(new File(app.getCacheDir(), "cropped.jpg"));
        assertEquals(output, crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI));
        // -1 is Activity.RESULT_OK.
        shadowOf(picker).receiveResult(crop.intent, -1, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(DropImage_Act.class.getName(), next.getComponent().getClassName());
        assertEquals(output.toString(), next.getStringExtra("path"));
    }

    /** A finger put down and lifted at fraction f of the bar. */
    static void touch(SeekBar bar, float f) {
        // Maps f across the track between the paddings: f = 0 lands on the left padding edge, and
        // f = 0.5 on the track's middle.
        float x = bar.getPaddingLeft() + f * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        CollageCreateTest.touch(bar, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f);
        CollageCreateTest.touch(bar, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f);
        settle();
    }

    /**
     * Clicks the tool button, then returns the first fragment of the wanted type. If none is
     * found, it fails with an AssertionError naming the class.
     */
    static <T extends Fragment> T page(DropImage_Act activity, int tool, Class<T> type) {
        activity.findViewById(tool).performClick();
        settle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type);
    }

    /** The editor on a red 120x80 photo, once Palette has found its colours. */
    static DropImage_Act editor() throws Exception {
        Robolectric.setupContentProvider(Media.class, "media");
        File photo = png(new File(ApplicationProvider.getApplicationContext().getCacheDir(), "crop.png"), 120, 80, Color.RED, Color.RED);
        DropImage_Act activity = Robolectric.buildActivity(DropImage_Act.class,
                new Intent().putExtra("path", Uri.fromFile(photo).toString())).setup().get();
        // Polls for up to 200 x 10 ms = 2 s. Palette runs in the background, and settle delivers
        // its result to editState.
        for (int i = 0; i < 200 && activity.editState.dominantColors.isEmpty(); i++) {
            Thread.sleep(10);
            settle();
        }
        return activity;
    }

    /** J9: each control redraws the canvas, undo/redo step through it, a custom colour is kept, Back asks, Save shares a JPEG. */
    @Test
    public void dropEditorChangesTheCanvasAndSavesAJpegToShare() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DropImage_Act activity = editor();
        // Palette keeps 5 bits a channel: the red photo's colour comes back as 0xF80000.
        assertEquals(Color.RED & 0xFFF8F8F8, (int) activity.editState.dominantColors.get(0));

        // Pixels are row-major with the canvas width as the row length, which treats the canvas as
        // square: on a 100-wide canvas, the centre is index 50 * 100 + 50 = 5050.
        int[] before = pixels(activity.canvasView);
        int side = activity.canvasView.getWidth();
        assertEquals(Color.WHITE, before[0]);
        assertEquals(Color.RED, before[side / 2 * side + side / 2]);
        drop_BackgroundFrag background = page(activity, R.id.toolBackgroundLayout, drop_BackgroundFrag.class);
        // The first palette swatch recolours the background, which shows at the corner pixel.
        background.paletteRecycler.getChildAt(0).performClick();
        int[] blue = pixels(activity.canvasView);
        assertEquals(app.getColor(R.color.blue_color_picker), blue[0]);

        drop_ShadowFrag shadow = page(activity, R.id.toolShadowLayout, drop_ShadowFrag.class);
        // Each change below should redraw the canvas, so every snapshot must differ from the one
        // before.
        shadow.directionSpinner.setSelection(5);
        settle();
        int[] turned = pixels(activity.canvasView);
        assertFalse(java.util.Arrays.equals(blue, turned));
        shadow.dominantRecycler.getChildAt(0).performClick();
        int[] redShadow = pixels(activity.canvasView);
        assertFalse(java.util.Arrays.equals(turned, redShadow));
        // A touch at 0 sets opacity to its minimum, shown as "0%".
        touch(shadow.opacitySeekBar, 0f);
        assertEquals("0%", shadow.opacityValueText.getText().toString());
        int[] faded = pixels(activity.canvasView);
        assertFalse(java.util.Arrays.equals(redShadow, faded));
        drop_ScaleFrag scale = page(activity, R.id.toolScaleLayout, drop_ScaleFrag.class);
        touch(scale.scaleSeekBar, 0.5f);
        int[] half = pixels(activity.canvasView);
        assertFalse(java.util.Arrays.equals(faded, half));

        // Every change above pushed a state. Undo steps back one state per click (half to faded,
        // then to redShadow), and redo steps forward again to faded.
        activity.findViewById(R.id.llUndo).performClick();
        assertArrayEquals(faded, pixels(activity.canvasView));
        activity.findViewById(R.id.llUndo).performClick();
        assertArrayEquals(redShadow, pixels(activity.canvasView));
        activity.findViewById(R.id.llRedo).performClick();
        assertArrayEquals(faded, pixels(activity.canvasView));

        // A custom colour joins the palette and the saved prefs; its remove mark takes it out again.
        shadow = page(activity, R.id.toolShadowLayout, drop_ShadowFrag.class);
        // The add button shows a DialogFragment under the tag "dialog".
        shadow.getView().findViewById(R.id.addColorPalette).performClick();
        settle();
        Dialog input = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        // The keyboard's Go action comes with no key event.
        ((EditText) input.findViewById(R.id.hexColor)).onEditorAction(EditorInfo.IME_ACTION_GO);
        ((EditText) input.findViewById(R.id.hexColor)).setText("#123456");
        // OK appends 0xFF123456 to the palette and stores the list in the "prefs" file under
        // "palette", as text ending in "," followed by the decimal int and "]".
        input.findViewById(R.id.tvok).performClick();
        settle();
        int size = activity.editState.palette.size();
        assertEquals(0xFF123456, (int) activity.editState.palette.get(size - 1));
        String kept = app.getSharedPreferences("prefs", 0).getString("palette", "");
        assertTrue(kept, kept.endsWith("," + 0xFF123456 + "]"));
        // The shadow palette's adapter shows the same number of entries as editState.palette.
        assertEquals(size, shadow.paletteRecycler.getAdapter().getItemCount());
        // The remove mark on the last swatch takes it out of the list and out of the stored prefs.
        shadow.paletteRecycler.getChildAt(size - 1).findViewById(R.id.swatchRemove).performClick();
        assertEquals(size - 1, activity.editState.palette.size());
        assertFalse(app.getSharedPreferences("prefs", 0).getString("palette", "").contains("" + 0xFF123456));

        // Back closes the tool, then leaves edit mode, then asks; No stays.
        activity.onBackPressed();
        // The first back hides the tool pager and the second leaves edit mode. Only then does
        // ivBack open the dialog that asks.
        assertEquals(View.GONE, activity.editPager.getVisibility());
        activity.onBackPressed();
        activity.findViewById(R.id.ivBack).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.tvNo).performClick();
        assertFalse(ask.isShowing() || activity.isFinishing());

        // The save runs in the background. The loop polls for the share screen for up to 300 x 10
        // ms = 3 s.
        activity.findViewById(R.id.llSaveDrop).performClick();
        Intent share = null;
        for (int i = 0; i < 300 && share == null; i++) {
            Thread.sleep(10);
            settle();
            share = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Activy_ShareCreation.class.getName(), share.getComponent().getClassName());
        assertEquals(Uri.fromFile(Media.saved), share.getData());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CollageMaker"),
                Media.saved.getParentFile());
        byte[] jpeg = Files.readAllBytes(Media.saved.toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the file is a JPEG whatever its name.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        Bitmap out = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The output is a 120x120 square, although the photo is 120x80.
        assertEquals(120, out.getWidth());
        assertEquals(120, out.getHeight());
        int corner = out.getPixel(0, 0);
        // The corner is compared with a fixed RGB value, allowing a summed channel difference
        // under 12 for JPEG loss.
        assertTrue(Math.abs(Color.red(corner) - 0x21) + Math.abs(Color.green(corner) - 0x96) + Math.abs(Color.blue(corner) - 0xF3) < 12);
        // A successful save also finishes the editor.
        assertTrue(activity.isFinishing());
        // A window squeezed to nothing lays the canvas out at zero size.
        activity.canvasView.layout(0, 0, 0, 0);
    }

    /** A save with no storage there says so and opens no share screen. */
    @Test
    public void saveWithNoStorageSaysSoAndSharesNothing() throws Exception {
        // full is static, so it is reset before the asserts: a failing check then cannot leave
        // later tests with storage that is missing.
        Media.full = true;
        DropImage_Act activity = editor();
        activity.findViewById(R.id.llSaveDrop).performClick();
        // Polls for up to 3 s for the toast that reports the failed save.
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            settle();
        }
        Media.full = false;
        assertEquals("The image was not saved", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A path that gives no photo closes the editor. */
    @Test
    public void unreadablePhotoClosesTheEditor() {
        DropImage_Act activity = Robolectric.buildActivity(DropImage_Act.class,
                new Intent().putExtra("path", "file:///missing.png")).setup().get();
        // Idling advances the looper clock by one second, so delayed work runs and the failed load
        // can finish the activity.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }
}
