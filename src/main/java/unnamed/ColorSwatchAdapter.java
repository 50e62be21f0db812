/*
 * Binds a list of colours to swatch rows in a RecyclerView. The list passed in is kept by
 * reference, so changes its owner makes show after a notify call. Each holder wires its clicks
 * once, when it is created, and looks up its position at click time, so taps still reach the right
 * entry after inserts or removals.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import melvinex.fotocollage.collagemaker.photoeditor.R;

import java.util.List;

/**
 * Grid of colour swatches for the drop-shadow tabs. A tap hands on the swatch's colour; the
 * remove mark, shown only when removable, hands on its position. The adapter never changes the
 * list itself: the listener does, then notifies.
 */
public class ColorSwatchAdapter extends RecyclerView.Adapter<ColorSwatchAdapter.SwatchHolder> {
    public final Context context;
    public final List<Integer> colors;
    /**
     * May be null; clicks are then ignored.
     */
    public SwatchListener listener;
    /**
     * Read at bind time, so a change shows on rows already bound only after a notify.
     */
    public boolean removable;
    /**
     * Must be set before onCreateViewHolder first runs; holders created earlier keep the old
     * layout.
     */
    public int itemLayout = R.layout.drop_swatch_item;

    public interface SwatchListener {
        void onSwatchClick(int color);

        void onSwatchRemove(int position);
    }

    public ColorSwatchAdapter(Context context, List<Integer> colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public SwatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        return new SwatchHolder(LayoutInflater.from(context).inflate(itemLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(SwatchHolder holder, int position) {
        holder.swatch.setBackgroundColor(colors.get(position));
        // GONE also frees the mark's space in the row.
        holder.remove.setVisibility(removable ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public class SwatchHolder extends RecyclerView.ViewHolder {
        public final View swatch;
        /**
         * Both ids must exist in itemLayout, because the remove mark's listener is set without a
         * null check.
         */
        public final TextView remove;

        public SwatchHolder(View itemView) {
            super(itemView);
            swatch = itemView.findViewById(R.id.swatch);
            remove = itemView.findViewById(R.id.swatchRemove);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Looked up at click time rather than captured at bind time. NO_POSITION
                    // occurs while an item is being removed or before a layout pass, and such taps
                    // are dropped.
                    int position = getBindingAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        // A tap passes the colour value itself, while removal passes the position,
                        // because removal needs the list index.
                        listener.onSwatchClick(colors.get(position));
                    }
                }
            });
            remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getBindingAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onSwatchRemove(position);
                    }
                }
            });
        }
    }
}
