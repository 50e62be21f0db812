package unnamed;

import android.view.View;

import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_Text_Adding;

/**
 * Opens the palette; the picked colour becomes the shadow colour (applyColor target 2).
 */
public class ColorPicker2Listener implements View.OnClickListener {
    public final Activy_Text_Adding activity;

    public ColorPicker2Listener(Activy_Text_Adding activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ColorPickerDialog dialog = new ColorPickerDialog(activity);
        dialog.listener = new ColorSelectListener() {
            @Override
            public void onColorSelected(int color) {
                activity.applyColor(color, 2);
            }
        };
        dialog.show();
    }
}
