/*
 * A scrolling row holding a single horizontal LinearLayout, because a HorizontalScrollView takes
 * one direct child. setAdapter fills that layout with one view per adapter item.
 */
package melvinex.fotocollage.collagemaker.photoeditor.Cp_TemplatesView.customclass;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Horizontally scrolling row that shows one view of its adapter per item.
 */
public class HorizontalListView extends HorizontalScrollView {
    public final LinearLayout row;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    public void setAdapter(ListAdapter adapter) {
        // Old views are removed first, so a new adapter replaces the row instead of appending to
        // it. No convertView is passed, so every item view is built new.
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            row.addView(adapter.getView(i, null, row));
        }
    }
}
