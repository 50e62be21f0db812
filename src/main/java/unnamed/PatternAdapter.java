/*
 * Binds one of three kinds of list into a RecyclerView of image-and-label cells and reports taps
 * to a Listener. The first constructor takes string items, and its patterns flag decides whether a
 * tap reports the item itself or its position. The second constructor builds a colour list from
 * ColorAdapter and reports colours. The holder's click handler updates selected and rebinds the
 * old and new rows, so that only one row shows selectedColor.
 */
package unnamed;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import melvinex.fotocollage.collagemaker.photoeditor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The collage background list: pattern files (a tap hands on the path), entries of the first
 * level (labels or folder thumbnails; a tap hands on the position) or colour swatches (a tap hands
 * on the colour). The tapped item is shown in selectedColor, the others in normalColor.
 */
public class PatternAdapter extends RecyclerView.Adapter<PatternAdapter.ItemHolder> {
    public final Activity activity;
    public final List<String> items;
    public final List<Integer> colors;
    public final Listener listener;
    public final int normalColor;
    public final int selectedColor;
    public final boolean patterns;
    public final boolean markSelected;
    /**
     * Adapter position of the last tapped row; it stays -1 until the first tap, which matches no
     * row.
     */
    public int selected = -1;

    public interface Listener {
        void onItemClick(int positionOrColor);

        void onPatternClick(String path);
    }

    public PatternAdapter(Activity activity, List<String> items, Listener listener, int normalColor, int selectedColor,
            boolean patterns, boolean markSelected) {
        this.activity = activity;
        this.items = items;
        this.colors = null;
        this.listener = listener;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.patterns = patterns;
        this.markSelected = markSelected;
    }

    /** The colour list: the swatches of ColorAdapter, white first. */
    public PatternAdapter(Activity activity, Listener listener, int normalColor, int selectedColor) {
        this.activity = activity;
        this.items = null;
        // Copied into a new ArrayList, so this adapter owns its colour list; the -1 is passed to
        // ColorAdapter as it stands.
        this.colors = new ArrayList<>(new ColorAdapter(activity, -1).list);
        this.listener = listener;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.patterns = false;
        this.markSelected = true;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(activity).inflate(R.layout.cp_pattern_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // An adapter made with markSelected false shows normalColor on every row, even after taps.
        holder.itemView.setBackgroundColor(markSelected && position == selected ? selectedColor : normalColor);
        // Colour mode: the bitmap and label are cleared so that a recycled holder shows only the
        // swatch.
        if (colors != null) {
            holder.image.setImageBitmap(null);
            holder.image.setBackgroundColor(colors.get(position));
            holder.label.setText("");
            return;
        }
        String item = items.get(position);
        // An item that names an existing file is shown as its decoded bitmap with no label; any
        // other string is shown as text with no image.
        boolean file = new File(item).isFile();
        holder.image.setImageBitmap(file ? BitmapFactory.decodeFile(item) : null);
        holder.label.setText(file ? "" : item);
    }

    @Override
    public int getItemCount() {
        // Exactly one of colors and items is non-null, depending on which constructor ran.
        return colors != null ? colors.size() : items.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView label;

        public ItemHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.pattern_image);
            label = itemView.findViewById(R.id.pattern_label);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row being removed, or not yet laid out, has no position, so its tap is
                    // ignored.
                    int position = getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // selected is changed before the notifications, so both rebinds see the new
                    // value and the two backgrounds swap.
                    int previous = selected;
                    selected = position;
                    notifyItemChanged(previous);
                    notifyItemChanged(position);
                    // For example, tapping row 2 reports colors.get(2) in a colour list,
                    // onPatternClick(items.get(2)) in a pattern list, and onItemClick(2)
                    // otherwise.
                    if (colors != null) {
                        listener.onItemClick(colors.get(position));
                    } else if (patterns) {
                        listener.onPatternClick(items.get(position));
                    } else {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }
}
