/*
 * End-to-end tests of the photo editor on a 64x48 PNG, with a (200,0,0) left half and a (0,0,200)
 * right half. They cover reaching the editor from the picker after a crop, filtering, blurring and
 * saving, and opening the brush, mosaic and text tools. Tool positions and the editor and tapTool
 * helpers come from PeToolsTest. AsyncTask work runs inline, so saves and background loads finish
 * inside the call that starts them.
 */
package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor;

import static melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.PeToolsTest.BLUR;
import static melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.PeToolsTest.BRUSH;
import static melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.PeToolsTest.FILTER;
import static melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.PeToolsTest.MOSAIC;
import static melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.PeToolsTest.TEXT;
import static melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.PeToolsTest.editor;
import static melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.PeToolsTest.tapTool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

import melvinex.fotocollage.collagemaker.photoeditor.ApplicationGlobal;
import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_ShareCreation;
import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_Text_Adding;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpactivities.CPE_Activy_EditImage;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_picker.CPEActivy_PhotoPicker;
import melvinex.fotocollage.collagemaker.photoeditor.dropimage.DropImageTest;
import melvinex.fotocollage.collagemaker.photoeditor.makecollage.CollageCreateTest;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {
    /**
     * Written again before every test into the app's cache dir.
     */
    private Uri photo;

    /** A 64x48 photo, red on the left half and blue on the right. */
    @Before
    public void writePhoto() throws Exception {
        // Runnable::run makes every AsyncTask run on the calling thread, so the editor has
        // finished loading and saving before the next assert.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        photo = Uri.fromFile(CollageCreateTest.png(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"),
                64, 48, Color.rgb(200, 0, 0), Color.rgb(0, 0, 200)));
    }

    /** J10 in "edit" mode: the crop result opens the photo editor with the cropped photo. */
    @Test
    public void cropInEditModeOpensThePhotoEditor() {
        // The picker queries media on start, so a provider must answer under "media".
        Robolectric.setupContentProvider(DropImageTest.Media.class, "media");
        // editMode is a static global that decides which screen follows the crop.
        ApplicationGlobal.editMode = "edit";
        CPEActivy_PhotoPicker picker = Robolectric.buildActivity(CPEActivy_PhotoPicker.class).setup().get();
        // The crop result is given straight to onActivityResult with uCrop's output extra, so no
        // crop screen runs.
        picker.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, photo));
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(CPE_Activy_EditImage.class.getName(), next.getComponent().getClassName());
        assertEquals(photo.toString(), next.getStringExtra("path"));
    }

    /** J11: the photo shows, Filter and Blur change its pixels, Save writes it and opens the share screen. */
    @Test
    public void editsThePhotoAndSavesIt() {
        CPE_Activy_EditImage editor = editor(photo);
        Bitmap shown = editor.photoEditorView.getCurrentBitmap();
        assertEquals(Color.rgb(200, 0, 0), shown.getPixel(0, 0));

        tapTool(editor, FILTER, null);
        assertEquals(View.VISIBLE, editor.filterContainer.getVisibility());
        // Brightness (the first value) to +0.4, which adds 102.
        ((SeekBar) editor.findViewById(R.id.filterSeek)).setProgress(70);
        editor.findViewById(R.id.filterApply).performClick();
        Bitmap filtered = editor.photoEditorView.getCurrentBitmap();
        // Brightness adds 102 to each channel: red 200 + 102 = 302, clamped to 255, and green 0 +
        // 102 = 102, with a tolerance of 1 for rounding.
        assertEquals(255, Color.red(filtered.getPixel(0, 0)));
        assertEquals(102, Color.green(filtered.getPixel(0, 0)), 1);
        // Apply closes the filter panel and shows the tools again.
        assertEquals(View.VISIBLE, editor.toolsPanel.getVisibility());

        tapTool(editor, BLUR, null);
        Bitmap blurred = editor.photoEditorView.getCurrentBitmap();
        // Column 31 is the last red column before the blue half begins at 32, so a blur must mix
        // blue into it.
        assertNotEquals(filtered.getPixel(31, 24), blurred.getPixel(31, 24));

        editor.findViewById(R.id.text_saveedit).performClick();
        // Idling lets the save finish and the share screen start.
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Activy_ShareCreation.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getData().getPath());
        // The saved file lands in a folder named CollageMaker and keeps the photo's width of 64.
        assertEquals("CollageMaker", saved.getParentFile().getName());
        assertEquals(64, BitmapFactory.decodeFile(saved.getPath()).getWidth());
    }

    /** Brush and Mosaic open their panels, and Text the text screen. */
    @Test
    public void brushMosaicAndTextOpenTheirPanelOrScreen() {
        CPE_Activy_EditImage editor = editor(photo);
        tapTool(editor, BRUSH, null);
        assertEquals(View.VISIBLE, editor.brushControls.getVisibility());
        // Back closes the brush panel before the next tool is tapped.
        editor.onBackPressed();
        tapTool(editor, MOSAIC, null);
        assertEquals(View.VISIBLE, editor.filterPanel.getVisibility());
        assertEquals(1, editor.filterPanel.drawView.drawMode);
        editor.onBackPressed();
        // Back from mosaic returns to the tools panel.
        assertEquals(View.VISIBLE, editor.toolsPanel.getVisibility());

        // Text opens the text screen, and its result goes on the photo.
        tapTool(editor, TEXT, null);
        ShadowActivity.IntentForResult text = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Activy_Text_Adding.class.getName(), text.intent.getComponent().getClassName());
        // receiveResult sends the result through the editor's onActivityResult. The text is drawn
        // into a bitmap sticker in green, with alpha 100, an empty font name and background "0".
        shadowOf(editor).receiveResult(text.intent, Activity.RESULT_OK, new Intent().putExtra("text", "Hi")
                .putExtra("fontName", "").putExtra("tColor", Color.GREEN).putExtra("tAlpha", 100).putExtra("bgDrawable", "0"));
        Bitmap label = editor.photoEditorView.stickers.get(0).bitmap;
        boolean green = false;
        // Glyph strokes cover only parts of the row, so the middle row is scanned for any exact
        // green pixel.
        for (int x = 0; x < label.getWidth(); x++) {
            green |= label.getPixel(x, label.getHeight() / 2) == Color.GREEN;
        }
        assertTrue(green);
    }
}
