/*
 * Tests of the photo editor's dialog tools (crop, beauty, colour splash) and of its two sticker
 * routes. editor() writes a 40x20 PNG, red on the left half and blue on the right, to the temp dir
 * and opens CPE_Activy_EditImage with its URI in the "path" extra. tapTool clicks one entry of the
 * tools RecyclerView by position and returns the fragment shown under a tag. The main looper is
 * idled after every step because Robolectric's paused looper runs posted work only when asked.
 * PhotoEditorTest reuses these helpers and constants.
 */
package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import melvinex.fotocollage.collagemaker.photoeditor.ActivyStickerFragment;
import melvinex.fotocollage.collagemaker.photoeditor.Fragment_Sticker;
import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpactivities.CPE_Activy_EditImage;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.CPEColorSplashDialog;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_beauty.CPEBeautyDialog;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_crop.CPEFragmentCropDialog;
import melvinex.fotocollage.collagemaker.photoeditor.makecollage.CollageCreateTest;

/** The editor's dialogs (crop, beauty, colour splash) and its two sticker pickers. */
@RunWith(RobolectricTestRunner.class)
public class PeToolsTest {
    /**
     * Positions in the editor's tool list, so they must follow that list's order. Positions 1, 3
     * and 6 are not used in these tests.
     */
    static final int CROP = 0, FILTER = 2, STICKER = 4, TEXT = 5, BLUR = 7, SPLASH = 8, BRUSH = 9, MOSAIC = 10, BEAUTY = 11;

    /** The editor on a 40x20 photo: left half red, right half blue. */
    static CPE_Activy_EditImage editor() throws Exception {
        File photo = CollageCreateTest.png(new File(System.getProperty("java.io.tmpdir"), "petools.png"), 40, 20, Color.RED, Color.BLUE);
        return editor(Uri.fromFile(photo));
    }

    static CPE_Activy_EditImage editor(Uri photo) {
        return Robolectric.buildActivity(CPE_Activy_EditImage.class, new Intent().putExtra("path", photo.toString())).setup().get();
    }

    static Fragment tapTool(CPE_Activy_EditImage editor, int index, String tag) {
        RecyclerView tools = (RecyclerView) editor.toolsPanel;
        // The list binds view holders only for positions on screen, and
        // findViewHolderForAdapterPosition returns null for others. The list is scrolled first,
        // and idled so the layout pass runs.
        tools.scrollToPosition(index);
        shadowOf(Looper.getMainLooper()).idle();
        tools.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.wrapTool).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tools that open a panel or another activity pass a null tag and get null back.
        return tag == null ? null : editor.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * True when the three colour channels are equal; alpha is ignored.
     */
    static boolean gray(int pixel) {
        return Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel);
    }

    @Test
    public void cropAndBeautyChangeThePhotoOnApplyOnly() throws Exception {
        CPE_Activy_EditImage editor = editor();
        CPEFragmentCropDialog crop = (CPEFragmentCropDialog) tapTool(editor, CROP, "CropDialogFragment");
        // The second ratio choice gives a square: 20x20 from the 40x20 photo. The pixel checks
        // show the square spans the red/blue boundary, with red in column 0 and blue in column 19.
        crop.ratioBar.getChildAt(1).performClick();
        assertEquals(20, crop.croppedBitmap.getWidth());
        crop.getView().findViewById(R.id.crop_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap photo = editor.photoEditorView.getCurrentBitmap();
        assertEquals(20, photo.getWidth());
        assertEquals(20, photo.getHeight());
        assertEquals(Color.RED, photo.getPixel(0, 10));
        assertEquals(Color.BLUE, photo.getPixel(19, 10));
        // Apply removes the crop dialog rather than hiding it.
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("CropDialogFragment"));

        CPEBeautyDialog beauty = (CPEBeautyDialog) tapTool(editor, BEAUTY, "BeautyDialog");
        // Each bar redraws beautyBitmap at once, while the editor's bitmap stays unchanged until
        // apply, as the check on (0,10) shows.
        beauty.smoothBar.setProgress(100);
        assertTrue(Color.blue(beauty.beautyBitmap.getPixel(9, 10)) > 0);
        beauty.whitenBar.setProgress(100);
        assertTrue(Color.green(beauty.beautyBitmap.getPixel(0, 10)) > 60);
        assertEquals(Color.RED, editor.photoEditorView.getCurrentBitmap().getPixel(0, 10));
        beauty.getView().findViewById(R.id.beauty_apply).performClick();
        assertEquals(beauty.beautyBitmap.getPixel(0, 10), editor.photoEditorView.getCurrentBitmap().getPixel(0, 10));

        // Opening the tool again starts from the bitmap applied above. Close drops the change and
        // leaves the editor's bitmap as it was.
        beauty = (CPEBeautyDialog) tapTool(editor, BEAUTY, "BeautyDialog");
        Bitmap before = editor.photoEditorView.getCurrentBitmap();
        beauty.whitenBar.setProgress(50);
        beauty.getView().findViewById(R.id.beauty_close).performClick();
        assertEquals(before, editor.photoEditorView.getCurrentBitmap());
    }

    @Test
    public void colourSplashKeepsOnlyTheTappedColour() throws Exception {
        CPE_Activy_EditImage editor = editor();
        CPEColorSplashDialog splash = (CPEColorSplashDialog) tapTool(editor, SPLASH, "ColorSplashDialog");
        RecyclerView colors = splash.brush_color_recycler;
        // Colour position 0 keeps the red half in colour, while the blue pixel at column 39 turns
        // gray.
        colors.findViewHolderForAdapterPosition(0).itemView.performClick();
        Bitmap photo = editor.photoEditorView.getCurrentBitmap();
        assertEquals(Color.RED, photo.getPixel(0, 0));
        assertTrue(gray(photo.getPixel(39, 0)));
        // A second colour starts again from the photo the dialog was given: green keeps nothing here.
        colors.findViewHolderForAdapterPosition(3).itemView.performClick();
        photo = editor.photoEditorView.getCurrentBitmap();
        assertTrue(gray(photo.getPixel(0, 0)) && gray(photo.getPixel(39, 0)));
    }

    @Test
    public void stickerPickersHandOnTheTappedSticker() throws Exception {
        CPE_Activy_EditImage editor = editor();
        // The sticker tool shows a pager inside the editor rather than a tagged fragment, so no
        // tag is passed.
        tapTool(editor, STICKER, null);
        ViewPager pager = editor.findViewById(R.id.stickerPager);
        RecyclerView firstPage = (RecyclerView) pager.getChildAt(0);
        firstPage.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(1, editor.photoEditorView.stickers.size());

        // The sticker lists load in the background; here the load runs only after the screen is up,
        // and again after the screen is recreated.
        List<Runnable> background = new ArrayList<>();
        // AsyncTask work is collected in the list instead of running. Each remove(0).run() does
        // one load at a chosen moment, and idling the looper then delivers its result to the
        // screen.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        ActivityController<ActivyStickerFragment> controller = Robolectric.buildActivity(ActivyStickerFragment.class).setup();
        background.remove(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragments of pages 0 and 2 are found by the tags "f0" and "f2".
        Fragment_Sticker birthday = (Fragment_Sticker) controller.get().getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(birthday.recyclerView.getChildCount() > 0);
        // Page 2 is selected before recreate so the recreated screen comes back on that page. The
        // recreate queues a second load, which the next remove(0).run() performs.
        controller.get().tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        background.remove(0).run();
        ActivyStickerFragment picker = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cats = ((Fragment_Sticker) picker.getSupportFragmentManager().findFragmentByTag("f2")).recyclerView;
        cats.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgSticker).performClick();
        // Tapping a sticker finishes the picker with RESULT_OK and an asset URL in "stickerPath".
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("file:///android_asset/stickers/cat/1.webp", result.getStringExtra("stickerPath"));
        // The picker's result is handed to the editor by hand under STICKER_REQUEST, and the
        // editor adds it as a second sticker.
        editor.onActivityResult(CPE_Activy_EditImage.STICKER_REQUEST, Activity.RESULT_OK, result);
        assertEquals(2, editor.photoEditorView.stickers.size());
    }
}
