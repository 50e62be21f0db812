/*
 * Shows ColorAdapter's swatches as a six-column grid in a dialog. A tap passes that swatch's
 * colour to listener and dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * A dialog of colour swatches; a tapped swatch goes to listener and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {
    /**
     * Must be set before the first tap; it is called without a null check.
     */
    public ColorSelectListener listener;

    public ColorPickerDialog(Activity activity) {
        super(activity);
        final GridView grid = new GridView(activity);
        grid.setNumColumns(6);
        grid.setAdapter(new ColorAdapter(activity, -1));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item at the tapped position is cast to Integer and unboxed into the colour.
                listener.onColorSelected((Integer) grid.getItemAtPosition(position));
                dismiss();
            }
        });
        setContentView(grid);
    }
}
