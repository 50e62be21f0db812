/*
 * A GridView that, after setExpanded(true), measures itself at the full height of all its rows
 * instead of the height its parent offers. The flag is read on each measure pass, so it must be
 * set before layout, or a new layout must be requested, before it takes effect.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class ExpandableHeightGridView extends GridView {


    public boolean expanded = false;


    public ExpandableHeightGridView(Context context) {
        super(context);
    }


    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public ExpandableHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // Measure with the largest AT_MOST size so the grid takes the full height of its content
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
            ViewGroup.LayoutParams params = getLayoutParams();
            // Writing the measured height into the layout params makes the parent use it;
            // getLayoutParams is non-null only once the view has a parent.
            params.height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

}
