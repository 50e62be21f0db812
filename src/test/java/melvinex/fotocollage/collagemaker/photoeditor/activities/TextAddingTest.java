/*
 * Tests the text styling screen. It enters text, picks fonts from two grids, text and shadow
 * colour swatches, a shadow radius, a background colour from a palette dialog and opacity bars.
 * After each step it checks the EditText preview, and at the end the extras returned by OK. The
 * second test covers refusal of blank text, the shadow Yes and No saved through TextPrefs, the
 * keyboard icon, and the none background. idle() runs work the screen posts to the main looper,
 * such as pager pages and dialog content, before it is touched.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import melvinex.fotocollage.collagemaker.photoeditor.Cp_TemplatesView.customclass.HorizontalListView;
import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.cp_fragment.Cp_FragmentFont;
import unnamed.TextPrefs;

@RunWith(RobolectricTestRunner.class)
public class TextAddingTest {
    private final Activy_Text_Adding screen = Robolectric.buildActivity(Activy_Text_Adding.class).setup().get();

    private void idle() {
        // Runs every task queued on the main looper, so views created after layout or by the pager
        // exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the swatch at child index in the list's row and returns the colour parsed from
     * screen.colors at the same index. This assumes child index and colour index match, which
     * holds for the first, visible children.
     */
    private int swatch(int list, int index) {
        ((HorizontalListView) screen.findViewById(list)).row.getChildAt(index).findViewById(R.id.grid_image).performClick();
        return Color.parseColor(screen.colors[index]);
    }

    private static void tap(GridView grid, int position) {
        // performItemClick calls the grid's item listener as a real tap would, passing the
        // position as both position and id.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    /** J12: text, fonts, colours, shadow, background and opacity show in the preview and are returned. */
    @Test
    public void styledTextShowsInPreviewAndComesBack() {
        idle();
        // The newline is kept in the preview; the text returned by OK comes back as Hello world,
        // with a space.
        screen.editText.setText("Hello\nworld");
        assertEquals(View.GONE, screen.hintText.getVisibility());
        Typeface before = screen.editText.getTypeface();
        tap(screen.findViewById(R.id.grid_fonts), 3);
        assertEquals(Cp_FragmentFont.fontPaths[3], screen.fontName);
        assertNotEquals(before, screen.editText.getTypeface());
        screen.findViewById(R.id.lay_txtfont).performClick();
        idle();
        // The font grid inside the pager replaces the first pick: its position 5 must give
        // fonts/fon6.ttf, and that is the font OK returns.
        tap(screen.findViewById(R.id.imageviewPager).findViewById(R.id.grid), 5);
        assertEquals("fonts/fon6.ttf", screen.fontName);

        screen.findViewById(R.id.lay_txtcolor).performClick();
        int textColor = swatch(R.id.color_listview1, 4);
        assertEquals(textColor, screen.editText.getCurrentTextColor());
        screen.findViewById(R.id.lay_txtshadow).performClick();
        int shadowColor = swatch(R.id.color_listview2, 8);
        ((SeekBar) screen.findViewById(R.id.seekBar2)).setProgress(12);
        assertEquals(12f, screen.editText.getShadowRadius(), 0f);
        assertEquals(shadowColor, screen.editText.getShadowColor());

        screen.findViewById(R.id.lay_txtbg).performClick();
        screen.findViewById(R.id.color_picker3).performClick();
        Dialog palette = ShadowDialog.getLatestDialog();
        idle();
        // The palette dialog's grid is the first child of its content view; tapping item 20 picks
        // that item's Integer colour and closes the dialog.
        GridView paletteGrid = (GridView) ((ViewGroup) palette.findViewById(android.R.id.content)).getChildAt(0);
        tap(paletteGrid, 20);
        int bgColor = (Integer) paletteGrid.getItemAtPosition(20);
        assertFalse(palette.isShowing());
        ((SeekBar) screen.findViewById(R.id.seekBar1)).setProgress(50);
        ((SeekBar) screen.findViewById(R.id.seekBar3)).setProgress(204);
        assertEquals(0.5f, screen.editText.getAlpha(), 0.001f);
        idle();
        View preview = screen.findViewById(R.id.rel_editbg);
        Bitmap shot = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(shot));
        // Pixel (1, 1) sits in the corner, where only the background is drawn. Its alpha and its
        // red and blue are allowed to differ by 2 for rounding when blending; green is not
        // checked.
        int corner = shot.getPixel(1, 1);
        assertEquals(204, Color.alpha(corner), 2);
        assertEquals(Color.red(bgColor), Color.red(corner), 2);
        assertEquals(Color.blue(bgColor), Color.blue(corner), 2);

        screen.findViewById(R.id.btn_ok).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Bundle result = shadowOf(screen).getResultIntent().getExtras();
        assertEquals("Hello world", result.getString("text"));
        assertEquals("fonts/fon6.ttf", result.getString("fontName"));
        assertEquals(textColor, result.getInt("tColor"));
        assertEquals(50, result.getInt("tAlpha"));
        assertEquals(shadowColor, result.getInt("shadowColor"));
        assertEquals(12, result.getInt("shadowProg"));
        // A plain colour background is returned with bgDrawable set to "0" and the colour in
        // bgColor.
        assertEquals("0", result.getString("bgDrawable"));
        assertEquals(bgColor, result.getInt("bgColor"));
        assertEquals(204, result.getInt("bgAlpha"));
    }

    /** Blank text is refused; shadow Yes/No, the Keyboard icon and the "none" background change the preview and what is returned. */
    @Test
    public void blankTextRefusedAndShadowAndNoneReset() {
        // Text of only spaces counts as blank: OK shows warn_text and the screen stays open.
        screen.editText.setText("   ");
        screen.findViewById(R.id.btn_ok).performClick();
        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(R.string.warn_text), ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.textlib_shadow).performClick();
        screen.findViewById(R.id.btn_yes).performClick();
        assertTrue(TextPrefs.isShadowEnabled(screen));
        // Yes turns the shadow on, with the current text colour as both the drawn shadow colour
        // and the field shadowColor.
        assertEquals(screen.editText.getCurrentTextColor(), screen.editText.getShadowColor());
        assertEquals(screen.editText.getCurrentTextColor(), screen.shadowColor);
        // No saves the shadow as off in TextPrefs and sets the radius to 0.
        screen.findViewById(R.id.btn_no).performClick();
        assertFalse(TextPrefs.isShadowEnabled(screen));
        assertEquals(0f, screen.editText.getShadowRadius(), 0f);
        screen.findViewById(R.id.img_lib_keyboard).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.lnr_shadow).getVisibility());

        screen.findViewById(R.id.textlib_bg_color).performClick();
        tap(screen.findViewById(R.id.grid_backcolor), 3);
        assertEquals(View.VISIBLE, screen.backgroundPreview.getVisibility());
        screen.findViewById(R.id.txt_bg_none).performClick();
        assertEquals(View.GONE, screen.backgroundPreview.getVisibility());
        screen.editText.setText("Hi");
        screen.findViewById(R.id.btn_ok).performClick();
        Bundle result = shadowOf(screen).getResultIntent().getExtras();
        // After none and shadow No, OK returns 0 for both bgColor and shadowColor.
        assertEquals(0, result.getInt("bgColor"));
        assertEquals(0, result.getInt("shadowColor"));
    }
}
