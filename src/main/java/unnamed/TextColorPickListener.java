/*
 * A click handler that opens a ColorPickerDialog and routes the picked colour through
 * onColorPicked. Subclasses override onColorPicked to send the colour to a different applyColor
 * target.
 */
package unnamed;

import android.view.View;

import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_Text_Adding;

/**
 * Opens the palette; the picked colour becomes the text colour (applyColor target 1).
 */
public class TextColorPickListener implements View.OnClickListener {
    public final Activy_Text_Adding activity;

    public TextColorPickListener(Activy_Text_Adding activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A new dialog and a new listener are made on every click.
        ColorPickerDialog dialog = new ColorPickerDialog(activity);
        dialog.listener = new ColorSelectListener() {
            @Override
            public void onColorSelected(int color) {
                onColorPicked(color);
            }
        };
        dialog.show();
    }

    public void onColorPicked(int color) {
        activity.applyColor(color, 1);
    }
}
