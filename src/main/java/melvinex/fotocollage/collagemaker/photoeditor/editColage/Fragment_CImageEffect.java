/*
 * Previews photo effects in a fragment. Thumbnail lists and a seek bar write choices into
 * imageParams. startRender then runs an ImageRenderTask that rebuilds resultBitmap from
 * sourceBitmap and hands it to resultCallback. Rendering follows a fixed order: an optional stack
 * blur of a reduced copy, a tilt mask over a blurred copy, the chosen effect, colour adjustments,
 * sharpening, overlay, texture and light frame. The effect is picked by turning effectIndex and
 * the static group flags into an index; the static applyEffect repeats that mapping but returns a
 * new bitmap instead of drawing in place. onActivityCreated must run before listeners or tabs are
 * used, because it creates imageParams, the adapters and the views they touch.
 */
package melvinex.fotocollage.collagemaker.photoeditor.editColage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.editColage.Effectparam.HdrLightHelper;
import melvinex.fotocollage.collagemaker.photoeditor.editColage.Effectparam.HdrParameter;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import unnamed.ContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import unnamed.OldFilter;
import unnamed.ImageFilter;
import unnamed.LomoFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import unnamed.ToneCurveFilter;
import unnamed.HdrFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import unnamed.ExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import unnamed.ShadowOffset;
import unnamed.FilterPresets;
import unnamed.BlurHelper;
import unnamed.ImageFilters;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import unnamed.EffectCanvasFactory;
import unnamed.LightFilter;

public class Fragment_CImageEffect extends Fragment {
    /**
     * Static, so every instance and the static helpers share it. onAttach, onActivityCreated and
     * applyEffect each overwrite it, and the preset filters and slide animations use it as their
     * Context.
     */
    public static Activity hostActivity;
    /**
     * Shared renderer that applyGpuEffect configures. applyEffect, renderEffect and
     * onActivityCreated each replace it with a new GPUImage, so a filter set on an earlier
     * instance does not carry over.
     */
    public static GPUImage gpuImage;
    /**
     * Built in onActivityCreated with zero saturation. It is static, so a later fragment instance
     * replaces the one an earlier instance made.
     */
    public static Paint grayscalePaint;
    /**
     * Built in onActivityCreated from a 4x5 colour matrix that mixes R, G and B into each output
     * channel.
     */
    public static Paint sepiaPaint;
    /**
     * In this class only the array length is read. 21 plus 16 gives 37, the value at or above
     * which effectIndex is reset to 0 before the group offsets are added.
     */
    public static final String[] effectNames = {"None", "Gray", "Sepia", "Gotham", "Relief", "Average Blur", "Oil", "Neon",
            "Pixelate", "Tv", "Invert", "Block", "Old", "Sharpen", "Light", "Lomo", "Hdr", "Gaussian Blur", "Soft Glow",
            "Sketch", "Motion Blur"};
    /**
     * The group flags are set by EffectTypeAdapter clicks and read when turning effectIndex into a
     * render index. Each one that is set shifts a non-zero position by its offset: 20 for
     * isEffectChosen, 16 for each of the other two.
     */
    public static boolean isEffectChosen = false;
    /**
     * Position 3 of EffectTypeAdapter sets isGroupTwo alone, and position 4 sets it together with
     * isGroupThree. Every click clears both first.
     */
    public static boolean isGroupTwo = false;
    public static boolean isGroupThree = false;
    /**
     * The single parameter set that listeners write and ImageRenderTask reads. onActivityCreated
     * restores it from the saved bundle or the fragment arguments, or creates a fresh one.
     */
    public ImageParameter imageParams;
    public SeekBar adjustmentSeekBar;
    public LinearLayout.LayoutParams hintLayoutParams;
    public Animation slideInLeft;
    public Animation slideOutLeft;
    public Animation slideInRight;
    public Animation slideOutRight;
    public Bitmap sourceBitmap;
    public LinearLayout[] tabButtons;
    public ImageView[] topBarIcons;
    public TextView seekHintView;
    public FilterThumbnailAdapter textureAdapter;
    public ViewFlipper adjustImageControlFlipper;
    public ViewSwitcher viewSwitcher;
    public float[] autoParameters;
    public int sourceHeight;
    /**
     * Set by the host. onPostExecute calls it with resultBitmap after each finished render while
     * the fragment is added, so it must be set before the first render ends.
     */
    public ResultCallback resultCallback;
    /**
     * Full-size blur of sourceBitmap used by the tilt layer. doInBackground builds it lazily the
     * first time a tilt mode is active, and only setSourceBitmap with a different bitmap clears
     * it.
     */
    public Bitmap blurredBitmap;
    public int sourceWidth;
    /**
     * Created lazily in doInBackground the first time the tilt blur is built, then reused.
     */
    public BlurHelper blurHelper;
    public FilterThumbnailAdapter borderAdapter;
    /**
     * Looked up lazily in selectTab; shown only for tabs 4 to 12.
     */
    public View autoParamsButton;
    public Context context;
    /**
     * onPreExecute builds a new dialog for each render, and onPostExecute or onCancelled dismisses
     * it.
     */
    public Dialog loadingDialog;
    public FilterThumbnailAdapter effectAdapter;
    public RecyclerView effectRecycler;
    public EffectTypeAdapter effectTypeAdapter;
    public RecyclerView effectTypeRecycler;
    public FilterThumbnailAdapter filterAdapter;
    /**
     * Output buffer reused across renders of the same source. doInBackground copies sourceBitmap
     * into it when null and otherwise redraws the source over it. setSourceBitmap clears it, so
     * the next render allocates one of the new size.
     */
    public Bitmap resultBitmap;
    /**
     * The most recently started render. startRender starts another only when this one is null or
     * not running.
     */
    public ImageRenderTask renderTask;
    public HdrLightHelper hdrHelper;
    public LinearLayout cancelYesBar;
    public FilterThumbnailAdapter overlayAdapter;
    public SeekBar.OnSeekBarChangeListener seekBarListener = new AdjustmentSeekListener();
    /**
     * Fresh parameters used as the reference in restoreDefaults, both for the comparison and as
     * the source of copyFrom.
     */
    public ImageParameter defaultParams = new ImageParameter();
    public int autoParameterCount = 4;
    /**
     * Scratch rectangle reused by the seek listener to measure the hint text width.
     */
    public Rect textBounds = new Rect();
    /**
     * -1 matches none of the branches in selectTab or highlightTab. At start, no panel animation
     * runs and no top bar icon is selected.
     */
    public int initialTab = -1;

    static {
        // Runs once when the class is initialised and loads the native library behind
        // calculateAutoParameters. If the library cannot be found, class initialisation fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Returns a new bitmap of the same size and config with each pixel turned into a tinted gray.
     * gray is the truncated 0.3 R + 0.59 G + 0.11 B; each channel is then depth times its factor
     * plus gray, capped at 255, with alpha kept. Pixel (100, 150, 200) gives gray 140; with depth
     * 5 and factors 5, 0, 10 it becomes (165, 140, 190). It reads and writes one pixel at a time,
     * so its cost grows with width times height.
     */
    public static Bitmap tintGrayscale(Bitmap bitmap, int depth, double redFactor, double greenFactor, double blueFactor) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, bitmap.getConfig());
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int pixel = bitmap.getPixel(x, y);
                int alpha = Color.alpha(pixel);
                double red = Color.red(pixel);
                double green = Color.green(pixel);
                double blue = Color.blue(pixel);
                // The (int) cast truncates the weighted sum before it is stored as a double, so
                // 140.5 becomes 140.
                double gray = (int) (blue * 0.11 + (green * 0.59 + red * 0.3));
                double amount = depth;
                int newRed = (int) (amount * redFactor + gray);
                // Blue starts at the cap and is replaced only when the computed value fits, which
                // clamps it the same way as red and green.
                int newBlue = 255;
                if (newRed > 255) {
                    newRed = 255;
                }
                int newGreen = (int) (amount * greenFactor + gray);
                if (newGreen > 255) {
                    newGreen = 255;
                }
                int blueValue = (int) (amount * blueFactor + gray);
                if (blueValue <= 255) {
                    newBlue = blueValue;
                }
                output.setPixel(x, y, Color.argb(alpha, newRed, newGreen, newBlue));
            }
        }
        return output;
    }

    /**
     * Maps a number from 1 to 16 to one filter on the shared gpuImage. Any other number returns
     * and leaves the current filter in place. gpuImage must be non-null; applyEffect creates it
     * before calling here.
     */
    public static void applyGpuEffect(int effect) {
        // installs the filter on the renderer and requests a new frame
        switch (effect) {
            case 1: {
                // Contrast factor 2.0 doubles each channel's distance from mid gray.
                GPUImageContrastFilter filter = new GPUImageContrastFilter(2.0f);
                gpuImage.setFilter(filter);
                return;
            }
            case 2: {
                GPUImageSepiaToneFilter filter = new GPUImageSepiaToneFilter();
                gpuImage.setFilter(filter);
                return;
            }
            case 3: {
                GPUImageColorInvertFilter filter = new GPUImageColorInvertFilter();
                gpuImage.setFilter(filter);
                return;
            }
            case 4: {
                // Gamma 0.5 brightens mid tones.
                GPUImageGammaFilter filter = new GPUImageGammaFilter(0.5f);
                gpuImage.setFilter(filter);
                return;
            }
            case 5: {
                // Posterizes to 20 colour levels per channel.
                GPUImagePosterizeFilter filter = new GPUImagePosterizeFilter(20);
                gpuImage.setFilter(filter);
                return;
            }
            case 6: {
                // Vignette centred at (0.5, 0.5) in texture coordinates, fading to the colour
                // (0.3, 0, 0) between 0.1 and 0.7 of the distance from the centre.
                GPUImageVignetteFilter filter = new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.3f, 0.0f, 0.0f}, 0.1f, 0.7f);
                gpuImage.setFilter(filter);
                return;
            }
            case 7: {
                GPUImageSobelEdgeDetectionFilter filter = new GPUImageSobelEdgeDetectionFilter();
                gpuImage.setFilter(filter);
                return;
            }
            case 8: {
                // Cases 8, 9 and 10 scale one of red, green or blue by 1.2 and leave the other two
                // at 1.0.
                GPUImageRGBFilter filter = new GPUImageRGBFilter(1.2f, 1.0f, 1.0f);
                gpuImage.setFilter(filter);
                return;
            }
            case 9: {
                GPUImageRGBFilter filter = new GPUImageRGBFilter(1.0f, 1.2f, 1.0f);
                gpuImage.setFilter(filter);
                return;
            }
            case 10: {
                GPUImageRGBFilter filter = new GPUImageRGBFilter(1.0f, 1.0f, 1.2f);
                gpuImage.setFilter(filter);
                return;
            }
            case 11: {
                GPUImageEmbossFilter filter = new GPUImageEmbossFilter();
                gpuImage.setFilter(filter);
                return;
            }
            case 12: {
                OldFilter filter = new OldFilter();
                gpuImage.setFilter(filter);
                return;
            }
            case 13: {
                GPUImageSharpenFilter filter = new GPUImageSharpenFilter();
                gpuImage.setFilter(filter);
                return;
            }
            case 14: {
                LightFilter filter = new LightFilter();
                gpuImage.setFilter(filter);
                return;
            }
            case 15: {
                LomoFilter filter = new LomoFilter();
                gpuImage.setFilter(filter);
                return;
            }
            case 16: {
                HdrFilter filter = new HdrFilter();
                gpuImage.setFilter(filter);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Draws source stretched to target's size onto target itself, so target must be mutable. Mode
     * 0 blends with OVERLAY; mode 2 clears the xfermode, so the source is drawn normally over the
     * target; any other value uses SCREEN. A 500 x 250 source over a 1000 x 1000 target is scaled
     * by 2 horizontally and 4 vertically.
     */
    public static void blendOverlay(Bitmap source, Bitmap target, int mode) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        PorterDuff.Mode screenMode = PorterDuff.Mode.SCREEN;
        PorterDuff.Mode blendMode = mode == 0 ? PorterDuff.Mode.OVERLAY : screenMode;
        PorterDuffXfermode xfermode = new PorterDuffXfermode(blendMode);
        paint.setXfermode(mode == 2 ? null : xfermode);
        Matrix matrix = new Matrix();
        // The float cast keeps fractional scales; integer division would give 0 for any source
        // larger than the target.
        float scaleX = (float) target.getWidth() / source.getWidth();
        float scaleY = (float) target.getHeight() / source.getHeight();
        matrix.reset();
        Canvas canvas = new Canvas(target);
        matrix.postScale(scaleX, scaleY);
        canvas.drawBitmap(source, matrix, paint);
    }

    /**
     * Same arithmetic as tintGrayscale, also returning a new bitmap. With the index 52 arguments
     * (depth 5, factors 5, 6, 0), a gray of 200 becomes (225, 230, 200). A gray of 240 would push
     * green to 270, which is capped at 255.
     */
    public static Bitmap tintGrayscaleVariant(Bitmap bitmap, int depth, double redFactor, double greenFactor, double blueFactor) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, bitmap.getConfig());
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int pixel = bitmap.getPixel(x, y);
                int alpha = Color.alpha(pixel);
                double red = Color.red(pixel);
                double green = Color.green(pixel);
                double blue = Color.blue(pixel);
                double gray = (int) (blue * 0.11 + (green * 0.59 + red * 0.3));
                double amount = depth;
                int newRed = (int) (amount * redFactor + gray);
                int newBlue = 255;
                if (newRed > 255) {
                    newRed = 255;
                }
                int newGreen = (int) (amount * greenFactor + gray);
                if (newGreen > 255) {
                    newGreen = 255;
                }
                int blueValue = (int) (amount * blueFactor + gray);
                if (blueValue <= 255) {
                    newBlue = blueValue;
                }
                output.setPixel(x, y, Color.argb(alpha, newRed, newGreen, newBlue));
            }
        }
        return output;
    }

    /**
     * Returns a new ARGB_8888 bitmap drawn through a colour matrix that first removes saturation
     * and then scales blue by 0.8. A pixel that desaturates to 200 comes out as (200, 200, 160).
     */
    public static Bitmap toWarmGray(Bitmap bitmap) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0.0f);
        ColorMatrix scaleMatrix = new ColorMatrix();
        scaleMatrix.setScale(1.0f, 1.0f, 0.8f, 1.0f);
        // postConcat applies the blue scale after desaturation. In the other order, the scaled
        // blue would be averaged back into the gray.
        matrix.postConcat(scaleMatrix);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setColorFilter(filter);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return output;
    }

    /**
     * Returns a new bitmap with the chosen effect, or null when effectIndex maps to no effect. The
     * input is left untouched because every branch works on a mutable ARGB_8888 copy. context must
     * be an Activity, or the cast throws ClassCastException. As a side effect it replaces the
     * static gpuImage and hostActivity.
     */
    public static Bitmap applyEffect(Context context,
                                     int effectIndex,
                                     Bitmap bitmap,
                                     boolean groupTwo,
                                     boolean groupThree,
                                     boolean effectChosen) {
        gpuImage = new GPUImage(context);
        Activity activity = (Activity) context;
        hostActivity = activity;
        // Values of 37 and up (21 names plus 16) fall back to 0, which later returns null.
        if (effectIndex >= effectNames.length + 16) {
            effectIndex = 0;
        }
        // The offsets are added in this order and only while the running value is above 0, so 0
        // stays 0 and maps to index -1. Position 5 with effectChosen alone gives 25 and index 24.
        // With groupTwo as well it gives 41 and index 40, and with groupThree too it gives 57 and
        // index 56.
        if (effectChosen && effectIndex > 0) {
            effectIndex += 20;
        }
        if (groupTwo && effectIndex > 0) {
            effectIndex += 16;
        }
        // groupThree's 16 is added in the same expression that subtracts 1 to make the index
        // zero-based.
        int index = (groupThree && effectIndex > 0 ? effectIndex + 16 : effectIndex) - 1;
        // effectIndex 0 means no effect, so the caller gets null rather than a copy.
        if (index == -1) {
            return null;
        }
        // Indices 0 to 19 go to ImageFilters.apply with a filter number: 0 passes 1, 2 passes 19,
        // and 3 to 19 pass the index minus 1. Index 1 uses toWarmGray instead.
        if (index == 0) {
            return ImageFilters.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true), 1);
        }
        if (index == 1) {
            return toWarmGray(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 2) {
            return ImageFilters.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true), 19);
        }
        if (index == 3) {
            return ImageFilters.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true), 2);
        }
        if (index == 4) {
            return ImageFilters.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true), 3);
        }
        if (index == 5) {
            return ImageFilters.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true), 4);
        }
        if (index == 6) {
            return ImageFilters.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true), 5);
        }
        if (index == 7) {
            return ImageFilters.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true), 6);
        }
        if (index == 8) {
            return ImageFilters.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true), 7);
        }
        if (index == 9) {
            return ImageFilters.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true), 8);
        }
        if (index == 10) {
            return ImageFilters.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true), 9);
        }
        if (index == 11) {
            return ImageFilters.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true), 10);
        }
        if (index == 12) {
            return ImageFilters.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true), 11);
        }
        if (index == 13) {
            return ImageFilters.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true), 12);
        }
        if (index == 14) {
            return ImageFilters.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true), 13);
        }
        if (index == 15) {
            return ImageFilters.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true), 14);
        }
        if (index == 16) {
            return ImageFilters.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true), 15);
        }
        if (index == 17) {
            return ImageFilters.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true), 16);
        }
        if (index == 18) {
            return ImageFilters.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true), 17);
        }
        if (index == 19) {
            return ImageFilters.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true), 18);
        }
        // Indices 20 to 35 set GPU filter number index minus 19 on gpuImage and return the frame
        // it renders from the copy.
        if (index == 20) {
            applyGpuEffect(1);
            return gpuImage.getBitmapWithFilterApplied(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 21) {
            applyGpuEffect(2);
            return gpuImage.getBitmapWithFilterApplied(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 22) {
            applyGpuEffect(3);
            return gpuImage.getBitmapWithFilterApplied(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 23) {
            applyGpuEffect(4);
            return gpuImage.getBitmapWithFilterApplied(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 24) {
            applyGpuEffect(5);
            return gpuImage.getBitmapWithFilterApplied(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 25) {
            applyGpuEffect(6);
            return gpuImage.getBitmapWithFilterApplied(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 26) {
            applyGpuEffect(7);
            return gpuImage.getBitmapWithFilterApplied(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 27) {
            applyGpuEffect(8);
            return gpuImage.getBitmapWithFilterApplied(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 28) {
            applyGpuEffect(9);
            return gpuImage.getBitmapWithFilterApplied(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 29) {
            applyGpuEffect(10);
            return gpuImage.getBitmapWithFilterApplied(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 30) {
            applyGpuEffect(11);
            return gpuImage.getBitmapWithFilterApplied(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 31) {
            applyGpuEffect(12);
            return gpuImage.getBitmapWithFilterApplied(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 32) {
            applyGpuEffect(13);
            return gpuImage.getBitmapWithFilterApplied(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 33) {
            applyGpuEffect(14);
            return gpuImage.getBitmapWithFilterApplied(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 34) {
            applyGpuEffect(15);
            return gpuImage.getBitmapWithFilterApplied(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 35) {
            applyGpuEffect(16);
            return gpuImage.getBitmapWithFilterApplied(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        // Indices 36 to 51 use FilterPresets built with the Activity, except 37, which chains its
        // filters directly.
        if (index == 36) {
            return FilterPresets.createStruck(activity).apply(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 37) {
            // The contrast, exposure and curves that the preview render uses for index 37.
            Bitmap clarendon = new ContrastFilter(1.5f).apply(bitmap.copy(Bitmap.Config.ARGB_8888, true));
            // ExposureFilter(-10) runs on the contrast result, and the tone curves run last on
            // that.
            clarendon = new ExposureFilter(-10).apply(clarendon);
            // The first argument is null, so no curve is given there. Each of the three arrays
            // that follow holds four control points from (0, 0) to (255, 255).
            return new ToneCurveFilter(null,
                    new ShadowOffset[]{new ShadowOffset(0.0f, 0.0f, 2), new ShadowOffset(56.0f, 68.0f, 2),
                            new ShadowOffset(196.0f, 206.0f, 2), new ShadowOffset(255.0f, 255.0f, 2)},
                    new ShadowOffset[]{new ShadowOffset(0.0f, 0.0f, 2), new ShadowOffset(46.0f, 77.0f, 2),
                            new ShadowOffset(160.0f, 200.0f, 2), new ShadowOffset(255.0f, 255.0f, 2)},
                    new ShadowOffset[]{new ShadowOffset(0.0f, 0.0f, 2), new ShadowOffset(33.0f, 86.0f, 2),
                            new ShadowOffset(126.0f, 220.0f, 2), new ShadowOffset(255.0f, 255.0f, 2)}).apply(clarendon);
        }
        if (index == 38) {
            return FilterPresets.createOldman(activity).apply(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 39) {
            return FilterPresets.createMars(activity).apply(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 40) {
            return FilterPresets.createRise(activity).apply(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 41) {
            return FilterPresets.createApril(activity).apply(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 42) {
            return FilterPresets.createAmazon(activity).apply(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 43) {
            return FilterPresets.createStarlit(activity).apply(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 44) {
            return FilterPresets.createWhisper(activity).apply(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 45) {
            return FilterPresets.createLime(activity).apply(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 46) {
            return FilterPresets.createHaan(activity).apply(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 47) {
            return FilterPresets.createBluemess(activity).apply(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 48) {
            return FilterPresets.createAdele(activity).apply(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 49) {
            return FilterPresets.createCruz(activity).apply(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 50) {
            return FilterPresets.createMetropolis(activity).apply(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index == 51) {
            return FilterPresets.createAudrey(activity).apply(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        // Indices 52 to 61 use the gray tint helpers with the depth and the red, green and blue
        // factors shown. 59 passes zero factors, so it gives plain gray.
        if (index == 52) {
            return tintGrayscaleVariant(bitmap.copy(Bitmap.Config.ARGB_8888, true), 5, 5.0d, 6.0d, 0.0d);
        }
        if (index == 53) {
            return tintGrayscale(bitmap.copy(Bitmap.Config.ARGB_8888, true), 5, 5.0d, 0.0d, 10.0d);
        }
        if (index == 54) {
            return tintGrayscale(bitmap.copy(Bitmap.Config.ARGB_8888, true), 5, 0.0d, 10.0d, 0.0d);
        }
        if (index == 55) {
            return tintGrayscale(bitmap.copy(Bitmap.Config.ARGB_8888, true), 15, 5.0d, 0.0d, 10.0d);
        }
        if (index == 56) {
            return tintGrayscale(bitmap.copy(Bitmap.Config.ARGB_8888, true), 5, 10.0d, 0.0d, 0.0d);
        }
        if (index == 57) {
            return tintGrayscale(bitmap.copy(Bitmap.Config.ARGB_8888, true), 5, 10.0d, 10.0d, 10.0d);
        }
        if (index == 58) {
            return tintGrayscale(bitmap.copy(Bitmap.Config.ARGB_8888, true), 15, 5.0d, 5.0d, 10.0d);
        }
        if (index == 59) {
            return tintGrayscale(bitmap.copy(Bitmap.Config.ARGB_8888, true), 20, 0.0d, 0.0d, 0.0d);
        }
        if (index == 60) {
            return tintGrayscale(bitmap.copy(Bitmap.Config.ARGB_8888, true), 15, 10.0d, 5.0d, 0.0d);
        }
        if (index == 61) {
            return tintGrayscale(bitmap.copy(Bitmap.Config.ARGB_8888, true), 5, 10.0d, 5.0d, 15.0d);
        }
        // Indices past 61, reached through large group offsets, map to no effect and return null.
        return null;
    }

    /**
     * Pulls the selections from the adapters into the parameters, then renders. effectIndex is
     * assigned twice and the effect adapter's value wins, so callers must set
     * effectAdapter.selectedPosition before calling.
     */
    public void syncFromAdapters() {
        // startRender at the end returns without rendering while a render is still running. A
        // second click during that time is stored in imageParams but not drawn until the next
        // render.
        ImageParameter parameter = imageParams;
        parameter.effectIndex = filterAdapter.selectedPosition;
        parameter.borderIndex = borderAdapter.selectedPosition;
        parameter.textureIndex = textureAdapter.selectedPosition;
        parameter.overlayIndex = overlayAdapter.selectedPosition;
        parameter.effectIndex = effectAdapter.selectedPosition;
        startRender();
    }

    // Resets the parameters to the defaults when they differ from them.
    public final void restoreDefaults() {
        // changed starts true and is cleared only when every scalar field equals its default and
        // the tilt settings also match. Any single difference therefore leads to a reset.
        ImageParameter parameter = imageParams;
        ImageParameter defaults = defaultParams;
        boolean changed = true;
        if (parameter.contrast == defaults.contrast && parameter.brightness == defaults.brightness
                && parameter.saturation == defaults.saturation && parameter.temperature == defaults.temperature
                && parameter.tint == defaults.tint && parameter.sharpness == defaults.sharpness
                && parameter.blurRadius == defaults.blurRadius && parameter.highlights == defaults.highlights
                && parameter.shadows == defaults.shadows && parameter.borderIndex == defaults.borderIndex
                && parameter.effectIndex == defaults.effectIndex && parameter.overlayIndex == defaults.overlayIndex
                && parameter.textureIndex == defaults.textureIndex) {
            TiltContext tilt = parameter.tiltContext;
            TiltContext defaultTilt = defaults.tiltContext;
            // When exactly one side has a tilt context, the values differ and changed stays true.
            if ((tilt == null) == (defaultTilt == null)) {
                if (tilt == null) {
                    changed = false;
                } else if (tilt.tiltMode == defaultTilt.tiltMode) {
                    Matrix matrix = tilt.transformMatrix;
                    Matrix defaultMatrix = defaultTilt.transformMatrix;
                    // When either matrix is missing, the tilt is treated as matching once the
                    // modes agree.
                    if (matrix == null || defaultMatrix == null) {
                        changed = false;
                    } else {
                        // Matrix.getValues fills nine floats in row order, and any single mismatch
                        // counts as a change.
                        float[] values = new float[9];
                        float[] defaultValues = new float[9];
                        matrix.getValues(values);
                        defaultMatrix.getValues(defaultValues);
                        changed = false;
                        for (int index = 0; index < 9; index++) {
                            if (values[index] != defaultValues[index]) {
                                changed = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (changed) {
            // After copyFrom, the adapters move to the default positions so the thumbnails match
            // what the next render draws.
            imageParams.copyFrom(defaultParams);
            textureAdapter.setSelected(imageParams.textureIndex);
            borderAdapter.setSelected(imageParams.borderIndex);
            overlayAdapter.setSelected(imageParams.overlayIndex);
            ImageParameter current = imageParams;
            FilterThumbnailAdapter filters = filterAdapter;
            // effectIndex also stores effect positions, so it can run past the filter list. It is clamped
            // to 0 before selecting.
            if (current.effectIndex >= filters.imageResources.length) {
                current.effectIndex = 0;
            }
            filters.setSelected(current.effectIndex);
            // Renders the defaults unless a render is already running.
            startRender();
        }
    }

    /**
     * Runs once the activity and the view exist, so getView() returns the inflated layout. It
     * restores imageParams, builds the static paints and the thumbnail and effect type adapters,
     * and wires each list to a horizontal LinearLayoutManager. It then restores selections and
     * sets up the panels, animations, seek bar and HDR helper. Every view lookup needs the layout
     * from onCreateView.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Saved state wins over the arguments, so a recreated fragment keeps edits made after it
        // was first created.
        if (bundle != null) {
            imageParams = bundle.getParcelable(getString(R.string.effect_bundle_name));
        } else if (getArguments() != null) {
            imageParams = getArguments().getParcelable(getString(R.string.effect_bundle_name));
        }
        // When neither source holds the key, a fresh ImageParameter keeps later reads free of null
        // checks.
        if (imageParams == null) {
            imageParams = new ImageParameter();
        }
        context = getActivity();
        hostActivity = getActivity();
        sepiaPaint = new Paint();
        ColorMatrix sepiaMatrix = new ColorMatrix();
        // Each of the first three rows mixes R, G and B into one output channel with no offset;
        // the fourth row keeps alpha.
        sepiaMatrix.set(new float[]{0.393f, 0.769f, 0.189f, 0.0f, 0.0f, 0.349f, 0.686f, 0.168f, 0.0f, 0.0f, 0.272f, 0.534f,
                0.131f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f});
        sepiaPaint.setColorFilter(new ColorMatrixColorFilter(sepiaMatrix));
        grayscalePaint = new Paint();
        ColorMatrix grayMatrix = new ColorMatrix();
        grayMatrix.setSaturation(0.0f);
        grayscalePaint.setColorFilter(new ColorMatrixColorFilter(grayMatrix));
        // Border and texture adapters both get a TextureClickListener, so a border click is gated
        // against textureAdapter.itemSize. The last argument locks thumbnails while
        // EditorConfig.isUnlocked is false.
        borderAdapter = new FilterThumbnailAdapter(EditorConfig.borderThumbnails, new TextureClickListener(),
                R.color.white, R.color.colorAccentLight, 100, !EditorConfig.isUnlocked);
        borderAdapter.selectionListener = new BorderSelectListener();
        textureAdapter = new FilterThumbnailAdapter(EditorConfig.textureThumbnails, new TextureClickListener(),
                R.color.white, R.color.colorAccentLight, 100, !EditorConfig.isUnlocked);
        textureAdapter.selectionListener = new TextureSelectListener();
        effectAdapter = new FilterThumbnailAdapter(EditorConfig.effectResources1, new EffectClickListener(),
                R.color.white, R.color.colorAccentLight, 100, !EditorConfig.isUnlocked);
        effectAdapter.selectionListener = new EffectSelectListener();
        // Two labels, so getItemCount returns 2.
        effectTypeAdapter = new EffectTypeAdapter(new String[]{"Light", "Black and white"}, context);
        overlayAdapter = new FilterThumbnailAdapter(EditorConfig.overlayThumbnails, new OverlayClickListener(),
                R.color.white, R.color.colorAccentLight, 100, !EditorConfig.isUnlocked);
        overlayAdapter.selectionListener = new OverlaySelectListener();
        filterAdapter = new FilterThumbnailAdapter(EditorConfig.filterThumbnails, new FilterClickListener(),
                R.color.white, R.color.colorAccentLight, 100, !EditorConfig.isUnlocked);
        filterAdapter.selectionListener = new FilterSelectListener();
        // Each list scrolls horizontally with default item animations. These ids must exist in
        // cp_fragment_horizontal_effect.
        RecyclerView borderRecycler = getView().findViewById(R.id.recycler_border);
        LinearLayoutManager borderManager = new LinearLayoutManager(context);
        borderManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        borderRecycler.setLayoutManager(borderManager);
        borderRecycler.setAdapter(borderAdapter);
        borderRecycler.setItemAnimator(new DefaultItemAnimator());
        RecyclerView textureRecycler = getView().findViewById(R.id.recycler_texture);
        LinearLayoutManager textureManager = new LinearLayoutManager(context);
        textureManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        textureRecycler.setLayoutManager(textureManager);
        textureRecycler.setAdapter(textureAdapter);
        textureRecycler.setItemAnimator(new DefaultItemAnimator());
        effectTypeRecycler = getView().findViewById(R.id.recycler_effectclg);
        LinearLayoutManager effectTypeManager = new LinearLayoutManager(context);
        effectTypeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        effectTypeRecycler.setLayoutManager(effectTypeManager);
        effectTypeRecycler.setAdapter(effectTypeAdapter);
        effectTypeRecycler.setItemAnimator(new DefaultItemAnimator());
        RecyclerView overlayRecycler = getView().findViewById(R.id.recycler_overlay);
        LinearLayoutManager overlayManager = new LinearLayoutManager(context);
        overlayManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        overlayRecycler.setLayoutManager(overlayManager);
        overlayRecycler.setAdapter(overlayAdapter);
        overlayRecycler.setItemAnimator(new DefaultItemAnimator());
        effectRecycler = getView().findViewById(R.id.recycler_effect1);
        LinearLayoutManager effectManager = new LinearLayoutManager(context);
        effectManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        effectRecycler.setLayoutManager(effectManager);
        effectRecycler.setAdapter(effectAdapter);
        effectRecycler.setItemAnimator(new DefaultItemAnimator());
        RecyclerView filterRecycler = getView().findViewById(R.id.recycler_filter);
        LinearLayoutManager filterManager = new LinearLayoutManager(context);
        filterManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filterRecycler.setLayoutManager(filterManager);
        filterRecycler.setAdapter(filterAdapter);
        filterRecycler.setItemAnimator(new DefaultItemAnimator());
        // effectAdapter gets effectIndex before the clamp below, while filterAdapter gets the
        // clamped value.
        textureAdapter.setSelected(imageParams.textureIndex);
        effectAdapter.setSelected(imageParams.effectIndex);
        borderAdapter.setSelected(imageParams.borderIndex);
        overlayAdapter.setSelected(imageParams.overlayIndex);
        ImageParameter parameter = imageParams;
        FilterThumbnailAdapter filters = filterAdapter;
        if (parameter.effectIndex >= filters.imageResources.length) {
            parameter.effectIndex = 0;
        }
        filters.setSelected(parameter.effectIndex);
        // Replaces the shared static renderer with one bound to this activity.
        gpuImage = new GPUImage(context);
        viewSwitcher = getView().findViewById(R.id.viewswitcher);
        adjustImageControlFlipper = getView().findViewById(R.id.control_container);
        cancelYesBar = getView().findViewById(R.id.lnr_cancel_yes);
        effectTypeRecycler = getView().findViewById(R.id.recycler_effectclg);
        effectRecycler = getView().findViewById(R.id.recycler_effect1);
        slideInLeft = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_left);
        slideOutLeft = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_out_left);
        slideInRight = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right);
        slideOutRight = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_out_right);
        // selectTab shows child 0 of the view switcher. The next line must come after it so that
        // child 1 is visible at start.
        selectTab(initialTab);
        viewSwitcher.setDisplayedChild(1);
        highlightTab(initialTab);
        adjustmentSeekBar = getView().findViewById(R.id.seek_bar_adjustment);
        adjustmentSeekBar.setOnSeekBarChangeListener(seekBarListener);
        // Created here so the first HDR preset render finds it. renderEffect also creates one if
        // it is still null.
        hdrHelper = new HdrLightHelper(context);
    }

    /**
     * Sets context and hostActivity here so they are ready before onActivityCreated; getActivity()
     * returns the attached activity at this point.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = getActivity();
        hostActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        getResources().getDimension(R.dimen.thumb_save_size);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.cp_fragment_horizontal_effect, group, false);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Stores imageParams under the same string key that onActivityCreated reads, so edits
        // survive recreation. ImageParameter must be Parcelable for this call.
        bundle.putParcelable(getString(R.string.effect_bundle_name), imageParams);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Starts a render only when no task exists or the last one has stopped running. A request that
     * arrives during a render is dropped, not queued, so the caller's changes appear only on the
     * next call. Each render needs a new task because an AsyncTask can be executed only once.
     */
    public void startRender() {
        ImageRenderTask task = renderTask;
        if (task == null || task.getStatus() != AsyncTask.Status.RUNNING) {
            ImageRenderTask newTask = renderTask = new ImageRenderTask();
            try {
                // execute must be called on the main thread. onPreExecute shows the dialog there
                // before doInBackground starts, and any exception is swallowed, leaving no render.
                newTask.execute();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Resets the values and syncs the adapters and seek bar to them without rendering.
     * refreshControls is the variant that also renders.
     */
    public void resetParameters() {
        imageParams.reset();
        refreshAdapters();
        updateSeekBarProgress();
    }

    /**
     * Brings the seek bar and thumbnail selections in line with imageParams, then renders.
     */
    public void refreshControls() {
        updateSeekBarProgress();
        refreshAdapters();
        startRender();
    }

    /**
     * bitmap must be non-null, since its size is read at once. Clearing resultBitmap makes the
     * next render allocate an output of the new size instead of drawing into one of the old size.
     */
    public void setSourceBitmap(Bitmap bitmap) {
        // The tilt blur is made from the source, so a new source needs a new one.
        if (bitmap != sourceBitmap) {
            blurredBitmap = null;
        }
        sourceBitmap = bitmap;
        sourceWidth = bitmap.getWidth();
        sourceHeight = sourceBitmap.getHeight();
        resultBitmap = null;
    }

    /**
     * Converts the stored value of the selected adjustment back into a seek bar position, the
     * inverse of AdjustmentSeekListener.onProgressChanged. Any other adjustment shows 50, the
     * centre.
     */
    public void updateSeekBarProgress() {
        ImageParameter parameter = imageParams;
        int selectedAdjustment = parameter.selectedAdjustment;
        int progress;
        if (selectedAdjustment == 0) {
            int brightness = parameter.brightness;
            // Negative brightness values use 3 per tick and positive ones 5. Progress 30 matches -60,
            // and progress 80 matches 150.
            progress = (brightness < 0 ? brightness / 3 : brightness / 5) + 50;
        } else if (selectedAdjustment == 1) {
            // Contrast and temperature are stored as (progress - 50) * 2, so 40 maps back to 70.
            progress = parameter.contrast / 2 + 50;
        } else if (selectedAdjustment == 2) {
            progress = parameter.temperature / 2 + 50;
        } else if (selectedAdjustment == 3) {
            // Saturation is stored as the raw progress; 50 is the neutral value in the render.
            progress = parameter.saturation;
        } else if (selectedAdjustment == 4) {
            // Tint is stored as progress - 50, so -10 shows as 40.
            progress = parameter.tint + 50;
        } else if (selectedAdjustment == 5) {
            // Sharpness is stored as progress / 100, so 0.35 shows as 35; the int cast truncates.
            progress = (int) (parameter.sharpness * 100.0f);
        } else if (selectedAdjustment == 6) {
            // blurRadius is stored as progress / 4, so the bar comes back on a multiple of 4.
            // Progress 42 stores 10 and returns as 40.
            progress = parameter.blurRadius * 4;
        } else if (selectedAdjustment == 7) {
            // Highlights and shadows are stored as (progress - 50) / 255, so multiplying by 255
            // and adding 50 restores the position. 0.1 gives 75.5, shown as 75.
            progress = (int) (parameter.highlights * 255.0f + 50.0f);
        } else if (selectedAdjustment == 8) {
            progress = (int) (parameter.shadows * 255.0f + 50.0f);
        } else {
            progress = 50;
        }
        // When the value changes, setProgress calls seekBarListener.onProgressChanged, which
        // writes the value back into imageParams.
        adjustmentSeekBar.setProgress(progress);
    }

    /**
     * The effect and filter adapters both show effectIndex.
     */
    public void refreshAdapters() {
        textureAdapter.setSelected(imageParams.textureIndex);
        borderAdapter.setSelected(imageParams.borderIndex);
        overlayAdapter.setSelected(imageParams.overlayIndex);
        effectAdapter.setSelected(imageParams.effectIndex);
        filterAdapter.setSelected(imageParams.effectIndex);
    }

    /**
     * Shows the cancel and confirm bar, switches the view switcher to child 0 and hides the auto
     * button. It then moves the control flipper to the panel for tabId, choosing the slide
     * direction from where the flipper is now. Tabs 0 to 3 show children 0 to 3, and tabs 13 and 4
     * to 12 show child 4. Any other id changes only the bar, the switcher and the button.
     */
    public void selectTab(int tabId) {
        cancelYesBar.setVisibility(View.VISIBLE);
        viewSwitcher.setDisplayedChild(0);
        if (autoParamsButton == null) {
            autoParamsButton = getView().findViewById(R.id.button_auto_set_parameters);
        }
        autoParamsButton.setVisibility(View.INVISIBLE);
        int currentTab = adjustImageControlFlipper.getDisplayedChild();
        if (tabId == 0) {
            highlightTab(0);
            // When the panel is already shown, the icon is still highlighted but no animation
            // runs.
            if (currentTab == 0) {
                return;
            }
            adjustImageControlFlipper.setInAnimation(slideInLeft);
            adjustImageControlFlipper.setOutAnimation(slideOutRight);
            adjustImageControlFlipper.setDisplayedChild(0);
        }
        if (tabId == 1) {
            highlightTab(1);
            if (currentTab == 1) {
                return;
            }
            // Moving to a higher child slides in from the right and out to the left; moving to a
            // lower child slides the other way.
            if (currentTab == 0) {
                adjustImageControlFlipper.setInAnimation(slideInRight);
                adjustImageControlFlipper.setOutAnimation(slideOutLeft);
            } else {
                adjustImageControlFlipper.setInAnimation(slideInLeft);
                adjustImageControlFlipper.setOutAnimation(slideOutRight);
            }
            adjustImageControlFlipper.setDisplayedChild(1);
        }
        if (tabId == 2) {
            highlightTab(2);
            if (currentTab == 2) {
                return;
            }
            if (currentTab == 3 || currentTab == 4) {
                adjustImageControlFlipper.setInAnimation(slideInLeft);
                adjustImageControlFlipper.setOutAnimation(slideOutRight);
            } else {
                adjustImageControlFlipper.setInAnimation(slideInRight);
                adjustImageControlFlipper.setOutAnimation(slideOutLeft);
            }
            adjustImageControlFlipper.setDisplayedChild(2);
        }
        // Tab 3 highlights icon 2 and tab 13 highlights icon 3, so neither has a top bar icon of
        // its own.
        if (tabId == 3) {
            highlightTab(2);
            if (currentTab == 3) {
                return;
            }
            if (currentTab == 4) {
                adjustImageControlFlipper.setInAnimation(slideInLeft);
                adjustImageControlFlipper.setOutAnimation(slideOutRight);
            } else {
                adjustImageControlFlipper.setInAnimation(slideInRight);
                adjustImageControlFlipper.setOutAnimation(slideOutLeft);
            }
            adjustImageControlFlipper.setDisplayedChild(3);
        }
        if (tabId == 13) {
            highlightTab(3);
            if (currentTab == 4) {
                return;
            }
            if (currentTab == 3) {
                adjustImageControlFlipper.setInAnimation(slideInLeft);
                adjustImageControlFlipper.setOutAnimation(slideOutRight);
            } else {
                adjustImageControlFlipper.setInAnimation(slideInRight);
                adjustImageControlFlipper.setOutAnimation(slideOutLeft);
            }
            adjustImageControlFlipper.setDisplayedChild(4);
        }
        // For 4 to 12, highlightTab gets a value past the four icons, so every icon is deselected;
        // the auto button becomes visible.
        if (tabId == 4 || tabId == 6 || tabId == 7 || tabId == 5 || tabId == 8 || tabId == 9 || tabId == 10 || tabId == 11 || tabId == 12) {
            highlightTab(tabId);
            autoParamsButton.setVisibility(View.VISIBLE);
            if (currentTab != 4) {
                adjustImageControlFlipper.setInAnimation(slideInRight);
                adjustImageControlFlipper.setOutAnimation(slideOutLeft);
                adjustImageControlFlipper.setDisplayedChild(4);
            }
        }
    }

    /**
     * Finds the four tab buttons and icons once, then marks only icons[tab] as selected and clears
     * the rest. Tab 2 selects the texture icon only; -1, or 4 and above, selects none.
     */
    public final void highlightTab(int tab) {
        if (tabButtons == null) {
            LinearLayout[] buttons = tabButtons = new LinearLayout[4];
            topBarIcons = new ImageView[4];
            buttons[0] = getView().findViewById(R.id.button_fx);
            topBarIcons[0] = getView().findViewById(R.id.img_fx);
            tabButtons[1] = getView().findViewById(R.id.button_effect);
            topBarIcons[1] = getView().findViewById(R.id.img_effect);
            tabButtons[2] = getView().findViewById(R.id.button_texture);
            topBarIcons[2] = getView().findViewById(R.id.img_texture);
            tabButtons[3] = getView().findViewById(R.id.button_tilt_shift);
            topBarIcons[3] = getView().findViewById(R.id.img_blur);
        }
        ImageView[] icons = topBarIcons;
        for (ImageView icon : icons) {
            // The range check comes first, so for an out-of-range tab the && stops before
            // icons[tab] is read.
            icon.setSelected(tab >= 0 && tab < icons.length && icon == icons[tab]);
        }
    }

    /**
     * Backed by NativeImageProcessor, which the static initializer loads before any static method
     * of this class can run.
     */
    public static native void calculateAutoParameters(Bitmap bitmap, float[] parameters);

    /**
     * Lists effect groups as image tiles. A click sets the static group flags that the effect
     * mapping reads and opens the matching panel. Positions 2 to 4 also replace effectAdapter with
     * one built on another resource list.
     */
    public class EffectTypeAdapter extends RecyclerView.Adapter {
        /**
         * Indexed by position in onBindViewHolder, so it needs at least as many entries as
         * effectTypeNames.
         */
        public int[] imageResourceIds = {
                R.drawable.effect1_1,
                R.drawable.effect1_2
        };
        public String[] effectTypeNames;
        public Context context;

        public EffectTypeAdapter(String[] names, Context context) {
            effectTypeNames = names;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return effectTypeNames.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.imageView.setImageResource(imageResourceIds[position]);
            itemHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isEffectChosen is set and the other two flags cleared on every click, before
                    // the position decides what else changes.
                    isEffectChosen = true;
                    isGroupTwo = false;
                    isGroupThree = false;
                    if (position == 0) {
                        cancelYesBar.setVisibility(View.VISIBLE);
                        selectTab(2);
                    } else if (position == 1) {
                        cancelYesBar.setVisibility(View.VISIBLE);
                        selectTab(3);
                    } else if (position == 2) {
                        isGroupTwo = false;
                        isGroupThree = false;
                        cancelYesBar.setVisibility(View.VISIBLE);
                        // The new adapter replaces the list's adapter, so later syncFromAdapters
                        // calls read effectIndex from this adapter's selectedPosition.
                        effectAdapter = new FilterThumbnailAdapter(
                                EditorConfig.effectResources1,
                                new EffectClickListener(),
                                R.color.white,
                                R.color.colorAccentLight,
                                100,
                                !EditorConfig.isUnlocked);
                        effectAdapter.selectionListener =
                                new EffectSelectListener();
                        effectRecycler.setAdapter(effectAdapter);
                        selectTab(13);
                    } else if (position == 3) {
                        isGroupThree = false;
                        isGroupTwo = true;
                        cancelYesBar.setVisibility(View.VISIBLE);
                        effectAdapter = new FilterThumbnailAdapter(
                                EditorConfig.effectResources2,
                                new EffectClickListener(),
                                R.color.white,
                                R.color.colorAccentLight,
                                100,
                                !EditorConfig.isUnlocked);
                        effectAdapter.selectionListener =
                                new EffectSelectListener();
                        effectRecycler.setAdapter(effectAdapter);
                        selectTab(13);
                    } else if (position == 4) {
                        // Both flags together add 32 to a non-zero position, on top of the 20 from
                        // isEffectChosen.
                        isGroupTwo = true;
                        isGroupThree = true;
                        cancelYesBar.setVisibility(View.VISIBLE);
                        effectAdapter = null;
                        effectAdapter = new FilterThumbnailAdapter(
                                EditorConfig.effectResources3,
                                new EffectClickListener(),
                                R.color.white,
                                R.color.colorAccentLight,
                                100,
                                !EditorConfig.isUnlocked);
                        effectAdapter.selectionListener =
                                new EffectSelectListener();
                        effectRecycler.setAdapter(effectAdapter);
                        selectTab(13);
                    }
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflates cp_layout_effect without attaching it; ItemHolder expects an img_select
            // view inside.
            return new ItemHolder(
                    LayoutInflater.from(context).inflate(R.layout.cp_layout_effect, viewGroup, false));
        }

        /**
         * Holds the one image view that onBindViewHolder fills and attaches the click handler to.
         */
        public class ItemHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public ItemHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.img_select);
            }
        }
    }

    /**
     * Filter and effect selections share effectIndex.
     */
    public class FilterSelectListener implements FilterThumbnailAdapter.OnItemSelectedListener {
        @Override
        public void onItemSelected(int position) {
            imageParams.effectIndex = position;
        }
    }

    /**
     * Same result as FilterSelectListener: both write the selected position to
     * imageParams.effectIndex.
     */
    public class EffectSelectListener implements FilterThumbnailAdapter.OnItemSelectedListener {
        @Override
        public void onItemSelected(int position) {
            imageParams.effectIndex = position;
        }
    }

    /**
     * Handles taps on effect thumbnails by storing the position and rendering.
     */
    public class EffectClickListener implements FilterThumbnailAdapter.OnFilterClickListener {
        @Override
        public void onFilterClick(final int position) {
            // When locked, positions up to and including filterAdapter.itemSize are accepted and
            // larger ones are ignored. The effect list is checked against the filter adapter's
            // size.
            if (!EditorConfig.isUnlocked && position > filterAdapter.itemSize) {
                // NOT ALLOWED
            } else {
                // Sets the position directly and calls the listener, which stores it in effectIndex,
                // before syncFromAdapters reads it back.
                FilterThumbnailAdapter adapter = effectAdapter;
                adapter.selectedPosition = position;
                adapter.selectionListener.onItemSelected(position);
                imageParams.effectIndex = position;
                syncFromAdapters();
            }
        }
    }

    /**
     * Handles taps on filter thumbnails with the same lock gate as effect taps.
     */
    public class FilterClickListener implements FilterThumbnailAdapter.OnFilterClickListener {
        @Override
        public void onFilterClick(final int position) {
            if (!EditorConfig.isUnlocked && position > filterAdapter.itemSize) {
                // NOT ALLOWED
            } else {
                FilterThumbnailAdapter filters = filterAdapter;
                filters.selectedPosition = position;
                filters.selectionListener.onItemSelected(position);
                // Both adapters get the same position because syncFromAdapters takes effectIndex from
                // effectAdapter last. Setting only filterAdapter would be overwritten.
                FilterThumbnailAdapter effects = effectAdapter;
                effects.selectedPosition = position;
                effects.selectionListener.onItemSelected(position);
                imageParams.effectIndex = position;
                syncFromAdapters();
            }
        }
    }

    /**
     * Writes the chosen overlay position, which renderEffect uses to pick from
     * EditorConfig.overlayImages.
     */
    public class OverlaySelectListener implements FilterThumbnailAdapter.OnItemSelectedListener {
        @Override
        public void onItemSelected(int position) {
            imageParams.overlayIndex = position;
        }
    }

    /**
     * Does not set the position itself; syncFromAdapters copies overlayAdapter.selectedPosition
     * into imageParams before rendering. When locked, positions above overlayAdapter.itemSize are
     * ignored.
     */
    public class OverlayClickListener implements FilterThumbnailAdapter.OnFilterClickListener {
        @Override
        public void onFilterClick(final int position) {
            if (EditorConfig.isUnlocked || position <= overlayAdapter.itemSize) {
                syncFromAdapters();
            }
        }
    }

    /**
     * Writes the texture position, which renderEffect uses to pick both a blend mode and a
     * drawable.
     */
    public class TextureSelectListener implements FilterThumbnailAdapter.OnItemSelectedListener {
        @Override
        public void onItemSelected(int position) {
            imageParams.textureIndex = position;
        }
    }

    /**
     * Also attached to borderAdapter, so border clicks are gated by textureAdapter.itemSize too.
     * Like the overlay listener, it relies on the adapter's selectedPosition through
     * syncFromAdapters.
     */
    public class TextureClickListener implements FilterThumbnailAdapter.OnFilterClickListener {
        @Override
        public void onFilterClick(final int position) {
            if (EditorConfig.isUnlocked || position <= textureAdapter.itemSize) {
                syncFromAdapters();
            }
        }
    }

    /**
     * Writes borderIndex, which renderEffect uses to pick a frame from
     * EditorConfig.lightResources.
     */
    public class BorderSelectListener implements FilterThumbnailAdapter.OnItemSelectedListener {
        @Override
        public void onItemSelected(int position) {
            imageParams.borderIndex = position;
        }
    }

    /**
     * Performs one render. doInBackground builds resultBitmap from sourceBitmap and applies blur,
     * tilt and renderEffect off the main thread. The pre and post hooks show and dismiss the
     * loading dialog and hand the result to resultCallback. An instance runs once, so startRender
     * creates a new one each time.
     */
    public class ImageRenderTask extends AsyncTask<Void, Void, Void> {
        /**
         * Holds the blurred reduced copy from the last blur pass, reused while the radius stays
         * the same.
         */
        public Bitmap cachedBlurredBitmap;
        /**
         * -1 matches no radius, so the first blur is always computed.
         */
        public int previousBlurRadius = -1;
        /**
         * Reused for the 0.4 shrink and the 2.5 enlarge, and reset before each use.
         */
        public Matrix canvasMatrix = new Matrix();
        /**
         * Bitmap filtering smooths the 0.4 shrink and the 2.5 enlarge.
         */
        public Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        /**
         * Draws the chosen effect into bitmap in place, followed by colour adjustments,
         * sharpening, overlay, texture and light frame in that order. For effectIndex up to 37 the
         * index mapping picks the effect; above that an HDR preset is used. bitmap must be
         * mutable, since every step draws on it.
         */
        public void renderEffect(Bitmap bitmap) {
            int effectIndex = imageParams.effectIndex;
            // An effectIndex above 37 selects an HDR light preset instead of going through the index
            // mapping below.
            if (effectIndex <= 37) {
                Context renderContext = context;
                boolean groupTwo = isGroupTwo;
                boolean groupThree = isGroupThree;
                boolean effectChosen = isEffectChosen;
                // A fresh renderer for each render, so no GPU filter set by an earlier call
                // remains on it.
                gpuImage = new GPUImage(renderContext);
                // Duplicates the index mapping in applyEffect, so an offset changed in one must be
                // changed in the other. This branch only runs for effectIndex up to 37, and 37 is
                // reset to 0 here, so it renders no effect.
                if (effectIndex >= effectNames.length + 16) {
                    effectIndex = 0;
                }
                if (effectChosen && effectIndex > 0) {
                    effectIndex += 20;
                }
                if (groupTwo && effectIndex > 0) {
                    effectIndex += 16;
                }
                int index = (groupThree && effectIndex > 0 ? effectIndex + 16 : effectIndex) - 1;
                if (index != -1) {
                    // Each branch computes a filtered result from bitmap and draws it over bitmap
                    // at (0, 0), replacing the pixels in place. The numbers passed match those in
                    // applyEffect.
                    if (index == 0) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = ImageFilters.apply(bitmap, 1);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 1) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = toWarmGray(bitmap);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 2) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = ImageFilters.apply(bitmap, 19);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 3) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = ImageFilters.apply(bitmap, 2);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 4) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = ImageFilters.apply(bitmap, 3);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 5) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = ImageFilters.apply(bitmap, 4);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 6) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = ImageFilters.apply(bitmap, 5);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 7) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = ImageFilters.apply(bitmap, 6);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 8) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = ImageFilters.apply(bitmap, 7);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 9) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = ImageFilters.apply(bitmap, 8);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 10) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = ImageFilters.apply(bitmap, 9);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 11) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = ImageFilters.apply(bitmap, 10);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 12) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = ImageFilters.apply(bitmap, 11);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 13) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = ImageFilters.apply(bitmap, 12);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 14) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = ImageFilters.apply(bitmap, 13);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 15) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = ImageFilters.apply(bitmap, 14);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 16) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = ImageFilters.apply(bitmap, 15);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 17) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = ImageFilters.apply(bitmap, 16);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 18) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = ImageFilters.apply(bitmap, 17);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 19) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = ImageFilters.apply(bitmap, 18);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 20) {
                        // The canvas comes from EffectCanvasFactory with index minus 19, the same
                        // number applyEffect passes to applyGpuEffect. The frame drawn on it is
                        // gpuImage's output for bitmap.
                        Canvas effectCanvas = EffectCanvasFactory.create(1, bitmap);
                        Bitmap loadedBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
                        effectCanvas.drawBitmap(loadedBitmap, 0.0f, 0.0f, null);
                    } else if (index == 21) {
                        Canvas effectCanvas = EffectCanvasFactory.create(2, bitmap);
                        Bitmap loadedBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
                        effectCanvas.drawBitmap(loadedBitmap, 0.0f, 0.0f, null);
                    } else if (index == 22) {
                        Canvas effectCanvas = EffectCanvasFactory.create(3, bitmap);
                        Bitmap loadedBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
                        effectCanvas.drawBitmap(loadedBitmap, 0.0f, 0.0f, null);
                    } else if (index == 23) {
                        Canvas effectCanvas = EffectCanvasFactory.create(4, bitmap);
                        Bitmap loadedBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
                        effectCanvas.drawBitmap(loadedBitmap, 0.0f, 0.0f, null);
                    } else if (index == 24) {
                        Canvas effectCanvas = EffectCanvasFactory.create(5, bitmap);
                        Bitmap loadedBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
                        effectCanvas.drawBitmap(loadedBitmap, 0.0f, 0.0f, null);
                    } else if (index == 25) {
                        Canvas effectCanvas = EffectCanvasFactory.create(6, bitmap);
                        Bitmap loadedBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
                        effectCanvas.drawBitmap(loadedBitmap, 0.0f, 0.0f, null);
                    } else if (index == 26) {
                        Canvas effectCanvas = EffectCanvasFactory.create(7, bitmap);
                        Bitmap loadedBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
                        effectCanvas.drawBitmap(loadedBitmap, 0.0f, 0.0f, null);
                    } else if (index == 27) {
                        Canvas effectCanvas = EffectCanvasFactory.create(8, bitmap);
                        Bitmap loadedBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
                        effectCanvas.drawBitmap(loadedBitmap, 0.0f, 0.0f, null);
                    } else if (index == 28) {
                        Canvas effectCanvas = EffectCanvasFactory.create(9, bitmap);
                        Bitmap loadedBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
                        effectCanvas.drawBitmap(loadedBitmap, 0.0f, 0.0f, null);
                    } else if (index == 29) {
                        Canvas effectCanvas = EffectCanvasFactory.create(10, bitmap);
                        Bitmap loadedBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
                        effectCanvas.drawBitmap(loadedBitmap, 0.0f, 0.0f, null);
                    } else if (index == 30) {
                        Canvas effectCanvas = EffectCanvasFactory.create(11, bitmap);
                        Bitmap loadedBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
                        effectCanvas.drawBitmap(loadedBitmap, 0.0f, 0.0f, null);
                    } else if (index == 31) {
                        Canvas effectCanvas = EffectCanvasFactory.create(12, bitmap);
                        Bitmap loadedBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
                        effectCanvas.drawBitmap(loadedBitmap, 0.0f, 0.0f, null);
                    } else if (index == 32) {
                        Canvas effectCanvas = EffectCanvasFactory.create(13, bitmap);
                        Bitmap loadedBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
                        effectCanvas.drawBitmap(loadedBitmap, 0.0f, 0.0f, null);
                    } else if (index == 33) {
                        Canvas effectCanvas = EffectCanvasFactory.create(14, bitmap);
                        Bitmap loadedBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
                        effectCanvas.drawBitmap(loadedBitmap, 0.0f, 0.0f, null);
                    } else if (index == 34) {
                        Canvas effectCanvas = EffectCanvasFactory.create(15, bitmap);
                        Bitmap loadedBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
                        effectCanvas.drawBitmap(loadedBitmap, 0.0f, 0.0f, null);
                    } else if (index == 35) {
                        Canvas effectCanvas = EffectCanvasFactory.create(16, bitmap);
                        Bitmap loadedBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
                        effectCanvas.drawBitmap(loadedBitmap, 0.0f, 0.0f, null);
                    } else if (index == 36) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = FilterPresets.createStruck(hostActivity).apply(bitmap);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 37) {
                        Canvas canvas = new Canvas(bitmap);
                        Context presetContext = hostActivity;
                        ShadowOffset[] redCurve = {new ShadowOffset(0.0f, 0.0f, 2), new ShadowOffset(56.0f, 68.0f, 2),
                                new ShadowOffset(196.0f, 206.0f, 2), new ShadowOffset(255.0f, 255.0f, 2)};
                        ShadowOffset[] greenCurve = {new ShadowOffset(0.0f, 0.0f, 2), new ShadowOffset(46.0f, 77.0f, 2),
                                new ShadowOffset(160.0f, 200.0f, 2), new ShadowOffset(255.0f, 255.0f, 2)};
                        ShadowOffset[] blueCurve = {new ShadowOffset(0.0f, 0.0f, 2), new ShadowOffset(33.0f, 86.0f, 2),
                                new ShadowOffset(126.0f, 220.0f, 2), new ShadowOffset(255.0f, 255.0f, 2)};
                        presetContext.getString(R.string.clarendon);
                        ArrayList<ImageFilter> filters = new ArrayList<>();
                        filters.add(new ContrastFilter(1.5f));
                        filters.add(new ExposureFilter(-10));
                        filters.add(new ToneCurveFilter(null, redCurve, greenCurve, blueCurve));
                        // A null bitmap skips the filters and leaves effectBitmap null.
                        Bitmap effectBitmap = bitmap;
                        if (bitmap != null) {
                            for (ImageFilter filter : filters) {
                                try {
                                    // On OutOfMemoryError it requests a collection and tries the
                                    // same filter once more. If that fails too, the previous
                                    // stage's result is kept and the loop goes on.
                                    effectBitmap = filter.apply(effectBitmap);
                                } catch (OutOfMemoryError e) {
                                    System.gc();
                                    try {
                                        effectBitmap = filter.apply(effectBitmap);
                                    } catch (OutOfMemoryError ignored) {
                                    }
                                }
                            }
                        }
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 38) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = FilterPresets.createOldman(hostActivity).apply(bitmap);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 39) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = FilterPresets.createMars(hostActivity).apply(bitmap);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 40) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = FilterPresets.createRise(hostActivity).apply(bitmap);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 41) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = FilterPresets.createApril(hostActivity).apply(bitmap);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 42) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = FilterPresets.createAmazon(hostActivity).apply(bitmap);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 43) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = FilterPresets.createStarlit(hostActivity).apply(bitmap);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 44) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = FilterPresets.createWhisper(hostActivity).apply(bitmap);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 45) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = FilterPresets.createLime(hostActivity).apply(bitmap);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 46) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = FilterPresets.createHaan(hostActivity).apply(bitmap);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 47) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = FilterPresets.createBluemess(hostActivity).apply(bitmap);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 48) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = FilterPresets.createAdele(hostActivity).apply(bitmap);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 49) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = FilterPresets.createCruz(hostActivity).apply(bitmap);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 50) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = FilterPresets.createMetropolis(hostActivity).apply(bitmap);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 51) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = FilterPresets.createAudrey(hostActivity).apply(bitmap);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 52) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = tintGrayscaleVariant(bitmap, 5, 5.0d, 6.0d, 0.0d);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 53) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = tintGrayscale(bitmap, 5, 5.0d, 0.0d, 10.0d);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 54) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = tintGrayscale(bitmap, 5, 0.0d, 10.0d, 0.0d);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 55) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = tintGrayscale(bitmap, 15, 5.0d, 0.0d, 10.0d);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 56) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = tintGrayscale(bitmap, 5, 10.0d, 0.0d, 0.0d);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 57) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = tintGrayscale(bitmap, 5, 10.0d, 10.0d, 10.0d);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 58) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = tintGrayscale(bitmap, 15, 5.0d, 5.0d, 10.0d);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 59) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = tintGrayscale(bitmap, 20, 0.0d, 0.0d, 0.0d);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 60) {
                        Canvas canvas = new Canvas(bitmap);
                        Bitmap effectBitmap = tintGrayscale(bitmap, 15, 10.0d, 5.0d, 0.0d);
                        canvas.drawBitmap(effectBitmap, 0.0f, 0.0f, null);
                    } else if (index == 61) {
                        // gray copy tinted with a half transparent color
                        Canvas canvas = new Canvas(bitmap);
                        // The string is built from decimal 50, 25 and 75 with alpha 0x80.
                        int tintColor = Color.parseColor(String.format("#80%02x%02x%02x", 50, 25, 75));
                        Bitmap tintedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas tintCanvas = new Canvas(tintedBitmap);
                        Paint tintPaint = new Paint();
                        // A diagonal colour matrix that multiplies each channel by its byte over
                        // 256: red by about 0.20, green about 0.10, blue about 0.29 and alpha by
                        // 0.5. A gray of 200 comes out near (39, 20, 59) at half alpha.
                        tintPaint.setColorFilter(new ColorMatrixColorFilter(new float[]{(tintColor >> 16 & 0xff) / 256.0f,
                                0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (tintColor >> 8 & 0xff) / 256.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                                0.0f, (tintColor & 0xff) / 256.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                                (tintColor >> 24 & 0xff) / 256.0f, 0.0f}));
                        // The gray copy is ARGB_4444, keeping four bits per channel before the
                        // tint is drawn.
                        Bitmap grayBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                                Bitmap.Config.ARGB_4444);
                        Canvas grayCanvas = new Canvas(grayBitmap);
                        Paint grayPaint = new Paint();
                        ColorMatrix grayMatrix = new ColorMatrix();
                        grayMatrix.setSaturation(0.0f);
                        grayPaint.setColorFilter(new ColorMatrixColorFilter(grayMatrix));
                        grayCanvas.drawBitmap(bitmap, 0.0f, 0.0f, grayPaint);
                        tintCanvas.drawBitmap(grayBitmap, 0.0f, 0.0f, tintPaint);
                        // The tinted result is drawn over bitmap with normal blending; at half
                        // alpha the original colours show through.
                        canvas.drawBitmap(tintedBitmap.copy(Bitmap.Config.ARGB_8888, false), 0.0f, 0.0f, null);
                    }
                }
            } else {
                // HDR light presets
                if (hdrHelper == null) {
                    hdrHelper = new HdrLightHelper(context);
                }
                HdrLightHelper helper = hdrHelper;
                // The preset list is indexed by effectIndex minus 34, so 38 reads preset 4.
                // helper.presets must hold more than effectIndex - 34 entries, or get throws.
                int presetIndex = imageParams.effectIndex - 34;
                HdrParameter preset = helper.presets.get(presetIndex);
                // Two passes on the same bitmap: renderPlasma2 with the preset's first eight
                // values, then applyAdjustment with its lookup tables and tone settings. Neither
                // result is read back here, so both must act through bitmap itself.
                HdrLightHelper.renderPlasma2(bitmap, preset.intensity, preset.bias, preset.radius,
                        preset.detail, preset.blendMode, preset.smoothing, preset.edgeStrength,
                        preset.threshold);
                // Strength is scaled so that 50 gives 1.0; 25 gives 0.5.
                HdrLightHelper.applyAdjustment(bitmap, preset.redLut, preset.greenLut, preset.blueLut,
                        preset.rgbLut, preset.mode, preset.variant, preset.flipMode, preset.shadows, preset.highlights,
                        preset.opacity, preset.saturation, preset.lightness, preset.hueShift, preset.exposure,
                        preset.contrastScale, preset.tint, preset.sharpness, preset.depth,
                        preset.clipLimit, preset.maxLevel,
                        preset.strength / 50.0f);
            }
            // Neutral values are 0 for each field except saturation, where 50 counts as neutral
            // because 50 / 50 is 1.0.
            if (imageParams.contrast != 0 || imageParams.brightness != 0 || -imageParams.temperature != 0 || ((float) imageParams.saturation / 50.0f) != 1.0f || imageParams.tint != 0 || imageParams.highlights != 0.0f || imageParams.shadows != 0.0f) {
                float brightness = imageParams.brightness;
                // A 4x5 colour matrix with brightness in the offset column of the R, G and B
                // rows. Each of the three channels gets brightness added, and alpha passes
                // through. Brightness 30 turns (100, 120, 140) into (130, 150, 170); results are
                // clamped to 255.
                float[] brightnessMatrix = new float[]{1.0f, 0.0f, 0.0f, 0.0f, brightness, 0.0f, 1.0f, 0.0f, 0.0f, brightness, 0.0f, 0.0f, 1.0f, 0.0f, brightness, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};

                // Saturation
                ColorMatrix cm = new ColorMatrix();
                // Saturation 50 gives 1.0, leaving colours unchanged; 0 gives gray and 100 doubles
                // saturation.
                cm.setSaturation(imageParams.saturation / 50.0f);

                // Brightness
                cm.postConcat(new ColorMatrix(brightnessMatrix));
                // Contrast 50 gives a factor of 1.5 and an offset of 128 * (1 - 1.5) = -64, which
                // keeps 128 fixed: 128 * 1.5 - 64 = 128.
                float contrast = 1.0f + imageParams.contrast / 100.0f;
                float offset = 128.0f * (1.0f - contrast);
                // Warmth is added to red and subtracted from blue, so temperature 20 gives +6 and
                // -6. Tint subtracts 0.6 per unit from green, so tint 10 lowers green by 6.
                float warmth = imageParams.temperature * 0.3f;
                // postConcat runs this matrix after saturation and brightness, so contrast acts on
                // the brightened values.
                cm.postConcat(new ColorMatrix(new float[]{contrast, 0, 0, 0, offset + warmth, 0, contrast, 0, 0,
                        offset - imageParams.tint * 0.6f, 0, 0, contrast, 0, offset - warmth, 0, 0, 0, 1, 0}));
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
                Paint paint = new Paint();
                paint.setColorFilter(filter);
                // SRC replaces each destination pixel with the filtered value instead of blending
                // it with what is already there.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                // Drawing from a copy lets the filter read unmodified pixels while the canvas
                // writes into bitmap.
                Bitmap tempBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                new Canvas(bitmap).drawBitmap(tempBitmap, 0f, 0f, paint);
                // The curve moves its 64 and 192 points up or down by 160 times the stored value.
                // Shadows at progress 100 move 64 to about 95, and at progress 0 to about 33.
                if (imageParams.highlights != 0.0f || imageParams.shadows != 0.0f) {
                    new ToneCurveFilter(new ShadowOffset[]{new ShadowOffset(0, 0, 2),
                            new ShadowOffset(64, 64 + imageParams.shadows * 160, 2),
                            new ShadowOffset(192, 192 + imageParams.highlights * 160, 2),
                            new ShadowOffset(255, 255, 2)}, null, null, null).apply(bitmap);
                }
            }

            // Sharpness 0.5 is passed as 1.0; at 0 the call is skipped.
            if (imageParams.sharpness > 0.0f) {
                ImageFilters.sharpen(bitmap, imageParams.sharpness * 2.0f);
            }

            int overlayIndex = imageParams.overlayIndex;
            Bitmap overlayBitmap;
            if (isAdded()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // Below the limit the resource is decoded at half width and height, a quarter of
                // the pixels; blendOverlay stretches it to the target either way.
                if (EditorConfig.getPixelLimit() > 1.024E07) {
                    options.inSampleSize = 1;
                } else {
                    options.inSampleSize = 2;
                }
                // Index 0 means no overlay, and out-of-range indices are skipped too.
                if (overlayIndex > 0 && overlayIndex < EditorConfig.overlayImages.length) {
                    Bitmap decoded = BitmapFactory.decodeResource(getResources(), EditorConfig.overlayImages[overlayIndex], options);
                    Bitmap argbBitmap;
                    // copy returns a new bitmap, so the decoded one is recycled once the copy
                    // replaces it.
                    if (decoded.getConfig() != Bitmap.Config.ARGB_8888) {
                        argbBitmap = decoded.copy(Bitmap.Config.ARGB_8888, false);
                        if (argbBitmap != decoded) {
                            decoded.recycle();
                        }
                    } else {
                        argbBitmap = decoded;
                    }
                    int width = argbBitmap.getWidth();
                    int height = argbBitmap.getHeight();
                    // rotate the overlay to the orientation of the source image
                    if (sourceHeight > sourceWidth && height < width || sourceHeight < sourceWidth && height > width) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(90.0f);
                        overlayBitmap = Bitmap.createBitmap(argbBitmap, 0, 0, argbBitmap.getWidth(), argbBitmap.getHeight(),
                                matrix, true);
                        if (overlayBitmap != argbBitmap) {
                            argbBitmap.recycle();
                        }
                    } else {
                        overlayBitmap = argbBitmap;
                    }
                } else {
                    overlayBitmap = null;
                }
            } else {
                overlayBitmap = null;
            }
            // Mode 1 blends with SCREEN.
            if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
                blendOverlay(overlayBitmap, bitmap, 1);
            }

            int texValue = imageParams.textureIndex;
            // 0 means no texture. texValue must be a valid index into both EditorConfig.blendModes
            // and EditorConfig.overlayDrawables, as neither is range-checked here.
            if (texValue != 0 && isAdded()) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                PorterDuff.Mode blendMode = PorterDuff.Mode.SCREEN;
                // blendModes value 1 selects MULTIPLY, 2 selects OVERLAY, and anything else
                // SCREEN.
                if (EditorConfig.blendModes[texValue] == 1) {
                    blendMode = PorterDuff.Mode.MULTIPLY;
                } else if (EditorConfig.blendModes[texValue] == 2) {
                    blendMode = PorterDuff.Mode.OVERLAY;
                }
                paint.setXfermode(new PorterDuffXfermode(blendMode));
                Matrix matrix = new Matrix();
                BitmapFactory.Options opts = new BitmapFactory.Options();
                if (EditorConfig.getPixelLimit() > 1.024E07) {
                    opts.inSampleSize = 1;
                } else {
                    opts.inSampleSize = 2;
                }
                Bitmap loadedBitmap = BitmapFactory.decodeResource(
                        getResources(),
                        EditorConfig.overlayDrawables[texValue],
                        opts);
                // The texture is stretched to bitmap's exact size; a 500 x 500 texture over a 1000
                // x 750 bitmap scales by 2 and 1.5.
                float scaleX = ((float) bitmap.getWidth()) / ((float) loadedBitmap.getWidth());
                float scaleY = ((float) bitmap.getHeight()) / ((float) loadedBitmap.getHeight());
                matrix.reset();
                Canvas canvas = new Canvas(bitmap);
                matrix.postScale(scaleX, scaleY);
                canvas.drawBitmap(loadedBitmap, matrix, paint);
                // After drawing, the decoded texture is recycled to free its pixel memory before
                // the next step.
                if (bitmap != loadedBitmap) {
                    loadedBitmap.recycle();
                }
            }

            final int lightPosition = imageParams.borderIndex;
            // Locks on the fragment while the frame is decoded and drawn, so another block
            // synchronized on the same object cannot run at the same time.
            synchronized (Fragment_CImageEffect.this) {
                if (isAdded() && lightPosition != 0) {
                    int[] lightResources = EditorConfig.lightResources;
                    // Index 0 means no frame, and indices past the array are skipped.
                    if (lightResources.length > lightPosition) {
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        Matrix matrix = new Matrix();
                        // Decoded at full resolution with default options, unlike overlays and
                        // textures, then stretched to bitmap and drawn with normal blending.
                        Bitmap lightBitmap = BitmapFactory.decodeResource(getResources(), lightResources[lightPosition]);
                        float scaleX = ((float) bitmap.getWidth()) / ((float) lightBitmap.getWidth());
                        float scaleY = ((float) bitmap.getHeight()) / ((float) lightBitmap.getHeight());
                        matrix.reset();
                        Canvas canvas = new Canvas(bitmap);
                        matrix.postScale(scaleX, scaleY);
                        canvas.drawBitmap(lightBitmap, matrix, paint);
                        if (bitmap != lightBitmap) {
                            lightBitmap.recycle();
                        }
                    }
                }
            }
            Canvas canvas = new Canvas(bitmap);
            if (imageParams.effectIndex < 2) {
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, new Paint());
            }
        }

        /**
         * Runs off the main thread. It rebuilds resultBitmap from sourceBitmap, replaces it with
         * the enlarged blur when blurRadius is positive, lays the masked tilt blur over it, then
         * calls renderEffect. If the fragment is detached at the end, it cancels itself.
         * sourceBitmap must be set first.
         */
        @Override
        public Void doInBackground(Void... voids) {
            TiltContext.TiltMode noTilt = TiltContext.TiltMode.NONE;
            if (isAdded()) {
                // The copy gives a mutable ARGB_8888 buffer. Later renders of the same source
                // reuse it and only redraw the source over it.
                if (resultBitmap == null) {
                    resultBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                } else {
                    new Canvas(resultBitmap).drawBitmap(sourceBitmap, 0.0f, 0.0f, new Paint());
                }
                Canvas canvas = new Canvas(resultBitmap);
                canvas.drawBitmap(sourceBitmap, 0.0f, 0.0f, new Paint());
                // The seek bar writes a blur radius of at most 25.
                int radius = imageParams.blurRadius;
                if (radius > 0) {
                    Bitmap bitmap = null;
                    // The cached blur is reused only when the radius is unchanged; otherwise a new
                    // pass runs.
                    if (previousBlurRadius == radius) {
                        bitmap = cachedBlurredBitmap;
                    }
                    if (bitmap == null) {
                        // First blur: shrink the source to 40%, rounding each side up to an even
                        // number. A 1003 x 750 source gives round(401.2) = 401, bumped to 402, and
                        // 300.
                        if (cachedBlurredBitmap == null) {
                            int w = Math.round(sourceBitmap.getWidth() * 0.4f);
                            int h = Math.round(sourceBitmap.getHeight() * 0.4f);
                            if (w % 2 == 1) {
                                w++;
                            }
                            if (h % 2 == 1) {
                                h++;
                            }
                            cachedBlurredBitmap = Bitmap.createScaledBitmap(sourceBitmap, w, h, false);
                        } else {
                            // Later blurs redraw the source at 0.4 into the existing small bitmap,
                            // which holds the previous blur result, so the new pass starts from
                            // fresh pixels.
                            Canvas tempCanvas = new Canvas(cachedBlurredBitmap);
                            canvasMatrix.reset();
                            canvasMatrix.postScale(0.4f, 0.4f);
                            tempCanvas.drawBitmap(sourceBitmap, canvasMatrix, paint);
                        }
                        Bitmap small = cachedBlurredBitmap;
                        // Scaling by 1.0 keeps the size, and the copy gives a mutable bitmap for
                        // the blur to write into.
                        Bitmap scaled = Bitmap.createScaledBitmap(small, Math.round(small.getWidth() * 1.0f),
                                Math.round(small.getHeight() * 1.0f), false);
                        bitmap = scaled.copy(scaled.getConfig(), true);
                        if (radius < 1) {
                            bitmap = null;
                        } else {
                            // stack blur on the reduced copy
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            // A stack blur. Each pixel becomes a weighted average of 2r + 1
                            // neighbours along its row, then along its column. Weights rise 1, 2,
                            // up to r + 1 and fall again, close to a Gaussian in two linear
                            // passes.
                            int pixelCount = width * height;
                            int[] pixels = new int[pixelCount];
                            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                            int widthMax = width - 1;
                            int heightMax = height - 1;
                            // The weights sum to (r + 1) squared. For r = 2 the window holds 5
                            // pixels weighted 1, 2, 3, 2, 1, summing to 9.
                            int divisor = radius + radius + 1;
                            int[] reds = new int[pixelCount];
                            int[] greens = new int[pixelCount];
                            int[] blues = new int[pixelCount];
                            int[] bounds = new int[Math.max(width, height)];
                            // (divisor + 1) >> 1 equals r + 1, so divisorSquare is the weight
                            // total.
                            int halfDivisor = divisor + 1 >> 1;
                            int divisorSquare = halfDivisor * halfDivisor;
                            // The table covers every possible weighted sum up to 255 times the
                            // weight total and turns it into the average by one lookup instead of
                            // a division. r = 2 gives 2304 entries.
                            int tableSize = divisorSquare * 256;
                            int[] divideTable = new int[tableSize];
                            for (int entryIndex = 0; entryIndex < tableSize; entryIndex++) {
                                divideTable[entryIndex] = entryIndex / divisorSquare;
                            }
                            // Circular buffer of the 2r + 1 RGB values in the current window,
                            // indexed modulo divisor.
                            int[][] stack = new int[divisor][3];
                            int radiusPlusOne = radius + 1;
                            int index = 0;
                            int rowStart = 0;
                            // horizontal pass
                            for (int y = 0; y < height; y++) {
                                int redSum = 0;
                                int greenSum = 0;
                                int blueSum = 0;
                                int redOutSum = 0;
                                int greenOutSum = 0;
                                int blueOutSum = 0;
                                // inSum tracks the right half of the window, where pixels enter;
                                // outSum tracks the centre and left half, where they leave. The
                                // weighted sum moves one step by subtracting outSum and adding
                                // inSum.
                                int redInSum = 0;
                                int greenInSum = 0;
                                int blueInSum = 0;
                                for (int offset = -radius; offset <= radius; offset++) {
                                    // Offsets before the row start clamp to the first pixel and
                                    // offsets past its end to the last, so edges repeat their
                                    // border pixel. index equals rowStart here.
                                    int pixel = pixels[Math.min(widthMax, Math.max(offset, 0)) + index];
                                    int[] entry = stack[offset + radius];
                                    entry[0] = (pixel & 0xff0000) >> 16;
                                    entry[1] = (pixel & 0xff00) >> 8;
                                    entry[2] = pixel & 0xff;
                                    int weight = radiusPlusOne - Math.abs(offset);
                                    redSum = entry[0] * weight + redSum;
                                    greenSum = entry[1] * weight + greenSum;
                                    blueSum = entry[2] * weight + blueSum;
                                    if (offset > 0) {
                                        redInSum += entry[0];
                                        greenInSum += entry[1];
                                        blueInSum += entry[2];
                                    } else {
                                        redOutSum += entry[0];
                                        greenOutSum += entry[1];
                                        blueOutSum += entry[2];
                                    }
                                }
                                int stackPointer = radius;
                                for (int x = 0; x < width; x++) {
                                    // reds, greens and blues hold the horizontal result apart from
                                    // pixels, which the vertical pass overwrites.
                                    reds[index] = divideTable[redSum];
                                    greens[index] = divideTable[greenSum];
                                    blues[index] = divideTable[blueSum];
                                    int newRedSum = redSum - redOutSum;
                                    int newGreenSum = greenSum - greenOutSum;
                                    int newBlueSum = blueSum - blueOutSum;
                                    // The slot leaving the window is also the slot the new
                                    // right-edge pixel is written into.
                                    int[] entry = stack[(stackPointer - radius + divisor) % divisor];
                                    int newRedOutSum = redOutSum - entry[0];
                                    int newGreenOutSum = greenOutSum - entry[1];
                                    int newBlueOutSum = blueOutSum - entry[2];
                                    // The right-edge column for each x is the same on every row,
                                    // so it is computed on the first row and reused.
                                    if (y == 0) {
                                        bounds[x] = Math.min(x + radius + 1, widthMax);
                                    }
                                    // Reads the pixel entering the window on this row, clamped to
                                    // the last column.
                                    int pixel = pixels[rowStart + bounds[x]];
                                    entry[0] = (pixel & 0xff0000) >> 16;
                                    entry[1] = (pixel & 0xff00) >> 8;
                                    entry[2] = pixel & 0xff;
                                    int newRedInSum = redInSum + entry[0];
                                    int newGreenInSum = greenInSum + entry[1];
                                    int newBlueInSum = blueInSum + entry[2];
                                    redSum = newRedSum + newRedInSum;
                                    greenSum = newGreenSum + newGreenInSum;
                                    blueSum = newBlueSum + newBlueInSum;
                                    // stackPointer advances to the next centre; the slot after it
                                    // starts counting as leaving, so its values move from inSum to
                                    // outSum.
                                    stackPointer++;
                                    stackPointer %= divisor;
                                    int[] next = stack[stackPointer % divisor];
                                    redOutSum = newRedOutSum + next[0];
                                    greenOutSum = newGreenOutSum + next[1];
                                    blueOutSum = newBlueOutSum + next[2];
                                    redInSum = newRedInSum - next[0];
                                    greenInSum = newGreenInSum - next[1];
                                    blueInSum = newBlueInSum - next[2];
                                    index++;
                                }
                                rowStart += width;
                            }
                            // vertical pass
                            for (int x = 0; x < width; x++) {
                                // Columns read the horizontal results; offsets above the top clamp
                                // to row 0 through max(0, rowOffset).
                                int offset = -radius;
                                int rowOffset = offset * width;
                                int redSum = 0;
                                int greenSum = 0;
                                int blueSum = 0;
                                int redOutSum = 0;
                                int greenOutSum = 0;
                                int blueOutSum = 0;
                                int redInSum = 0;
                                int greenInSum = 0;
                                int blueInSum = 0;
                                for (; offset <= radius; offset++) {
                                    int position = Math.max(0, rowOffset) + x;
                                    int[] entry = stack[offset + radius];
                                    entry[0] = reds[position];
                                    entry[1] = greens[position];
                                    entry[2] = blues[position];
                                    int weight = radiusPlusOne - Math.abs(offset);
                                    redSum = reds[position] * weight + redSum;
                                    greenSum = greens[position] * weight + greenSum;
                                    blueSum = blues[position] * weight + blueSum;
                                    if (offset > 0) {
                                        redInSum += entry[0];
                                        greenInSum += entry[1];
                                        blueInSum += entry[2];
                                    } else {
                                        redOutSum += entry[0];
                                        greenOutSum += entry[1];
                                        blueOutSum += entry[2];
                                    }
                                    // rowOffset stops growing at the last row, so a radius taller
                                    // than the image repeats the bottom row.
                                    if (offset < heightMax) {
                                        rowOffset += width;
                                    }
                                }
                                int target = x;
                                int stackPointer = radius;
                                for (int y = 0; y < height; y++) {
                                    // Keeps each pixel's alpha and replaces only the RGB bits with
                                    // the blurred values.
                                    pixels[target] = pixels[target] & ~0xffffff | divideTable[redSum] << 16 | divideTable[greenSum] << 8 | divideTable[blueSum];
                                    int newRedSum = redSum - redOutSum;
                                    int newGreenSum = greenSum - greenOutSum;
                                    int newBlueSum = blueSum - blueOutSum;
                                    int[] entry = stack[(stackPointer - radius + divisor) % divisor];
                                    int newRedOutSum = redOutSum - entry[0];
                                    int newGreenOutSum = greenOutSum - entry[1];
                                    int newBlueOutSum = blueOutSum - entry[2];
                                    // Bottom-edge row offsets are computed on the first column and
                                    // reused for the rest, as in the horizontal pass.
                                    if (x == 0) {
                                        bounds[y] = Math.min(y + radiusPlusOne, heightMax) * width;
                                    }
                                    int position = bounds[y] + x;
                                    entry[0] = reds[position];
                                    entry[1] = greens[position];
                                    entry[2] = blues[position];
                                    int newRedInSum = redInSum + entry[0];
                                    int newGreenInSum = greenInSum + entry[1];
                                    int newBlueInSum = blueInSum + entry[2];
                                    redSum = newRedSum + newRedInSum;
                                    greenSum = newGreenSum + newGreenInSum;
                                    blueSum = newBlueSum + newBlueInSum;
                                    stackPointer++;
                                    stackPointer %= divisor;
                                    int[] next = stack[stackPointer];
                                    redOutSum = newRedOutSum + next[0];
                                    greenOutSum = newGreenOutSum + next[1];
                                    blueOutSum = newBlueOutSum + next[2];
                                    redInSum = newRedInSum - next[0];
                                    greenInSum = newGreenInSum - next[1];
                                    blueInSum = newBlueInSum - next[2];
                                    target += width;
                                }
                            }
                            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                        }
                        // The blurred small bitmap becomes the cache for the next call with the
                        // same radius.
                        cachedBlurredBitmap = bitmap;
                        previousBlurRadius = radius;
                    }
                    Canvas resultCanvas = new Canvas(resultBitmap);
                    canvasMatrix.reset();
                    // 0.4 times 2.5 is 1, so the blurred copy covers the full source area when
                    // drawn into resultBitmap, replacing the sharp pixels.
                    canvasMatrix.postScale(2.5f, 2.5f);
                    resultCanvas.drawBitmap(bitmap, canvasMatrix, paint);
                }
                TiltContext tiltContext = imageParams.tiltContext;
                if (tiltContext != null && tiltContext.tiltMode != noTilt) {
                    // Built once per source and reused for every tilt render until setSourceBitmap
                    // changes the source.
                    if (blurredBitmap == null) {
                        if (blurHelper == null) {
                            blurHelper = new BlurHelper();
                        }
                        int sourceImageWidth = sourceBitmap.getWidth();
                        // The radius depends on the source width alone and is at least 1.5. A
                        // width of 1024 gives sqrt(1048576 / 4194304) * 15 = 7.5; a width of 200
                        // gives about 1.46, raised to 1.5. The int cast then truncates 7.5 to 7
                        // and 1.5 to 1.
                        float factor = (float) Math.sqrt(sourceBitmap.getWidth() * sourceImageWidth / 4194304.0f) * 15.0f;
                        float blurRadius = factor < 1.5 ? 1.5f : factor;
                        blurredBitmap = blurHelper.blur(sourceBitmap, (int) blurRadius);
                    }
                }
                tiltContext = imageParams.tiltContext;
                if (tiltContext != null) {
                    Bitmap blurred = blurredBitmap;
                    // Tilt blending needs both a blur and an active mode; mode NONE leaves the
                    // image as it is.
                    if (blurred != null && tiltContext.tiltMode != noTilt) {
                        int resultWidth = resultBitmap.getWidth();
                        int resultHeight = resultBitmap.getHeight();
                        TiltContext tilt = imageParams.tiltContext;
                        if (tilt.tiltMode != noTilt) {
                            Paint copyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            copyPaint.setFilterBitmap(true);
                            float right = resultWidth;
                            float bottom = resultHeight;
                            // saveLayer opens an offscreen layer the size of resultBitmap and the
                            // blur is drawn into it. DST_IN then keeps the blur only where the
                            // tilt shader has alpha, and restoreToCount blends the masked blur
                            // over the image.
                            int restoreCount = canvas.saveLayer(0.0f, 0.0f, right, bottom, copyPaint, Canvas.ALL_SAVE_FLAG);
                            Matrix layerMatrix = new Matrix();
                            layerMatrix.postScale(2.5f, 2.5f);
                            // The blur is enlarged by 2.5, as with the stack blur.
                            canvas.drawBitmap(blurred, layerMatrix, copyPaint);
                            Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            maskPaint.setShader(tilt.shader);
                            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                            canvas.drawRect(0.0f, 0.0f, right, bottom, maskPaint);
                            canvas.restoreToCount(restoreCount);
                        }
                    }
                }
                if (isAdded()) {
                    renderEffect(resultBitmap);
                } else {
                    // When the fragment is detached, the effect step is skipped and the task
                    // cancels itself.
                    cancel(true);
                }
            }
            return null;
        }

        /**
         * Runs on the main thread, and any dismiss error is swallowed. The callback gets the same
         * resultBitmap object that the next render will draw into.
         */
        @Override
        public void onPostExecute(Void result) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
            }
            if (isAdded()) {
                resultCallback.onResult(resultBitmap);
            }
        }

        @Override
        public void onCancelled() {
            // A cancelled render gets no onPostExecute, so the dialog is dismissed here.
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
            }
        }

        /**
         * Runs on the main thread before doInBackground. The dialog fills the width and has a
         * transparent window background. Any failure to build or show it is swallowed, so the
         * render still proceeds.
         */
        @Override
        public void onPreExecute() {
            try {
                loadingDialog = new Dialog(context);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.cp_layout_loader);
                loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                loadingDialog.show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Maps the seek bar position to the adjustment named by imageParams.selectedAdjustment and
     * moves the hint label above the thumb. Values change on every move, but a render starts only
     * when the touch ends.
     */
    public class AdjustmentSeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (seekHintView == null) {
                seekHintView = getView().findViewById(R.id.seekbar_hint);
            }
            if (hintLayoutParams == null) {
                hintLayoutParams =
                        (LinearLayout.LayoutParams) seekHintView.getLayoutParams();
            }
            // seekBar must be a SeekBarClass; any other SeekBar throws ClassCastException here.
            Rect thumbBounds = ((SeekBarClass) seekBar)
                    .getSeekBarThumb()
                    .getBounds();
            seekHintView.setText(String.valueOf(progress));
            seekHintView.getPaint()
                    .getTextBounds(seekHintView.getText().toString(), 0, seekHintView.getText().length(), textBounds);
            // The left margin centres the text on the thumb: a thumb centred at 300 with text 40
            // wide gives a margin of 280.
            hintLayoutParams.setMargins(
                    thumbBounds.centerX() - (textBounds.width() / 2), 0, 0, 0);
            seekHintView.setLayoutParams(hintLayoutParams);
            int selectedAdjustment = imageParams.selectedAdjustment;
            if (selectedAdjustment == 0) {
                // Left of centre each step is worth 3 and right of it 5, so progress 0 gives -150
                // and 100 gives 250.
                int delta = progress - 50;
                if (delta < 0) {
                    imageParams.brightness = delta * 3;
                } else {
                    imageParams.brightness = delta * 5;
                }
            } else if (selectedAdjustment == 1) {
                // Progress 75 stores 50, and updateSeekBarProgress maps 50 back to 75.
                imageParams.contrast = (progress - 50) * 2;
            } else if (selectedAdjustment == 2) {
                imageParams.temperature = (progress - 50) * 2;
            } else if (selectedAdjustment == 3) {
                imageParams.saturation = progress;
            } else if (selectedAdjustment == 4) {
                imageParams.tint = progress - 50;
            } else if (selectedAdjustment == 5) {
                imageParams.sharpness = progress / 100.0f;
            } else if (selectedAdjustment == 6) {
                // Takes a quarter of the progress, truncated and capped at 25, so 103 stores 25.
                float scaledProgress = progress / 4.0f;
                int blurRadius = (int) scaledProgress;
                if (scaledProgress > 25.0f) {
                    blurRadius = 25;
                }
                imageParams.blurRadius = blurRadius;
            } else if (selectedAdjustment == 7) {
                // Progress 100 stores about 0.196; progress 50 stores 0, which skips the tone
                // curve in renderEffect unless shadows are set.
                imageParams.highlights = (progress - 50) / 255.0f;
            } else if (selectedAdjustment == 8) {
                imageParams.shadows = (progress - 50) / 255.0f;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (seekHintView == null) {
                seekHintView = getView().findViewById(R.id.seekbar_hint);
            }
            // The hint is visible only while the thumb is dragged.
            seekHintView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (seekHintView == null) {
                seekHintView = getView().findViewById(R.id.seekbar_hint);
            }
            seekHintView.setVisibility(View.INVISIBLE);
            // Releasing the thumb starts a render for the values written during the drag; if a
            // render is still running, startRender drops this request.
            startRender();
        }
    }

    /**
     * Implemented by the host to receive results. The bitmap passed on is the fragment's
     * resultBitmap, which later renders draw into again.
     */
    public interface ResultCallback {
        // receives the rendered bitmap
        void onResult(Bitmap bitmap);
    }
}
