/*
 * Lets the user pick an aspect ratio from a row of tagged buttons. Each tap crops the original
 * bitmap afresh, shows the crop and marks that button selected. Apply hands the last crop to the
 * editor.
 */
package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_crop;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.CPEPreviewDialog;

/**
 * Full-screen crop of the editor's photo to an aspect ratio, centred. Apply hands the cropped
 * bitmap to the editor; Close leaves the photo as it was.
 */
public class CPEFragmentCropDialog extends CPEPreviewDialog {
    public LinearLayout ratioBar;
    public Bitmap croppedBitmap;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.cpe_crop_dialog, container, false);
        preview = view.findViewById(R.id.crop_preview);
        ratioBar = view.findViewById(R.id.crop_ratios);
        // Before any tap, result() is the uncropped original.
        croppedBitmap = bitmap;
        preview.setImageBitmap(croppedBitmap);

        View.OnClickListener ratioListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each ratio button's tag is "x:y"; "0:0" is the uncropped photo.
                String[] ratio = ((String) v.getTag()).split(":");
                // Always crops from bitmap, not the last crop, so trying ratios one after another
                // never compounds. A tag that isn't two integers makes parseInt throw.
                croppedBitmap = cropToRatio(bitmap, Integer.parseInt(ratio[0]), Integer.parseInt(ratio[1]));
                preview.setImageBitmap(croppedBitmap);
                // Only the tapped child ends up selected.
                for (int i = 0; i < ratioBar.getChildCount(); i++) {
                    ratioBar.getChildAt(i).setSelected(ratioBar.getChildAt(i) == v);
                }
            }
        };
        // Every child of ratioBar gets this listener, so every child needs a tag in that form.
        for (int i = 0; i < ratioBar.getChildCount(); i++) {
            ratioBar.getChildAt(i).setOnClickListener(ratioListener);
        }
        // Marks the first child selected while croppedBitmap still holds the uncropped photo.
        ratioBar.getChildAt(0).setSelected(true);

        setButtons(view, R.id.crop_apply, R.id.crop_close);
        return view;
    }

    @Override
    public Bitmap result() {
        return croppedBitmap;
    }

    /**
     * The largest centred part of source with sides in the ratio x:y. For example 400x300 at 1:1
     * gives the middle 300x300.
     */
    public static Bitmap cropToRatio(Bitmap source, int x, int y) {
        // A zero on either side returns the source object itself, not a copy.
        if (x == 0 || y == 0) {
            return source;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        // Compares width/height with x/y by cross-multiplying, so no division is needed. For
        // 400x300 at 16:9, 3600 is not greater than 4800, so height becomes 400*9/16 = 225.
        if (width * y > height * x) {
            width = height * x / y;
        } else {
            height = width * y / x;
        }
        // Centres the crop. For 300 - 225 = 75 the top is 37, and integer division leaves the odd
        // pixel at the bottom or right.
        return Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
    }
}
