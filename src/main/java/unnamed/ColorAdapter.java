/*
 * Backs a grid of color swatches. The constructor fills the list with initColor followed by seven
 * gradient sweeps built by ColorGenerator.addGradientStep, and getView turns each index into an
 * item whose background is that color. Index 0 is a none entry rather than a swatch, and
 * selectedPosition decides which other item shows the check mark.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class ColorAdapter extends BaseAdapter {
    public final List<Integer> list = new ArrayList<>();
    /**
     * Index of the marked item; 0, the none entry, means no swatch is marked, and getView then
     * leaves every mark image as the layout sets it.
     */
    public int selectedPosition = 0;
    public final Context context;

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, whatever its position.
        return 0;
    }

    public ColorAdapter(Context context, int initColor) {
        this.context = context;
        // initColor always takes index 0, so gradient colors start at index 1.
        this.list.add(Integer.valueOf(initColor));
        context.getResources().getDimension(R.dimen.color_colum_Width);
        // each step appends one color to the list and returns the next level
        if (initColor == -1) {
            for (int i = 0; i <= 255; i = ColorGenerator.addGradientStep(255, i, 0, this.list, i, 16)) {
            }
            for (int i = 255; i >= 0; i = ColorGenerator.addGradientStep(i, 255, 0, this.list, i, -16)) {
            }
            for (int i = 0; i <= 255; i = ColorGenerator.addGradientStep(0, 255, i, this.list, i, 16)) {
            }
            for (int i = 255; i >= 0; i = ColorGenerator.addGradientStep(0, i, 255, this.list, i, -16)) {
            }
            for (int i = 0; i <= 255; i = ColorGenerator.addGradientStep(i, 0, 255, this.list, i, 16)) {
            }
            for (int i = 255; i >= 0; i = ColorGenerator.addGradientStep(255, 0, i, this.list, i, -16)) {
            }
            for (int i = 255; i >= 0; i = ColorGenerator.addGradientStep(i, i, i, this.list, i, -11)) {
            }
            return;
        }
        for (int i = 255; i >= 0; i = ColorGenerator.addGradientStep(i, i, i, this.list, i, -11)) {
        }
        for (int i = 255; i >= 0; i = ColorGenerator.addGradientStep(255, 0, i, this.list, i, -16)) {
        }
        for (int i = 0; i <= 255; i = ColorGenerator.addGradientStep(i, 0, 255, this.list, i, 16)) {
        }
        for (int i = 255; i >= 0; i = ColorGenerator.addGradientStep(0, i, 255, this.list, i, -16)) {
        }
        for (int i = 0; i <= 255; i = ColorGenerator.addGradientStep(0, 255, i, this.list, i, 16)) {
        }
        for (int i = 255; i >= 0; i = ColorGenerator.addGradientStep(i, 255, 0, this.list, i, -16)) {
        }
        for (int i = 0; i <= 255; i = ColorGenerator.addGradientStep(255, i, 0, this.list, i, 16)) {
        }
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new item is inflated on every call; the recycled view and the parent are not used, and
        // the item is inflated with no root.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.cp_layout_color, null);
        SquareImageView background = itemView.findViewById(R.id.img_bg);
        SquareImageView mark = itemView.findViewById(R.id.img_src);
        // Position 0 shows the none icon on a white background, whatever initColor is.
        if (position == 0) {
            mark.setImageResource(R.drawable.color_none);
            background.setBackgroundColor(Color.WHITE);
        } else {
            // When selectedPosition is 0, the src image keeps whatever the layout sets.
            if (this.selectedPosition != 0) {
                if (this.selectedPosition == position) {
                    mark.setImageResource(R.drawable.done_color);
                } else {
                    mark.setImageResource(android.R.color.transparent);
                }
            }
            background.setImageResource(android.R.color.transparent);
            background.setBackgroundColor(this.list.get(position).intValue());
        }
        // The background view's id becomes its position, so the id carries the list index.
        background.setId(position);
        return itemView;
    }
}
