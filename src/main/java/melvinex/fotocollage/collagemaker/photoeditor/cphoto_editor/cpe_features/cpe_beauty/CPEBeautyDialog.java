/*
 * Builds a preview from two seek bars. Each change recomputes applyBeauty from the untouched
 * original bitmap and shows it. Apply hands the last result to the editor.
 */
package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_beauty;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.CPEPreviewDialog;

/**
 * Full-screen beauty retouch: Smooth softens the photo, Whiten lightens it, both 0 to 100. Apply
 * hands the result to the editor; Close leaves the photo as it was.
 */
public class CPEBeautyDialog extends CPEPreviewDialog {
    public SeekBar smoothBar;
    public SeekBar whitenBar;
    public Bitmap beautyBitmap;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This has to happen before the dialog's content is set, which DialogFragment does after
        // onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.cpe_beauty_dialog, container, false);
        preview = view.findViewById(R.id.beauty_preview);
        smoothBar = view.findViewById(R.id.beauty_smooth);
        whitenBar = view.findViewById(R.id.beauty_whiten);
        // Until a bar moves, result() is the original bitmap itself, so an immediate Apply hands
        // back the same photo.
        beautyBitmap = bitmap;
        preview.setImageBitmap(beautyBitmap);

        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every change starts again from bitmap with both bars' current values, so effects
                // never stack. Each call allocates a full copy of the photo.
                beautyBitmap = applyBeauty(bitmap, smoothBar.getProgress(), whitenBar.getProgress());
                preview.setImageBitmap(beautyBitmap);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        // One listener serves both bars, so moving either one reapplies both values.
        smoothBar.setOnSeekBarChangeListener(listener);
        whitenBar.setOnSeekBarChangeListener(listener);

        setButtons(view, R.id.beauty_apply, R.id.beauty_close);
        return view;
    }

    @Override
    public Bitmap result() {
        return beautyBitmap;
    }

    /**
     * Smooth blends in a soft copy (the photo scaled down 8 times and back up) at smooth %, then
     * Whiten screens white over it at up to 40 % (whiten 100).
     */
    public static Bitmap applyBeauty(Bitmap source, int smooth, int whiten) {
        // A mutable copy, so the canvas draws into it and the source stays as it was.
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // The soft copy is 1/8 size, for example 1000x600 gives 125x75. Math.max keeps each side
        // at least 1 for photos under 8 pixels, since createScaledBitmap needs positive sizes.
        Bitmap soft = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / 8), Math.max(1, source.getHeight() / 8), true);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Maps 0 to 100 onto alpha 0 to 255, for example smooth 50 gives 127. At 100 the soft copy
        // fully covers the photo.
        paint.setAlpha(smooth * 255 / 100);
        // A null source rect takes the whole soft copy. Stretching it back to full size with
        // filtering is what blurs it.
        canvas.drawBitmap(soft, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        // whiten 100 gives alpha 102, about 40 % of 255, and whiten 50 gives 51. SCREEN with white
        // only lightens, and alpha 0 leaves the photo unchanged.
        canvas.drawColor(Color.argb(whiten * 102 / 100, 255, 255, 255), PorterDuff.Mode.SCREEN);
        return result;
    }
}
