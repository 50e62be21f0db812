/*
 * Tests the effect engine below the editor UI: curve tables and HDR presets in HdrLightHelper, the
 * numbered CPU filters in ImageFilters, the native HDR steps, and the full fragment's auto-enhance
 * and contrast slider. Static helpers build two-tone bitmaps, read pixels row by row and weigh
 * them into a luma value, and EffectTest also uses reportGles2. The native test creates
 * Fragment_CImageEffect before its first native call. The render helper clears filteredBitmap and
 * then polls the main looper until a new result appears.
 */
package melvinex.fotocollage.collagemaker.photoeditor.editColage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.editColage.Effectparam.HdrLightHelper;
import melvinex.fotocollage.collagemaker.photoeditor.editColage.Effectparam.HdrParameter;
import melvinex.fotocollage.collagemaker.photoeditor.editColage.Effectparam.MyPoint;
import unnamed.ImageFilters;

@RunWith(RobolectricTestRunner.class)
public class EffectsEngineTest {
    /**
     * Columns below w/2 take left and the rest take right. For w = 20, columns 0 to 9 are left and
     * columns 10 to 19 are right.
     */
    static Bitmap picture(int w, int h, int left, int right) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                b.setPixel(x, y, x < w / 2 ? left : right);
            }
        }
        return b;
    }

    /** The host reports GLES 2 so GPUImage can be made; no test renders through it. */
    static void reportGles2(Context context) {
        ConfigurationInfo gles = new ConfigurationInfo();
        gles.reqGlEsVersion = 0x20000;
        // The setting goes on the shadow of this context's ActivityManager, so callers pass the
        // activity or application that the code under test queries.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles);
    }

    /**
     * Row-major with stride equal to the width, so pixel (x,y) is at index y*w + x.
     */
    static int[] pixels(Bitmap b) {
        int[] p = new int[b.getWidth() * b.getHeight()];
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return p;
    }

    /**
     * The weights sum to 1, so a grey of value v has luma v. Tests use it for relative comparisons
     * and for one rounded match against a grey channel.
     */
    static float luma(int c) {
        return Color.red(c) * 0.3f + Color.green(c) * 0.59f + Color.blue(c) * 0.11f;
    }

    /** Curve points become a 256-entry table; the raw presets load with their tables built. */
    @Test
    public void curvesAndPresets() {
        int[] table = new int[256];
        // The end points (0,0) and (256,256) must give the identity, with entry i holding i for
        // all 256 entries.
        HdrLightHelper.interpolateCurve(new MyPoint[]{new MyPoint(0, 0), new MyPoint(256, 256)}, table);
        for (int i = 0; i < 256; i++) {
            assertEquals(i, table[i]);
        }
        // Inputs below the first point's x = 20 take its y, so entries 0 and 19 are 30. The point
        // at 128 is hit exactly. Entry 230 lies past the last point, whose y is 300, and is capped
        // at 255.
        HdrLightHelper.interpolateCurve(new MyPoint[]{new MyPoint(20, 30), new MyPoint(128, 160), new MyPoint(200, 300)}, table);
        assertEquals(30, table[0]);
        assertEquals(30, table[19]);
        assertEquals(160, table[128]);
        assertEquals(255, table[230]);
        // A fresh table means no entry is left over from the previous curve. With the end point at
        // 255, the last entry must reach exactly 255.
        table = new int[256];
        HdrLightHelper.interpolateCurve(new MyPoint[]{new MyPoint(0, 0), new MyPoint(255, 255)}, table);
        assertEquals(255, table[255]);
        // The helper loads its presets from app resources and must yield 49. Preset 29 must
        // already have its tables built: input 128 maps to 158 in red and 100 in blue.
        HdrLightHelper helper = new HdrLightHelper(ApplicationProvider.getApplicationContext());
        assertEquals(49, helper.presets.size());
        HdrParameter old1 = helper.presets.get(29);
        assertEquals(158, old1.redLut[128]);
        assertEquals(100, old1.blueLut[128]);
        assertEquals(1, old1.mode);
    }

    /** Every filter code changes a textured picture into a new bitmap and leaves the source. */
    @Test
    public void filterCodes() {
        // Two flat halves plus one white and one black pixel give every filter edges and extremes
        // to act on.
        Bitmap source = picture(8, 8, Color.rgb(200, 100, 50), Color.rgb(20, 40, 60));
        source.setPixel(1, 1, Color.WHITE);
        source.setPixel(6, 5, Color.BLACK);
        int[] before = pixels(source);
        // Each of codes 1 to 19 must return pixels that differ from the source, while the source
        // stays equal to before. So apply never writes into its input.
        for (int code = 1; code <= 19; code++) {
            Bitmap out = ImageFilters.apply(source, code);
            assertFalse("code " + code, java.util.Arrays.equals(before, pixels(out)));
            assertArrayEquals(before, pixels(source));
        }
        // At (0,0) the source is rgb(200,100,50). Code 1 must make red equal blue with green 125.
        // Code 8 must give 255 minus each channel: 55, 155, 205.
        int gray = ImageFilters.apply(source, 1).getPixel(0, 0);
        assertEquals(Color.red(gray), Color.blue(gray));
        assertEquals(125, Color.green(gray));
        assertEquals(Color.rgb(55, 155, 205), ImageFilters.apply(source, 8).getPixel(0, 0));
        // Code 9 must turn the right-half corner (7,7), rgb(20,40,60), fully black.
        assertEquals(Color.BLACK, ImageFilters.apply(source, 9).getPixel(7, 7));
    }

    /** The native HDR steps: neutral settings keep the picture; mode, vignette, glow and the auto analysis act. */
    @Test
    public void nativeSteps() {
        // Must come before applyAdjustment and renderPlasma2 below.
        new Fragment_CImageEffect(); // loads NativeImageProcessor
        // The same identity table is passed for all four curve arguments, so the curves change
        // nothing.
        int[] id = new int[256];
        for (int i = 0; i < 256; i++) {
            id[i] = i;
        }
        Bitmap b = picture(20, 20, Color.rgb(200, 120, 40), Color.rgb(30, 60, 90));
        int[] before = pixels(b);
        // With identity curves and these neutral arguments, every pixel must stay as it was. The
        // next call differs only in the two ints after the tables, 2 and 100, so its effect is
        // theirs alone.
        HdrLightHelper.applyAdjustment(b, id, id, id, id, 0, 0, 0, 0f, 0f, 1f, 1f, 1f, 0, 0f, 1f, 0f, 0, 0, 0, 255, 1f);
        assertArrayEquals(before, pixels(b));
        HdrLightHelper.applyAdjustment(b, id, id, id, id, 2, 100, 0, 0f, 0f, 1f, 1f, 1f, 0, 0f, 1f, 0f, 0, 0, 0, 255, 1f);
        int corner = b.getPixel(0, 0);
        int centre = b.getPixel(9, 10);
        assertEquals(Color.red(corner), Color.blue(corner));
        // The corner must turn grey (red equals blue) at under half its old luma.
        assertTrue(luma(corner) < luma(before[0]) / 2);
        // before[9 + 200] is pixel (9,10) of the 20-wide picture, rgb(200,120,40). Its luma is 60
        // + 70.8 + 4.4 = 135.2, which rounds to 135. The grey centre's green must be within 2 of
        // that.
        assertEquals(Math.round(luma(before[9 + 200])), Color.green(centre), 2);
        Bitmap glow = picture(20, 20, Color.rgb(230, 230, 230), Color.rgb(40, 40, 40));
        // The bright pixel (2,2) must rise above 230. (18,2), eight columns into the dark half,
        // must stay exactly 40.
        HdrLightHelper.renderPlasma2(glow, 0, 100, 30f, 4f, 0, 20f, 0.85f, 100);
        assertTrue(Color.red(glow.getPixel(2, 2)) > 230);
        assertEquals(40, Color.red(glow.getPixel(18, 2)));
        float[] auto = new float[4];
        // On a flat rgb(60,60,80) picture the four outputs must be 0.375, 1, (60*0.886 +
        // 80*0.114)/255 ≈ 0.244 and 81/61 ≈ 1.328.
        Fragment_CImageEffect.calculateAutoParameters(picture(10, 10, Color.rgb(60, 60, 80), Color.rgb(60, 60, 80)), auto);
        assertEquals(0.375f, auto[0], 0.01f);
        assertEquals(1f, auto[1], 0.01f);
        assertEquals((60 * 0.886f + 80 * 0.114f) / 255f, auto[2], 0.01f);
        assertEquals(81f / 61f, auto[3], 0.01f);
    }

    /** Auto-enhance brightens a dark photo, and the contrast slider then spreads its tones. */
    @Test
    public void autoEnhanceAndSlider() throws Exception {
        reportGles2(ApplicationProvider.getApplicationContext());
        // A bare FragmentActivity hosts the full effect fragment alone, with no collage around it.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment_CFullImageEffect full = new Fragment_CFullImageEffect();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, full).commitNow();
        // Drains the looper so the fragment's view exists before updateBitmap and findViewById.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap photo = picture(40, 30, Color.rgb(40, 40, 50), Color.rgb(80, 80, 90));
        full.updateBitmap(photo, null);
        full.getView().findViewById(R.id.button_auto_set_parameters).performClick();
        int[] auto = render(full);
        // The dark left half has luma 40*0.3 + 40*0.59 + 50*0.11 = 41.1. Auto-enhance must lift it
        // by more than 30.
        assertTrue(luma(auto[0]) > luma(photo.getPixel(0, 0)) + 30);
        full.getView().findViewById(R.id.button_contrast).performClick();
        Fragment_CImageEffect effect = full.effectFragment;
        SeekBar bar = full.getView().findViewById(R.id.seek_bar_adjustment);
        bar.setProgress(100);
        // A programmatic setProgress does not deliver the touch callbacks, so the stop-tracking
        // callback is called directly to trigger the render.
        effect.seekBarListener.onStopTrackingTouch(bar);
        int[] contrasted = render(full);
        // Indices 0 and 39 are the first row's left and right ends on the 40-wide picture. Their
        // luma gap must widen by more than 20 over the auto result.
        assertTrue(luma(contrasted[39]) - luma(contrasted[0]) > luma(auto[39]) - luma(auto[0]) + 20);
    }

    static int[] render(Fragment_CFullImageEffect full) throws InterruptedException {
        // Clearing the field first makes the loop wait for a new render instead of returning the
        // previous one. After 10 seconds the loop ends even if the field is still null.
        full.filteredBitmap = null;
        long end = System.currentTimeMillis() + 10000;
        while (full.filteredBitmap == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return pixels(full.filteredBitmap);
    }
}
