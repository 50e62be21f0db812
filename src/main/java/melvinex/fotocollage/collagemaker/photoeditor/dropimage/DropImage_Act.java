/*
 * Lets the user put a decoded photo on a square backdrop, with a background colour, a drop shadow
 * and a scale, and save the result as a JPEG. onCreate builds default settings, reads the photo
 * from the URL in the "path" extra, and hands it to onBitmapLoaded after a 500 ms delay. The
 * slider and colour callbacks mutate the shared editState and point canvasView.currentPreset back
 * at it before each redraw. Before most edits a deep copy goes onto canvasView's presets list, and
 * undo and redo move copies between that list and undonePresets. The palette is stored in the
 * "prefs" SharedPreferences under "palette" as a JSON array of ints.
 */
package melvinex.fotocollage.collagemaker.photoeditor.dropimage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.palette.graphics.Palette;
import androidx.viewpager.widget.ViewPager;

import melvinex.fotocollage.collagemaker.photoeditor.ApplicationGlobal;
import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_AfterSplash;
import melvinex.fotocollage.collagemaker.photoeditor.dropimage.drop_fragement.drop_BackgroundFrag;
import melvinex.fotocollage.collagemaker.photoeditor.dropimage.drop_fragement.drop_ScaleFrag;
import melvinex.fotocollage.collagemaker.photoeditor.dropimage.drop_fragement.drop_ShadowFrag;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.PercentFormatter;
import unnamed.EditPagerAdapter;
import unnamed.BitmapLoadListener;
import unnamed.SaveImageTask;
import unnamed.ShadowSettings;
import unnamed.ScaleSettings;
import unnamed.EditState;
import unnamed.ShadowOffset;
import unnamed.PaletteListener;
import unnamed.ColorSwatchAdapter;

/**
 * Acts as the listener for the canvas view, for palette events and for the background, shadow and
 * scale fragments, so all edits go through the methods below. The fragments reach the settings
 * through getEditState, and refreshFragmentControls writes the current settings back into their
 * widgets.
 */
public class DropImage_Act extends AppCompatActivity implements
        CanvasView.CanvasViewListener,
        PaletteListener,
        drop_BackgroundFrag.ColorListener,
        drop_ShadowFrag.ShadowListener,
        drop_ScaleFrag.ScaleListener {

    public static final int INITIAL_INDEX = 0;

    /**
     * View references are bound by findViewById in onCreate, so they are null until setContentView
     * has run.
     */
    public RelativeLayout mainLayout;
    public CanvasView canvasView;
    public LinearLayout editingToolsLayout;
    public LinearLayout backgroundToolLayout;
    public LinearLayout shadowToolLayout;
    public LinearLayout scaleToolLayout;
    public LinearLayout saveLayout;
    public LinearLayout undoLayout;
    public LinearLayout redoLayout;
    public ViewPager editPager;

    /**
     * Taken from ApplicationGlobal.instance in onCreate.
     */
    public ApplicationGlobal app;
    /**
     * Holds the photo decoded in onCreate; if it stays null the activity finishes before any
     * editing starts.
     */
    public Bitmap sourceBitmap;
    public Context context;

    /**
     * One Paint is reused by every renderEditedBitmap call, so a shadow layer set on it stays set
     * until the next call replaces it.
     */
    public Paint paint;
    /**
     * Overwritten by each render with the rectangle the photo is drawn into.
     */
    public RectF drawRect;

    /**
     * The live settings that the sliders and colour pickers change; the undo history holds
     * separate copies of it, never this object.
     */
    public EditState editState;
    /**
     * Set by saveBitmapToFile to the path of the last saved image.
     */
    public String savePath = "";
    public Intent launchIntent;
    public Dialog loadingDialog;
    /**
     * flag[0] is "edit" once a photo is on screen and "" after resetToolbarState; flag[1] is
     * "edit_tool" while the tool pager is open. onBackPressed reads both values to decide what a
     * back press does.
     */
    public String[] flag = {"", ""};

    /**
     * Switches the screen to edit mode for a freshly decoded bitmap. It shows the canvas and
     * tools, sets flag[0] to "edit", restores the defaults and clears the history. It also hands
     * the bitmap to Palette, which finds its colours on the shared thread pool.
     */
    public static void onBitmapLoaded(DropImage_Act activity, Bitmap bitmap) {
        activity.flag[0] = "edit";
        // Removes any click handling on the root layout so taps there do nothing once editing
        // starts.
        activity.mainLayout.setClickable(false);
        activity.mainLayout.setOnClickListener(null);
        activity.canvasView.setVisibility(View.VISIBLE);
        activity.editingToolsLayout.setVisibility(View.VISIBLE);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Rebuilds the options menu now that the activity is in edit mode.
        activity.invalidateOptionsMenu();

        // Resets every setting to its default before the new bitmap is attached.
        activity.loadDefaultSettings();
        // The bitmap is assigned after loadDefaultSettings, which rebuilds the shadow, scale,
        // palette and dominant colour lists but never sets the bitmap.
        activity.editState.bitmap = bitmap;
        Palette.Builder paletteBuilder = new Palette.Builder(bitmap);
        BitmapLoadListener bitmapLoadListener = new BitmapLoadListener(activity);
        paletteBuilder.generate(bitmapLoadListener);

        // Clears both history stacks so undo cannot step back into the settings of an earlier
        // photo.
        activity.canvasView.getPresets().clear();
        activity.canvasView.getUndonePresets().clear();

        // Copies the state into a new object with fresh shadow, offset and scale objects; the
        // bitmap and the palette lists are still shared by reference.
        EditState previousEditState = activity.editState;
        EditState newEditState = new EditState(
                previousEditState.bitmap,
                previousEditState.backgroundColor,
                new ShadowSettings(
                        previousEditState.shadow.color,
                        new ShadowOffset(previousEditState.shadow.offset.x, previousEditState.shadow.offset.y, 1),
                        previousEditState.shadow.radius,
                        previousEditState.shadow.opacity),
                new ScaleSettings(previousEditState.scale.value),
                previousEditState.palette, previousEditState.dominantColors);
        activity.editState = newEditState;
        // currentPreset and editState now point to the same object, so a slider change to
        // editState appears on the next invalidate.
        activity.canvasView.currentPreset = newEditState;
        activity.canvasView.invalidate();

        // Rebinds fragments that already exist, since their adapters still hold the palette lists
        // that loadDefaultSettings has just replaced.
        activity.refreshFragmentControls();
    }

    /**
     * Draws the edited photo centred in a square bitmap whose side is its larger dimension. The
     * photo is first scaled to fit and then multiplied by the user scale. Example for an 800x600
     * photo at scale 0.86: the canvas is 800x800 and the fit scale is min(1, 1.33) = 1, then 0.86.
     * offsetX = 400 - 400*0.86 = 56 and offsetY = 400 - 300*0.86 = 142, so the photo fills 56..744
     * by 142..658, which is 688x516.
     */
    public static Bitmap renderEditedBitmap(DropImage_Act activity) {
        activity.paint.setAntiAlias(true);
        activity.paint.setColor(Color.DKGRAY);
        // ARGB_8888 gives a transparent start, so with no background colour the area outside the
        // photo stays clear.
        Bitmap.Config config = Bitmap.Config.ARGB_8888;

        int maxDimension = Math.max(activity.editState.bitmap.getWidth(), activity.editState.bitmap.getHeight());
        Bitmap outputBitmap = Bitmap.createBitmap(maxDimension, maxDimension, config);

        Canvas outputCanvas = new Canvas(outputBitmap);

        Bitmap sourceBitmap = activity.editState.bitmap;

        Integer backgroundColor = activity.editState.backgroundColor;
        if (backgroundColor != null) {
            outputCanvas.drawColor(backgroundColor);
        }

        // Takes the smaller ratio so the whole photo fits; on a square canvas one of the two
        // ratios is always 1.
        float scale = Math.min(
                outputCanvas.getWidth() / (float) sourceBitmap.getWidth(),
                outputCanvas.getHeight() / (float) sourceBitmap.getHeight());

        float userScale = activity.editState.scale.value;
        // A user scale of 0 is skipped, so the photo keeps its full fitted size rather than
        // vanishing.
        if (userScale != 0) {
            scale *= userScale;
        }

        // The halves use integer division, so odd sizes round down first: a width of 801 gives
        // 400, not 400.5.
        float offsetX = (outputCanvas.getWidth() / 2) - (sourceBitmap.getWidth() / 2) * scale;
        float offsetY = (outputCanvas.getHeight() / 2) - (sourceBitmap.getHeight() / 2) * scale;

        activity.drawRect.set(
                offsetX,
                offsetY,
                offsetX + sourceBitmap.getWidth() * scale,
                offsetY + sourceBitmap.getHeight() * scale);

        // The shadow sizes are fractions of the drawn rectangle: radius scales with the shorter
        // side and offset with the longer. With the 688x516 rectangle and the defaults, radius is
        // 0.06*516 = 30.96 px and the offset is (-82.56, 82.56) px.
        float smallerDimen = Math.min(activity.drawRect.width(), activity.drawRect.height());
        float largerDimen = Math.max(activity.drawRect.width(), activity.drawRect.height());

        ShadowSettings shadowSettings = activity.editState.shadow;
        if (shadowSettings != null) {
            activity.paint.setShadowLayer(
                    shadowSettings.radius * smallerDimen,
                    shadowSettings.offset.x * largerDimen,
                    shadowSettings.offset.y * largerDimen,
                    ColorUtils.setAlphaComponent(shadowSettings.color, (int) (shadowSettings.opacity * 255)));
        }

        // The shadow is cast by a dark grey rectangle under the photo; the photo is then drawn
        // over it with no paint, so the photo itself gets no shadow.
        outputCanvas.drawRect(activity.drawRect, activity.paint);
        outputCanvas.drawBitmap(sourceBitmap, null, activity.drawRect, null);
        return outputBitmap;
    }

    /**
     * Puts the default settings into editState: a white background, shadow radius 0.06, black
     * shadow at 0.55 opacity, shadow offset (-0.12, 0.12) and scale 0.86. It also loads the
     * palette and empties the dominant colour list. editState must already exist, which onCreate
     * ensures.
     */
    public final void loadDefaultSettings() {
        editState.backgroundColor = Color.WHITE;

        ShadowSettings shadowSettings = new ShadowSettings();
        shadowSettings.radius = 0.06f;
        shadowSettings.color = Color.BLACK;
        shadowSettings.opacity = 0.55f;
        ShadowOffset offset = new ShadowOffset();
        offset.x = -0.12f;
        offset.y = 0.12f;
        shadowSettings.offset = offset;

        // Replacing the shadow and scale objects, rather than editing them, leaves any copies held
        // in the undo history unchanged.
        ScaleSettings scalePreset = new ScaleSettings();
        scalePreset.value = 0.86f;

        editState.scale = scalePreset;
        editState.shadow = shadowSettings;

        ArrayList<Integer> defaultPalette = new ArrayList<>();
        defaultPalette.add(getResources().getColor(R.color.blue_color_picker));
        defaultPalette.add(getResources().getColor(R.color.brown_color_picker));
        defaultPalette.add(getResources().getColor(R.color.green_color_picker));
        defaultPalette.add(getResources().getColor(R.color.orange_color_picker));
        defaultPalette.add(getResources().getColor(R.color.red_color_picker));
        defaultPalette.add(getResources().getColor(R.color.black));
        defaultPalette.add(getResources().getColor(R.color.white));
        defaultPalette.add(getResources().getColor(R.color.red_orange_color_picker));
        defaultPalette.add(getResources().getColor(R.color.sky_blue_color_picker));
        defaultPalette.add(getResources().getColor(R.color.violet_color_picker));
        defaultPalette.add(getResources().getColor(R.color.yellow_color_picker));
        defaultPalette.add(getResources().getColor(R.color.yellow_green_color_picker));

        // A palette saved by the user replaces the default colors.
        SharedPreferences preferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String savedPaletteJson = preferences.getString("palette", null);
        if (savedPaletteJson != null) {
            try {
                // If the stored text does not parse, the constructor throws before the list is
                // cleared, so the twelve defaults stay.
                JSONArray paletteArray = new JSONArray(savedPaletteJson);
                defaultPalette.clear();
                // Keeps the saved order and any duplicates; an empty saved array leaves the
                // palette empty.
                for (int i = 0; i <= paletteArray.length() - 1; i++) {
                    defaultPalette.add(paletteArray.getInt(i));
                }

            } catch (JSONException e) {
            }
        }

        editState.palette = defaultPalette;
        // Dominant colours start empty for each photo and are filled only from outside this
        // method.
        editState.dominantColors = new ArrayList<>();
    }

    /**
     * Tells the palette adapters of both the background and shadow fragments that a row was
     * removed, then saves the palette. The colour must already be gone from editState.palette,
     * because this method neither removes it nor checks it.
     */
    public void removePaletteItem(int position) {
        List<Fragment> activeFragments = getSupportFragmentManager().getFragments();
        if (activeFragments != null) {
            for (Fragment fragment : activeFragments) {
                if (fragment instanceof drop_BackgroundFrag) {
                    drop_BackgroundFrag backgroundFrag = (drop_BackgroundFrag) fragment;
                    backgroundFrag.paletteAdapter.notifyItemRemoved(position);
                }
                if (fragment instanceof drop_ShadowFrag) {
                    drop_ShadowFrag shadowFrag = (drop_ShadowFrag) fragment;
                    shadowFrag.paletteAdapter.notifyItemRemoved(position);
                }
            }
        }

        SharedPreferences preferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Saves the whole remaining palette, so the next loadDefaultSettings reads it back instead
        // of the defaults.
        preferences.edit().putString("palette", new JSONArray(editState.palette).toString()).apply();
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 and records where it went in savePath. On Android
     * 11 and later it goes through MediaStore into a folder under Pictures, and destination is not
     * used. Earlier versions write into destination and then ask the media scanner to index the
     * file.
     */
    public File saveBitmapToFile(Bitmap bitmap, File destination, String fileName) throws FileNotFoundException, IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.e("aaaa", "1111111");
            String relativePath = Environment.DIRECTORY_PICTURES + File.separator + getString(R.string.save_dir_name);
            // The path is built as a string for display and logging; the actual write goes through
            // the content resolver.
            savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator +
                    getString(R.string.save_dir_name) + File.separator +
                    fileName;
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
            // MediaStore reads DATE_ADDED in seconds and DATE_TAKEN in milliseconds, hence the
            // division by 1000 on only one of them.
            values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000L);
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            // A pending entry stays hidden from other apps until IS_PENDING is set back to 0
            // below.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            ContentResolver resolver = getContentResolver();

            try {
                // The "external_primary" volume is the device's main shared storage.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), values);
                if (imageUri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }

                OutputStream outputStream = resolver.openOutputStream(imageUri);
                if (outputStream == null) {
                    throw new IOException("Failed to get output stream.");
                }

                // compress returns false when the bitmap cannot be encoded; the stream is closed
                // before the delete so the record is not held open.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    // The unfinished record goes, so no hidden entry is left behind.
                    outputStream.close();
                    resolver.delete(imageUri, null, null);
                    throw new IOException("Failed to save bitmap.");
                }
                File savedFile = new File(relativePath, fileName);

                outputStream.close();
                // Clears the values so the update changes only the pending flag and no other
                // column.
                values.clear();
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                resolver.update(imageUri, values, null, null);

                return savedFile;
            } catch (IOException e) {
                throw e;
            } catch (Throwable th) {
                // Any other failure, such as storage that is not there, is a failed save too.
                throw new IOException(th);
            }
        }

        Log.e("aaaa", "22222");
        // Creates the whole missing folder chain, so a nested destination works on first use.
        if (!destination.exists()) {
            destination.mkdirs();
        }
        File outputFile = new File(destination, fileName);
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
        bufferedOutputStream.flush();
        bufferedOutputStream.close();
        // This broadcast asks the media scanner to index the new file so gallery apps can list it.
        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scanIntent.setData(Uri.fromFile(outputFile));
        sendBroadcast(scanIntent);
        savePath = outputFile.getAbsolutePath();
        return outputFile;
    }

    @Override
    public EditState getEditState() {
        return editState;
    }


    /**
     * Shows the colour entry dialog under the tag "dialog". Any dialog already shown with that tag
     * is removed in the same transaction, so only one stays open. addToBackStack lets a back press
     * pop it.
     */
    public void showColorInputDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment prevDialog = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prevDialog != null) {
            fragmentTransaction.remove(prevDialog);
        }
        fragmentTransaction.addToBackStack(null);

        // Adds the dialog to the transaction and commits it.
        DialogFragment inputDialogFragment = new Drop_InputColorDialogFrag();
        inputDialogFragment.show(fragmentTransaction, "dialog");
    }

    /**
     * Builds a full-width dialog that cannot be cancelled and centres it. It uses the context
     * field, so it needs onCreate to have run first, and only hideLoadingDialog closes it.
     */
    public void showLoadingDialog() {
        loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_alert_dialog);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(loadingDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        loadingDialog.getWindow().setAttributes(layoutParams);
        // The transparent window background leaves only the layout's own shape visible.
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setCanceledOnTouchOutside(false);

        loadingDialog.show();
    }

    /**
     * Pushes the current editState into every attached background, shadow and scale fragment. It
     * builds new swatch adapters over the current palette and dominant lists, and sets the sliders
     * and labels. It runs after a photo loads and after every undo or redo, so the controls match
     * the restored settings.
     */
    public final void refreshFragmentControls() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof drop_BackgroundFrag) {
                    drop_BackgroundFrag backgroundFragment = (drop_BackgroundFrag) fragment;
                    backgroundFragment.paletteAdapter = new ColorSwatchAdapter(
                            backgroundFragment.getActivity(),
                            backgroundFragment.editor.getEditState().palette);
                    backgroundFragment.paletteAdapter.listener = backgroundFragment.paletteAdapterListener;
                    // Only the palette adapters allow removing swatches; the dominant colour
                    // adapters leave removable unset.
                    backgroundFragment.paletteAdapter.removable = true;
                    backgroundFragment.paletteRecycler.setAdapter(backgroundFragment.paletteAdapter);
                    backgroundFragment.paletteAdapter.notifyDataSetChanged();

                    backgroundFragment.dominantAdapter = new ColorSwatchAdapter(
                            backgroundFragment.getActivity(),
                            backgroundFragment.editor.getEditState().dominantColors);
                    backgroundFragment.dominantAdapter.listener = backgroundFragment.dominantAdapterListener;
                    backgroundFragment.dominantRecycler.setAdapter(backgroundFragment.dominantAdapter);
                    backgroundFragment.dominantAdapter.notifyDataSetChanged();
                }

                if (fragment instanceof drop_ShadowFrag) {
                    drop_ShadowFrag shadowFragment = (drop_ShadowFrag) fragment;
                    // Listeners are detached before setProgress, so these programmatic changes do
                    // not reach the fragment's handler and write the value back into editState.
                    shadowFragment.radiusSeekBar.setOnSeekBarChangeListener(null);
                    shadowFragment.offsetXSeekBar.setOnSeekBarChangeListener(null);
                    shadowFragment.offsetYSeekBar.setOnSeekBarChangeListener(null);
                    shadowFragment.opacitySeekBar.setOnSeekBarChangeListener(null);

                    // Fractions are shown as whole percents: radius 0.06 gives progress 6 and the
                    // label "6%".
                    shadowFragment.radiusSeekBar.setProgress((int) (shadowFragment.editor.getEditState().shadow.radius * 100));
                    PercentFormatter.appendAndSet(
                            (int) (shadowFragment.editor.getEditState().shadow.radius * 100),
                            new StringBuilder(), "%", shadowFragment.radiusValueText);

                    // Offsets can be negative, so progress is shifted by 100: an offset of -0.12
                    // gives progress 88, while the label shows the signed "-12%".
                    shadowFragment.offsetXSeekBar.setProgress((int) ((shadowFragment.editor.getEditState().shadow.offset.x * 100) + 100));
                    PercentFormatter.appendAndSet(
                            (int) (shadowFragment.editor.getEditState().shadow.offset.x * 100),
                            new StringBuilder(), "%", shadowFragment.offsetXValueText);

                    shadowFragment.offsetYSeekBar.setProgress((int) ((shadowFragment.editor.getEditState().shadow.offset.y * 100) + 100));
                    PercentFormatter.appendAndSet(
                            (int) (shadowFragment.editor.getEditState().shadow.offset.y * 100),
                            new StringBuilder(), "%", shadowFragment.offsetYValueText);

                    shadowFragment.opacitySeekBar.setProgress((int) (shadowFragment.editor.getEditState().shadow.opacity * 100));
                    PercentFormatter.appendAndSet(
                            (int) (shadowFragment.editor.getEditState().shadow.opacity * 100),
                            new StringBuilder(), "%", shadowFragment.opacityValueText);

                    shadowFragment.radiusSeekBar.setOnSeekBarChangeListener(shadowFragment);
                    shadowFragment.offsetXSeekBar.setOnSeekBarChangeListener(shadowFragment);
                    shadowFragment.offsetYSeekBar.setOnSeekBarChangeListener(shadowFragment);
                    shadowFragment.opacitySeekBar.setOnSeekBarChangeListener(shadowFragment);

                    shadowFragment.paletteAdapter = new ColorSwatchAdapter(
                            shadowFragment.getActivity(),
                            shadowFragment.editor.getEditState().palette);
                    shadowFragment.paletteAdapter.listener = shadowFragment.paletteAdapterListener;
                    shadowFragment.paletteAdapter.removable = true;
                    shadowFragment.paletteRecycler.setAdapter(shadowFragment.paletteAdapter);
                    shadowFragment.paletteAdapter.notifyDataSetChanged();

                    shadowFragment.dominantAdapter = new ColorSwatchAdapter(
                            shadowFragment.getActivity(),
                            shadowFragment.editor.getEditState().dominantColors);
                    shadowFragment.dominantAdapter.listener = shadowFragment.dominantAdapterListener;
                    shadowFragment.dominantRecycler.setAdapter(shadowFragment.dominantAdapter);
                    shadowFragment.dominantAdapter.notifyDataSetChanged();
                }

                if (fragment instanceof drop_ScaleFrag) {
                    drop_ScaleFrag scaleFragment = (drop_ScaleFrag) fragment;
                    scaleFragment.scaleSeekBar.setOnSeekBarChangeListener(null);
                    // The scale label is a bare number with no percent sign: 0.86 gives progress
                    // 86 and the text "86".
                    scaleFragment.scaleSeekBar.setProgress((int) (scaleFragment.editor.getEditState().scale.value * 100));
                    scaleFragment.scaleValueText.setText(String.valueOf ((int) (scaleFragment.editor.getEditState().scale.value * 100)));
                    scaleFragment.scaleSeekBar.setOnSeekBarChangeListener(scaleFragment);
                }
            }
        }
    }

    /**
     * Does nothing if no dialog was ever created or it has already been dismissed.
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    /**
     * Receives the slider percent and stores it as a fraction, so 6 becomes 0.06. currentPreset is
     * pointed back at editState because after an undo or redo the two are separate objects, and
     * without this step the canvas would keep drawing the restored copy.
     */
    @Override
    public void onRadiusChanged(int value, TextView textView) {
        PercentFormatter.appendAndSet(value, new StringBuilder(), "%", textView);
        editState.shadow.radius = value / 100.0f;
        canvasView.currentPreset = editState;
        canvasView.invalidate();
    }

    @Override
    public void onOffsetYChanged(int value, TextView textView) {
        PercentFormatter.appendAndSet(value, new StringBuilder(), "%", textView);
        editState.shadow.offset.y = value / 100.0f;
        canvasView.currentPreset = editState;
        canvasView.invalidate();
    }

    @Override
    public void onOffsetXChanged(int value, TextView textView) {
        PercentFormatter.appendAndSet(value, new StringBuilder(), "%", textView);
        editState.shadow.offset.x = value / 100.0f;
        canvasView.currentPreset = editState;
        canvasView.invalidate();

    }

    @Override
    public void onOpacityChanged(int value, TextView textView) {
        PercentFormatter.appendAndSet(value, new StringBuilder(), "%", textView);
        editState.shadow.opacity = value / 100.0f;
        canvasView.currentPreset = editState;
        canvasView.invalidate();
    }

    @Override
    public void onScaleChanged(int scale, TextView textView) {
        textView.setText(String.valueOf(scale));
        editState.scale.value = scale / 100.0f;
        canvasView.currentPreset = editState;
        canvasView.invalidate();
    }

    @Override
    public void onScaleDragStart() {
        canvasView.getUndonePresets().clear();
        canvasView.getPresets().add(new EditState(
                editState.bitmap,
                editState.backgroundColor,
                new ShadowSettings(
                        editState.shadow.color,
                        new ShadowOffset(editState.shadow.offset.x, editState.shadow.offset.y, 1),
                        editState.shadow.radius,
                        editState.shadow.opacity),
                new ScaleSettings(editState.scale.value),
                editState.palette, editState.dominantColors));
    }

    @Override
    public void onScaleDragStop() {
    }


    @Override
    public void onDirectionChangeStart() {
        canvasView.getUndonePresets().clear();
        canvasView.getPresets().add(new EditState(
                editState.bitmap,
                editState.backgroundColor,
                new ShadowSettings(
                        editState.shadow.color,
                        new ShadowOffset(editState.shadow.offset.x, editState.shadow.offset.y, 1),
                        editState.shadow.radius,
                        editState.shadow.opacity),
                new ScaleSettings(editState.scale.value),
                editState.palette, editState.dominantColors));
    }


    @Override
    public void onDirectionChangeEnd() {
        canvasView.currentPreset = editState;
        canvasView.invalidate();
    }

    @Override
    public void onColorSelected(int colorSelected) {
        canvasView.getPresets().add(new EditState(
                editState.bitmap,
                editState.backgroundColor,
                new ShadowSettings(
                        editState.shadow.color,
                        new ShadowOffset(editState.shadow.offset.x, editState.shadow.offset.y, 1),
                        editState.shadow.radius,
                        editState.shadow.opacity),
                new ScaleSettings(editState.scale.value),
                editState.palette, editState.dominantColors));
        editState.backgroundColor = colorSelected;
        canvasView.currentPreset = editState;
        canvasView.invalidate();
        canvasView.getUndonePresets().clear();
    }

    @Override
    public void onPaletteColorSelected(int colorSelected) {
        canvasView.getPresets().add(new EditState(
                editState.bitmap,
                editState.backgroundColor,
                new ShadowSettings(
                        editState.shadow.color,
                        new ShadowOffset(editState.shadow.offset.x, editState.shadow.offset.y, 1),
                        editState.shadow.radius,
                        editState.shadow.opacity),
                new ScaleSettings(editState.scale.value),
                editState.palette,
                editState.dominantColors));
        editState.shadow.color = colorSelected;
        canvasView.currentPreset = editState;
        canvasView.invalidate();
        canvasView.getUndonePresets().clear();
    }

    @Override
    @SuppressLint({"WrongConstant", "ResourceType"})
    public void onBackPressed() {


        // The check order matters: with flag[0] "edit" and flag[1] "edit_tool", this test fails
        // and the pager branch runs. So from the pager, one press closes the pager, the next
        // leaves edit mode, and a third shows the exit dialog.
        if (flag[0].equals("edit") && flag[1].isEmpty()) {
            resetToolbarState();
        } else if (flag[1].equals("edit_tool")) {
            // Resetting flag[1] makes the next back press reach the first branch while flag[0] is
            // still "edit".
            flag[1] = "";
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) canvasView.getLayoutParams();
            // Clears the BELOW rule, which the tool click listener set to R.id.toolbar. This brings the
            // canvas back to its layout without the pager.
            layoutParams.addRule(RelativeLayout.BELOW, 0);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            canvasView.setLayoutParams(layoutParams);
            editPager.setVisibility(View.GONE);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.app_name));
            }

            new Handler(getMainLooper()).postDelayed(new Runnable() {

                @Override
                public void run() {
                }
            }, 2000);
        } else {
            // Reached once neither edit mode nor the pager is active; it asks the user before
            // leaving the screen.
            Dialog dialog = new Dialog(DropImage_Act.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.drop_back_activity);
            TextView noButton = dialog.findViewById(R.id.tvNo);
            TextView yesButton = dialog.findViewById(R.id.tvYes);
            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    finish();
                    Intent intent = new Intent(DropImage_Act.this, Activy_AfterSplash.class);
                    // NEW_TASK together with CLEAR_TASK clears the old task, so the started screen
                    // becomes the only activity in it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);

                }
            });
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    @SuppressLint("WrongConstant")
    public final void resetToolbarState() {
        flag[0] = "";
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
        invalidateOptionsMenu();
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved for showLoadingDialog, which builds its dialog from this field.
        context = this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dropimage_act);
        // paint, editState and drawRect must exist before loadDefaultSettings and
        // renderEditedBitmap, which write into them.
        paint = new Paint();
        editState = new EditState();
        drawRect = new RectF();
        mainLayout = findViewById(R.id.mainLayout);

        canvasView = findViewById(R.id.ncCanvas);
        editingToolsLayout = findViewById(R.id.editingTools);
        backgroundToolLayout = findViewById(R.id.toolBackgroundLayout);
        shadowToolLayout = findViewById(R.id.toolShadowLayout);
        scaleToolLayout = findViewById(R.id.toolScaleLayout);
        saveLayout = findViewById(R.id.llSaveDrop);
        editPager = findViewById(R.id.ncEditPager);
        undoLayout = findViewById(R.id.llUndo);
        redoLayout = findViewById(R.id.llRedo);
        app = ApplicationGlobal.instance;


        // Pages 0, 1 and 2 are background, shadow and scale; the same numbering is used by the
        // tool click listener below.
        EditPagerAdapter adapter = new EditPagerAdapter(getSupportFragmentManager());
        editPager.setAdapter(adapter);
        editPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        String title = null;
                        if (position == 0) {
                            title = getString(R.string.background);
                        } else if (position == 1) {
                            title = getString(R.string.shadow);
                        } else if (position == 2) {
                            title = getString(R.string.scale);
                        }

                        if (title != null && getSupportActionBar() != null) {
                            getSupportActionBar().setTitle(title);
                        }
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }
                });
        // One listener serves all four buttons. Save shows the loading dialog and runs
        // SaveImageTask on a new thread, off the main thread. Any other button opens the pager on
        // the matching page with its title and sets flag[1] so back can close it.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String title = null;

                if (view.getId() == R.id.llSaveDrop) {
                    showLoadingDialog();
                    new Thread(new SaveImageTask(DropImage_Act.this)).start();
                } else {
                    flag[1] = "edit_tool";
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) canvasView.getLayoutParams();
                    // Puts the canvas below the toolbar while the pager is open; onBackPressed
                    // clears this rule again.
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.toolbar);
                    canvasView.setLayoutParams(layoutParams);
                    if (view.getId() == R.id.toolBackgroundLayout) {
                        title = getString(R.string.background);
                        editPager.setCurrentItem(0);
                    } else if (view.getId() == R.id.toolShadowLayout) {
                        title = getString(R.string.shadow);
                        editPager.setCurrentItem(1);
                    } else if (view.getId() == R.id.toolScaleLayout) {
                        title = getString(R.string.scale);
                        editPager.setCurrentItem(2);
                    }

                    if (title != null && getSupportActionBar() != null) {
                        getSupportActionBar().setTitle(title);
                    }
                    editPager.setVisibility(View.VISIBLE);
                }
            }
        };
        backgroundToolLayout.setOnClickListener(onClickListener);
        shadowToolLayout.setOnClickListener(onClickListener);
        scaleToolLayout.setOnClickListener(onClickListener);
        saveLayout.setOnClickListener(onClickListener);
        // The undo and redo handlers below cast this listener back to DropImage_Act, so the
        // registered listener must be this activity.
        canvasView.setCanvasViewListener(this);
        // The default settings are drawn at once, before the photo has been read.
        loadDefaultSettings();
        canvasView.currentPreset = editState;
        canvasView.invalidate();
        resetToolbarState();
        // Empties the cached images folder of its direct entries. File.delete removes only files
        // and empty folders, so a non-empty subfolder stays.
        File imagesDir = new File(getCacheDir(), "images");
        if (imagesDir.exists() && imagesDir.isDirectory()) {
            for (String name : imagesDir.list()) {
                new File(imagesDir, name).delete();
            }
        }


        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        Bitmap decodedBitmap;
        String stringUrl = getIntent().getStringExtra("path");
        InputStream inputStream = null;
        BufferedInputStream bufferedInputStream = null;
        sourceBitmap = null;

        // Load the source image from the "path" extra.
        try {
            // Any failure here, such as a missing extra, a malformed URL or an unreachable source,
            // lands in the catch and leaves the bitmap null. decodeStream also returns null for
            // data it cannot decode.
            URL url = new URL(stringUrl);
            URLConnection urlConnection = url.openConnection();
            urlConnection.connect();
            inputStream = urlConnection.getInputStream();
            bufferedInputStream = new BufferedInputStream(inputStream, 8192);
            decodedBitmap = BitmapFactory.decodeStream(bufferedInputStream);

        } catch (Exception e) {
            e.printStackTrace();
            decodedBitmap = null;
        } finally {
            // Both streams are closed in finally, so they close on success and on failure alike.
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        this.sourceBitmap = decodedBitmap;
        // With no photo there is nothing to edit, so the screen closes.
        if (sourceBitmap == null) {
            Toast.makeText(this, "The photo could not be opened", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // The photo is applied 500 ms later on the thread that ran onCreate, so the canvas shows
        // only the defaults until then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onBitmapLoaded(DropImage_Act.this, sourceBitmap);
            }
        }, 500);


        Log.e("MY__PAth", String.valueOf(stringUrl));


        // The on-screen back icon goes through onBackPressed, so it follows the same three-step
        // handling.
        ImageView back = findViewById(R.id.ivBack);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if ("android.intent.action.SEND".equals(action) && type != null) {
            if (type.startsWith("image/")) {
            }
        }

        // Redo pushes a copy of the current state onto presets, then pops the newest undone state
        // and draws a copy of it. Trace: with presets [A], current B after an undo to A, redo
        // leaves presets [A, A'] and draws B'. The palette and dominant colours are taken from the
        // current state, because history restores only the background, shadow and scale.
        redoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (canvasView.undonePresets.size() > 0) {
                    canvasView.presets.add(new EditState(
                            canvasView.currentPreset.bitmap,
                            canvasView.currentPreset.backgroundColor,
                            new ShadowSettings(
                                    canvasView.currentPreset.shadow.color,
                                    new ShadowOffset(
                                            canvasView.currentPreset.shadow.offset.x,
                                            canvasView.currentPreset.shadow.offset.y,
                                            1),
                                    canvasView.currentPreset.shadow.radius,
                                    canvasView.currentPreset.shadow.opacity),
                            new ScaleSettings(canvasView.currentPreset.scale.value),
                            canvasView.currentPreset.palette,
                            canvasView.currentPreset.dominantColors));


                    // remove on the last index pops the newest undone state, so redo runs in
                    // reverse order of undo.
                    ArrayList<EditState> undonePresets = canvasView.undonePresets;
                    EditState restoredState = undonePresets.remove(undonePresets.size() - 1);
                    canvasView.currentPreset = new EditState(
                            restoredState.bitmap,
                            restoredState.backgroundColor,
                            new ShadowSettings(
                                    restoredState.shadow.color,
                                    new ShadowOffset(restoredState.shadow.offset.x, restoredState.shadow.offset.y, 1),
                                    restoredState.shadow.radius, restoredState.shadow.opacity),
                            new ScaleSettings(restoredState.scale.value),
                            canvasView.currentPreset.palette,
                            canvasView.currentPreset.dominantColors);


                    CanvasView.CanvasViewListener canvasViewListener = canvasView.canvasViewListener;
                    if (canvasViewListener != null) {
                        DropImage_Act activity = (DropImage_Act) canvasViewListener;
                        // editState gets its own copy, separate from currentPreset, so later
                        // slider changes go to editState; each callback then points currentPreset
                        // back at it.
                        activity.editState = new EditState(
                                canvasView.currentPreset.bitmap,
                                canvasView.currentPreset.backgroundColor,
                                new ShadowSettings(
                                        canvasView.currentPreset.shadow.color,
                                        new ShadowOffset(
                                                canvasView.currentPreset.shadow.offset.x,
                                                canvasView.currentPreset.shadow.offset.y,
                                                1),
                                        canvasView.currentPreset.shadow.radius,
                                        canvasView.currentPreset.shadow.opacity),
                                new ScaleSettings(canvasView.currentPreset.scale.value),
                                activity.editState.palette,
                                activity.editState.dominantColors);


                        // Updates the sliders and swatches so they show the restored values.
                        activity.refreshFragmentControls();
                    }
                    canvasView.invalidate();
                }

            }
        });
        // Undo mirrors redo: a copy of the current state goes onto undonePresets, and the newest
        // entry in presets becomes the drawn state. Trace: presets [A], current B gives
        // undonePresets [B], presets [] and a drawn copy of A. Nothing happens when presets is
        // empty.
        undoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (canvasView.presets.size() > 0) {
                    ArrayList<EditState> undonePresets = canvasView.undonePresets;
                    undonePresets.add(new EditState(
                            canvasView.currentPreset.bitmap,
                            canvasView.currentPreset.backgroundColor,
                            new ShadowSettings(
                                    canvasView.currentPreset.shadow.color,
                                    new ShadowOffset(
                                            canvasView.currentPreset.shadow.offset.x,
                                            canvasView.currentPreset.shadow.offset.y,
                                            1),
                                    canvasView.currentPreset.shadow.radius,
                                    canvasView.currentPreset.shadow.opacity),
                            new ScaleSettings(canvasView.currentPreset.scale.value),
                            canvasView.currentPreset.palette,
                            canvasView.currentPreset.dominantColors));
                    // The palette lists stay those of the current state, so removing or adding
                    // colours is never undone.
                    ArrayList<EditState> presets = canvasView.presets;
                    EditState previousState = presets.remove(presets.size() - 1);
                    canvasView.currentPreset = new EditState(
                            previousState.bitmap,
                            previousState.backgroundColor,
                            new ShadowSettings(
                                    previousState.shadow.color,
                                    new ShadowOffset(previousState.shadow.offset.x, previousState.shadow.offset.y, 1),
                                    previousState.shadow.radius, previousState.shadow.opacity),
                            new ScaleSettings(previousState.scale.value),
                            canvasView.currentPreset.palette,
                            canvasView.currentPreset.dominantColors);

                    CanvasView.CanvasViewListener canvasViewListener = canvasView.canvasViewListener;
                    if (canvasViewListener != null) {
                        DropImage_Act activity = (DropImage_Act) canvasViewListener;
                        activity.editState = new EditState(
                                canvasView.currentPreset.bitmap,
                                canvasView.currentPreset.backgroundColor,
                                new ShadowSettings(
                                        canvasView.currentPreset.shadow.color,
                                        new ShadowOffset(
                                                canvasView.currentPreset.shadow.offset.x,
                                                canvasView.currentPreset.shadow.offset.y,
                                                1),
                                        canvasView.currentPreset.shadow.radius,
                                        canvasView.currentPreset.shadow.opacity),
                                new ScaleSettings(canvasView.currentPreset.scale.value),
                                activity.editState.palette,
                                activity.editState.dominantColors);
                        activity.refreshFragmentControls();
                    }
                    canvasView.invalidate();
                }


            }
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("WrongConstant")
    public void addCustomColor(String hexColor) {
        if (hexColor.isEmpty()) {
            Toast.makeText(this, "Invalid hex color", Toast.LENGTH_SHORT).show();
            return;
        }
        editState.palette.add(Color.parseColor(hexColor));
        // The new colour is the last row: with the twelve default colours it gets position 12.
        int position = editState.palette.size() - 1;
        List<Fragment> active = getSupportFragmentManager().getFragments();
        if (active != null) {
            for (Fragment fragment : active) {
                if (fragment instanceof drop_BackgroundFrag) {
                    drop_BackgroundFrag bgFragment = (drop_BackgroundFrag) fragment;
                    bgFragment.paletteAdapter.notifyItemInserted(position);

                }
                if (fragment instanceof drop_ShadowFrag) {
                    drop_ShadowFrag shadowFragment = (drop_ShadowFrag) fragment;
                    shadowFragment.paletteAdapter.notifyItemInserted(position);

                }
            }
        }
        // Saving after every addition lets the next photo start with the extended palette.
        getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("palette", new JSONArray(editState.palette).toString()).apply();
    }
}
