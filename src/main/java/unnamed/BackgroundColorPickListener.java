/*
 * Reuses its parent's colour picker flow but applies the picked colour to the background preview
 * instead of the text.
 */
package unnamed;

import android.view.View;

import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_Text_Adding;

/**
 * Opens the palette; the picked colour becomes the plain background behind the text.
 */
public class BackgroundColorPickListener extends TextColorPickListener {

    public BackgroundColorPickListener(Activy_Text_Adding activity) {
        super(activity);
    }

    @Override
    public void onColorPicked(int color) {
        // Resetting bgDrawable and clearing the preview's image first lets the plain colour
        // replace any picture background that was shown before.
        activity.bgDrawable = "0";
        activity.bgColor = color;
        activity.backgroundPreview.setImageBitmap(null);
        activity.backgroundPreview.setBackgroundColor(color);
        activity.backgroundPreview.setVisibility(View.VISIBLE);
    }
}
