/*
 * Base for the editor's full-screen previews. A subclass builds its own view, fills preview from
 * bitmap and calls setButtons. Apply then passes result() to editor.onBitmapEdited, and onStart
 * stretches the window over a black background.
 */
package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpactivities.CPE_Activy_EditImage;

/**
 * Full-screen black dialog that previews an edit of the editor's bitmap. Apply hands result() to
 * the editor; Close leaves the photo as it was.
 */
public abstract class CPEPreviewDialog extends DialogFragment {
    /**
     * Both must be set by whoever shows the dialog. Subclasses read bitmap while building the
     * view, and Apply calls editor.
     */
    public Bitmap bitmap;
    public CPE_Activy_EditImage editor;
    public ImageView preview;

    public abstract Bitmap result();

    /**
     * Both ids must be in view, or findViewById gives null and the listener call throws.
     */
    public void setButtons(View view, int applyId, int closeId) {
        view.findViewById(applyId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // result() is read before dismiss, while the subclass still holds its latest
                // preview.
                editor.onBitmapEdited(result());
                dismiss();
            }
        });
        view.findViewById(closeId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can return null, so the window calls are guarded.
        if (dialog != null) {
            // Runs after super.onStart, when the window exists, so full screen replaces the
            // default dialog size.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
    }
}
