/*
 * Loads the photo named by the "path" extra into PhotoEditorView and routes each tool to a panel,
 * a dialog or a background task. Every edit ends in onBitmapEdited, which swaps the photo and
 * calls resetPanels to restore the ConstraintSet snapshot, the tools strip and the save button.
 * Text and sticker picks come back through onActivityResult and are added as stickers. Saving runs
 * in two steps: ExportBitmapTask renders the photo with its stickers, then SaveImageTask writes
 * and scans the file and opens Activy_ShareCreation.
 */
package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpactivities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import melvinex.fotocollage.collagemaker.photoeditor.ActivyStickerFragment;
import melvinex.fotocollage.collagemaker.photoeditor.ApplicationGlobal;
import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_ShareCreation;
import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_Text_Adding;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_views.DrawView;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_views.FilterPanel;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_views.PhotoEditorView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import unnamed.BlurHelper;
import unnamed.EditToolsAdapter;
import unnamed.FilterParamsAdapter;
import unnamed.StickerPagerAdapter;
import unnamed.StoragePaths;

/**
 * Edits one photo, given as a URI string under "path". The tools of EditToolsAdapter open their
 * panels, dialogs or tasks; a result becomes the photo through onBitmapEdited. Save writes the
 * photo with its stickers into Pictures/<save_dir_name> and opens the share screen.
 */
public class CPE_Activy_EditImage extends AppCompatActivity implements EditToolsAdapter.ToolActionListener, FilterParamsAdapter.ParamListener {
    /**
     * Request codes that onActivityResult uses to tell the two results apart.
     */
    public static final int TEXT_REQUEST = 1;
    public static final int STICKER_REQUEST = 2;
    public ApplicationGlobal applicationGlobal;
    public int selectedToolId;
    public ConstraintLayout container;
    public ConstraintSet initialLayout;
    public PhotoEditorView photoEditorView;
    public FilterPanel filterPanel;
    public DrawView brushPanel;
    public View toolsPanel;
    public View bottomBar;
    public View cropStrip;
    public View cropView;
    public View brushControls;
    public View optionsPanel;
    public View filterListView;
    public View filterContainer;
    public RecyclerView filterRecycler;
    public FilterParamsAdapter filterAdapter;
    /**
     * Chosen in onFilterSelected; seek bar changes write into it, so a parameter must be chosen
     * before the bar moves.
     */
    public FilterParamsAdapter.FilterParam selectedParam;
    public SeekBar filterSeek;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cpe_activy_edit_image);
        applicationGlobal = ApplicationGlobal.instance;
        container = findViewById(R.id.container);
        photoEditorView = findViewById(R.id.photoEditorView);
        filterPanel = findViewById(R.id.filterPanel);
        brushPanel = findViewById(R.id.brushPanel);
        toolsPanel = findViewById(R.id.toolsPanel);
        bottomBar = findViewById(R.id.bottomBar);
        cropStrip = findViewById(R.id.cropStrip);
        cropView = findViewById(R.id.cropView);
        brushControls = findViewById(R.id.brushControls);
        optionsPanel = findViewById(R.id.optionsPanel);
        filterListView = findViewById(R.id.filterListView);
        filterContainer = findViewById(R.id.filterContainer);
        filterRecycler = findViewById(R.id.filterRecycler);
        filterSeek = findViewById(R.id.filterSeek);
        // toolsPanel is the RecyclerView that lists the tools.
        RecyclerView tools = (RecyclerView) toolsPanel;
        tools.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tools.setAdapter(new EditToolsAdapter(this));
        filterRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((ViewPager) findViewById(R.id.stickerPager)).setAdapter(new StickerPagerAdapter(this));
        // The layout the mosaic tool changes is put back from this copy.
        initialLayout = new ConstraintSet();
        initialLayout.clone(container);

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.text_saveedit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rendering runs off the main thread and then hands over to SaveImageTask.
                new ExportBitmapTask().execute(new Void[0]);
            }
        });
        findViewById(R.id.txtCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel leaves the photo as it was, since only onBitmapEdited replaces it.
                resetPanels();
            }
        });
        findViewById(R.id.txtApply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBitmapEdited(filterPanel.drawView.getResult());
            }
        });
        findViewById(R.id.brushApply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBitmapEdited(brushPanel.getResult());
            }
        });
        View.OnClickListener colorListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each colour button carries its colour as a view tag, which must be a string
                // Color.parseColor accepts, such as the #RRGGBB form.
                brushPanel.brushColor = Color.parseColor((String) view.getTag());
                brushPanel.setDrawMode(0);
            }
        };
        findViewById(R.id.brushRed).setOnClickListener(colorListener);
        findViewById(R.id.brushYellow).setOnClickListener(colorListener);
        findViewById(R.id.brushBlue).setOnClickListener(colorListener);
        ((SeekBar) findViewById(R.id.brushSize)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Brush size never drops below 5: progress 0 gives 5 and progress 20 gives 25.
                brushPanel.brushSize = 5 + progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        findViewById(R.id.stickerDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CaptureBitmapTask().execute(new Void[0]);
            }
        });
        findViewById(R.id.stickerMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(CPE_Activy_EditImage.this, ActivyStickerFragment.class), STICKER_REQUEST);
            }
        });
        filterSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress linearly onto the parameter's range. For a range of 0 to 2 on a
                // bar of 100, progress 50 gives 1.
                selectedParam.value = selectedParam.min + (selectedParam.max - selectedParam.min) * progress / seekBar.getMax();
                // Only a preview filter on the view; the photo bitmap is not changed until Apply.
                photoEditorView.previewFilter = new ColorMatrixColorFilter(filterMatrix());
                photoEditorView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        findViewById(R.id.filterApply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Apply bakes the same matrix into a new ARGB_8888 copy of the photo.
                Bitmap bitmap = photoEditorView.getCurrentBitmap();
                Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Paint paint = new Paint();
                paint.setColorFilter(new ColorMatrixColorFilter(filterMatrix()));
                new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
                onBitmapEdited(result);
            }
        });

        // loadPhoto returns null when the stream cannot be opened, and that null is then set as
        // the photo.
        photoEditorView.setImageBitmap(loadPhoto(getIntent().getStringExtra("path")));
    }

    /**
     * Decodes the photo at a file: or content: URI.
     */
    public Bitmap loadPhoto(String path) {
        try {
            // openInputStream resolves both file: and content: URIs; decodeStream returns null for
            // data it cannot decode.
            InputStream stream = getContentResolver().openInputStream(Uri.parse(path));
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
            return bitmap;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The photo becomes the given bitmap, and the tool bar comes back.
     */
    public void onBitmapEdited(Bitmap bitmap) {
        photoEditorView.setImageBitmap(bitmap);
        resetPanels();
    }

    /**
     * Adds the sticker image at the given assets path onto the photo.
     */
    public void addSticker(String assetPath) {
        try {
            InputStream stream = getAssets().open(assetPath);
            // A missing asset makes open throw, so no sticker is added.
            photoEditorView.addSticker(BitmapFactory.decodeStream(stream));
            stream.close();
        } catch (IOException e) {
        }
    }

    /**
     * The colour matrix of the filter values: brightness and exposure shift and scale, contrast
     * scales around mid grey, saturation mixes with grey.
     */
    public ColorMatrix filterMatrix() {
        // Parameters are read by index: 0 brightness, 1 contrast, 2 saturation, 3 exposure. The
        // order of filterAdapter.params must match this.
        float brightness = filterAdapter.params.get(0).value * 255f;
        float contrast = filterAdapter.params.get(1).value;
        // Exposure is in stops: a value of 1 doubles the scale and -1 halves it.
        float exposure = (float) Math.pow(2, filterAdapter.params.get(3).value);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation comes first; postConcat then applies scale and shift to the already
        // desaturated colours.
        matrix.setSaturation(filterAdapter.params.get(2).value);
        float scale = contrast * exposure;
        // Contrast pivots on 128. With contrast 1.5 and brightness 0, the shift is -64, so 128
        // stays 128 and 200 becomes 236. Exposure multiplies the scale but not the pivot term, so
        // it also brightens mid grey.
        float shift = 128f * (1 - contrast) + brightness;
        // The RGB rows scale their own channel and add the shift in 0-255 units; the alpha row is
        // identity.
        matrix.postConcat(new ColorMatrix(new float[]{scale, 0, 0, 0, shift, 0, scale, 0, 0, shift, 0, 0, scale, 0, shift, 0, 0, 0, 1, 0}));
        return matrix;
    }

    @Override
    public void onFilterSelected(FilterParamsAdapter.FilterParam param) {
        selectedParam = param;
        // The inverse of the seek bar mapping: for a range of 0 to 2, a value of 1 on a bar of 100
        // gives 50. If the progress changes, the bar's listener stores the rounded value and
        // refreshes the preview.
        filterSeek.setProgress(Math.round(filterSeek.getMax() * (param.value - param.min) / (param.max - param.min)));
    }

    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        // Starts one view height below and slides up over 200 ms. A view that has never been laid
        // out has height 0 and appears without motion.
        TranslateAnimation animation = new TranslateAnimation(0, 0, view.getHeight(), 0);
        animation.setDuration(200);
        view.startAnimation(animation);
    }

    public void slideDown(View view) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, view.getHeight());
        animation.setDuration(200);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }

    /**
     * Hides every tool panel.
     */
    public void hidePanels() {
        bottomBar.setVisibility(View.GONE);
        brushControls.setVisibility(View.GONE);
        brushPanel.setVisibility(View.GONE);
        optionsPanel.setVisibility(View.GONE);
        filterContainer.setVisibility(View.GONE);
        filterListView.setVisibility(View.GONE);
        // toolsPanel and cropStrip are left as they are; resetPanels shows them again.
        setPanelVisible(false);
    }

    /**
     * Closes any open tool: the panels go, the layout, the tool bar and the save button come back
     * and the photo takes touches again.
     */
    public void resetPanels() {
        hidePanels();
        // Undoes any constraint changes a tool made, using the snapshot taken in onCreate.
        initialLayout.applyTo(container);
        toolsPanel.setVisibility(View.VISIBLE);
        cropStrip.setVisibility(View.VISIBLE);
        findViewById(R.id.text_saveedit).setVisibility(View.VISIBLE);
        // The filter panel stops taking touches and the preview filter is dropped, so touches and
        // plain drawing go back to the photo.
        filterPanel.setInteractive(false);
        photoEditorView.previewFilter = null;
        photoEditorView.interactive = true;
        photoEditorView.invalidate();
    }

    /**
     * Shows or hides the filter panel over the photo.
     */
    public void setPanelVisible(boolean visible) {
        filterPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Puts the current photo into the filter panel, with no strokes, after a layout change.
     */
    public void refreshLayout() {
        filterPanel.filterView.setImageBitmap(photoEditorView.getCurrentBitmap());
        filterPanel.drawView.setBitmap(photoEditorView.getCurrentBitmap());
        container.requestLayout();
    }

    /**
     * Readies the brush panel on the current photo and hides the save button while it is open.
     */
    public void showSecondaryPanel() {
        findViewById(R.id.text_saveedit).setVisibility(View.GONE);
        // The brush draws on the current, already edited photo, not on the photo as first loaded.
        brushPanel.setBitmap(photoEditorView.getCurrentBitmap());
    }

    @Override
    public void onBackPressed() {
        // A visible tools strip means no tool is open; otherwise Back only closes the open tool.
        if (toolsPanel.getVisibility() != View.VISIBLE) {
            resetPanels();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == TEXT_REQUEST) {
            photoEditorView.addSticker(textBitmap(data.getExtras()));
        } else if (requestCode == STICKER_REQUEST) {
            // Sticker paths may come as asset URLs; the prefix is stripped because
            // AssetManager.open takes a path relative to assets.
            addSticker(data.getStringExtra("stickerPath").replace("file:///android_asset/", ""));
        }
    }

    /**
     * The styled text of the text screen's result as an image: font, colour and opacity, shadow,
     * and the background colour and opacity when no background drawable was chosen ("0").
     */
    public Bitmap textBitmap(Bundle extras) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Text size is a tenth of the photo width, but at least 24px: a 1080px photo gives 108.
        paint.setTextSize(Math.max(24, photoEditorView.getCurrentBitmap().getWidth() / 10));
        // An empty font name keeps the default typeface.
        String fontName = extras.getString("fontName", "");
        if (fontName.length() > 0) {
            paint.setTypeface(Typeface.createFromAsset(getAssets(), fontName));
        }
        // tAlpha is a percentage, bgAlpha is on 0-255, as the text screen's bars read them.
        paint.setColor(ColorUtils.setAlphaComponent(extras.getInt("tColor"), extras.getInt("tAlpha") * 255 / 100));
        // shadowProg is used directly as the blur radius with no offset; a radius of 0 means no
        // shadow.
        paint.setShadowLayer(extras.getInt("shadowProg"), 0, 0, extras.getInt("shadowColor"));
        String text = extras.getString("text");
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The padding is a quarter of the text size: 108px text gives 27px.
        int pad = (int) (paint.getTextSize() / 4);
        // The bitmap is the ink bounds with the padding on every side.
        Bitmap bitmap = Bitmap.createBitmap(bounds.width() + 2 * pad, bounds.height() + 2 * pad, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A bgColor of 0 leaves the bitmap transparent behind the text.
        if ("0".equals(extras.getString("bgDrawable")) && extras.getInt("bgColor") != 0) {
            canvas.drawColor(ColorUtils.setAlphaComponent(extras.getInt("bgColor"), extras.getInt("bgAlpha")));
        }
        // Subtracting left and top places the ink box at (pad, pad). With top -80 and pad 27, the
        // baseline is at 107.
        canvas.drawText(text, pad - bounds.left, pad - bounds.top, paint);
        return bitmap;
    }

    /**
     * The photo blurred at a radius of 1/64 of its width.
     */
    public static Bitmap blur(Bitmap bitmap) {
        // The radius is at least 1: a photo 3000px wide gives 46, and any photo under 128px wide
        // gives 1.
        return new BlurHelper().blur(bitmap, Math.max(1, bitmap.getWidth() / 64));
    }

    /**
     * A tool's task, whose result becomes the photo.
     */
    public abstract class EditTask extends AsyncTask<Void, Void, Bitmap> {
        /**
         * Runs on the main thread, so the photo and the panels change there.
         */
        @Override
        public void onPostExecute(Bitmap bitmap) {
            onBitmapEdited(bitmap);
        }
    }

    /**
     * Opens the text screen, whose result is put on the photo.
     */
    public class TextTask extends AsyncTask<Void, Void, Intent> {
        @Override
        public Intent doInBackground(Void... voids) {
            // Only the Intent is built in the background; the activity is started in onPostExecute
            // on the main thread.
            return new Intent(CPE_Activy_EditImage.this, Activy_Text_Adding.class);
        }

        @Override
        public void onPostExecute(Intent intent) {
            startActivityForResult(intent, TEXT_REQUEST);
        }
    }

    /**
     * Auto levels: each colour channel is stretched so that its darkest and lightest 1 % of
     * pixels reach 0 and 255.
     */
    public class AdjustTask extends EditTask {
        @Override
        public Bitmap doInBackground(Void... voids) {
            Bitmap bitmap = photoEditorView.getCurrentBitmap();
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            // One histogram of 256 bins per colour channel.
            int[][] histogram = new int[3][256];
            for (int pixel : pixels) {
                for (int c = 0; c < 3; c++) {
                    // Channel c shifts by 16, 8 and 0 bits, which selects red, green and blue.
                    histogram[c][(pixel >> (16 - 8 * c)) & 255]++;
                }
            }
            int[] low = new int[3];
            int[] high = new int[3];
            for (int c = 0; c < 3; c++) {
                int count = 0;
                // low stops at the first level where the running count reaches 1% of the pixels:
                // 10000 pixels need 100. Below 100 pixels the target is 0, so low stays at 0.
                while (low[c] < 255 && (count += histogram[c][low[c]]) < pixels.length / 100) {
                    low[c]++;
                }
                count = 0;
                high[c] = 255;
                // The same count taken from 255 downward gives the upper cut.
                while (high[c] > 0 && (count += histogram[c][high[c]]) < pixels.length / 100) {
                    high[c]--;
                }
            }
            for (int i = 0; i < pixels.length; i++) {
                // Alpha is kept, and the colour channels are rebuilt from zero.
                int pixel = pixels[i] & 0xFF000000;
                for (int c = 0; c < 3; c++) {
                    int value = (pixels[i] >> (16 - 8 * c)) & 255;
                    // A channel whose cut range is empty is left as it is. For low 20 and high
                    // 220, a value of 120 becomes 100*255/200 = 127 in integer maths.
                    if (high[c] > low[c]) {
                        value = Math.max(0, Math.min(255, (value - low[c]) * 255 / (high[c] - low[c])));
                    }
                    pixel |= value << (16 - 8 * c);
                }
                pixels[i] = pixel;
            }
            Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // The result is always ARGB_8888, whatever the config of the source.
            result.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return result;
        }
    }

    /**
     * A warm light from the top left corner, screened over the photo.
     */
    public class OverlayTask extends EditTask {
        @Override
        public Bitmap doInBackground(Void... voids) {
            // Works on a mutable copy, so the current photo is kept as it was.
            Bitmap result = photoEditorView.getCurrentBitmap().copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint();
            // Opaque orange at the top left corner fades to transparent over the length of the
            // longer side; CLAMP keeps everything beyond that transparent.
            paint.setShader(new RadialGradient(0, 0, Math.max(result.getWidth(), result.getHeight()), 0xFFFF9800, 0x00FF9800, Shader.TileMode.CLAMP));
            // SCREEN can only lighten a pixel, never darken it.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
            new Canvas(result).drawPaint(paint);
            return result;
        }
    }

    /**
     * The whole photo fitted into a square, on white or on a blurred copy of itself.
     */
    public class FitTask extends EditTask {
        /**
         * Chooses a white background instead of a blurred one.
         */
        public final boolean white;

        public FitTask(boolean white) {
            this.white = white;
        }

        @Override
        public Bitmap doInBackground(Void... voids) {
            Bitmap bitmap = photoEditorView.getCurrentBitmap();
            // The square side is the longer side: a 1200x800 photo gets a 1200x1200 square, with
            // the photo 200px from the top.
            int size = Math.max(bitmap.getWidth(), bitmap.getHeight());
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            if (white) {
                canvas.drawColor(Color.WHITE);
            } else {
                // The blurred copy is stretched to fill the whole square behind the centred photo.
                canvas.drawBitmap(blur(bitmap), null, new Rect(0, 0, size, size), paint);
            }
            canvas.drawBitmap(bitmap, (size - bitmap.getWidth()) / 2f, (size - bitmap.getHeight()) / 2f, paint);
            return result;
        }
    }

    public class BlurTask extends EditTask {
        @Override
        public Bitmap doInBackground(Void... voids) {
            // The whole photo is blurred at the width-based radius of blur.
            return blur(photoEditorView.getCurrentBitmap());
        }
    }

    /**
     * Puts the stickers into the photo for good.
     */
    public class CaptureBitmapTask extends AsyncTask<Void, Void, Bitmap> {
        @Override
        public Bitmap doInBackground(Void... voids) {
            // The callback writes the capture into this one-slot array, which is read right after
            // captureBitmap returns, so it must be filled by then.
            Bitmap[] holder = new Bitmap[1];
            photoEditorView.captureBitmap(new CaptureBitmapCallback(this, holder));
            return holder[0];
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // Stickers are cleared only after capture, since the captured bitmap now holds them;
            // the selected sticker is dropped too.
            photoEditorView.stickers.clear();
            photoEditorView.setHandlingSticker(null);
            onBitmapEdited(bitmap);
        }
    }

    /**
     * Renders the photo with its stickers and saves it.
     */
    public class ExportBitmapTask extends AsyncTask<Void, Void, Bitmap> {
        @Override
        public Bitmap doInBackground(Void... voids) {
            Bitmap[] holder = new Bitmap[1];
            photoEditorView.captureBitmap(new ExportBitmapCallback(this, holder));
            return holder[0];
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // Saving runs as a further task, started here on the main thread as AsyncTask
            // requires.
            new SaveImageTask(CPE_Activy_EditImage.this, bitmap).execute(new Void[0]);
        }
    }

    /**
     * Writes the bitmap as a JPEG into ApplicationGlobal.saveFolderPath through
     * StoragePaths.saveJpeg, has it scanned, then opens the share screen, after the interstitial
     * when one is loaded. Static, with its own activity field, so that the ad listener reaches the
     * activity through it.
     */
    public static class SaveImageTask extends AsyncTask<Void, Void, File> {
        public final CPE_Activy_EditImage activity;
        public final Bitmap bitmap;

        public SaveImageTask(CPE_Activy_EditImage activity, Bitmap bitmap) {
            this.activity = activity;
            this.bitmap = bitmap;
        }

        @Override
        public File doInBackground(Void... voids) {
            File file = StoragePaths.saveJpeg(activity, bitmap);
            // A null file means the write failed, and onPostExecute then does nothing.
            if (file == null) {
                return null;
            }
            // The scan runs asynchronously, and the file is returned without waiting for it to
            // finish.
            MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, new MediaScanListener(this));
            return file;
        }

        @Override
        public void onPostExecute(File file) {
            if (file == null) {
                return;
            }
            Intent intent = new Intent(activity, Activy_ShareCreation.class);
            intent.setData(Uri.fromFile(file));
            // With an interstitial loaded, the share intent goes to InterstitialAdListener
            // together with this task; otherwise the share screen opens at once.
            if (activity.applicationGlobal.interstitialAd != null) {
                activity.applicationGlobal.interstitialAd.show(activity);
                activity.applicationGlobal.interstitialAd.setCallback(new InterstitialAdListener(this, intent));
            } else {
                activity.startActivity(intent);
            }
        }
    }
}
