package unnamed;

import android.view.View;

import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_Text_Adding;

/**
 * Opens the palette; the picked colour becomes the plain background behind the text.
 */
public class ColorPicker3Listener implements View.OnClickListener {
    public final Activy_Text_Adding activity;

    public ColorPicker3Listener(Activy_Text_Adding activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ColorPickerDialog dialog = new ColorPickerDialog(activity);
        dialog.listener = new ColorSelectListener() {
            @Override
            public void onColorSelected(int color) {
                activity.bgDrawable = "0";
                activity.bgColor = color;
                activity.backgroundPreview.setImageBitmap(null);
                activity.backgroundPreview.setBackgroundColor(color);
                activity.backgroundPreview.setVisibility(View.VISIBLE);
            }
        };
        dialog.show();
    }
}
