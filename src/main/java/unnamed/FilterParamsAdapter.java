/*
 * Keeps four FilterParam entries, built in the constructor from string resources, and lists their
 * names with one row marked as selected. Tapping a row moves selected to that row, redraws every
 * row so that only it keeps the selected state, and passes that entry to the editing activity,
 * which the constructor installs as the listener. Each FilterParam holds its own current value;
 * format has four numbered placeholders for those values in list order.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpactivities.CPE_Activy_EditImage;

import java.util.ArrayList;
import java.util.List;

/**
 * The four adjustments of the photo editor's filter, in the order of the placeholders of format.
 * A tapped row is handed to the listener, which lets the slider move that value.
 */
public class FilterParamsAdapter extends RecyclerView.Adapter<FilterParamsAdapter.ParamHolder> {
    public ParamListener listener;
    public List<FilterParam> params = new ArrayList<>();
    /**
     * Placeholder {0} is brightness, {1} contrast, {2} saturation and {3} exposure, matching
     * params indexes 0 to 3, so the list order cannot change unless this string changes with it.
     */
    public String format = "@adjust brightness {0} @adjust contrast {1} @adjust saturation {2} @adjust exposure {3}";
    /**
     * Starts at 0, so brightness shows as selected before any tap.
     */
    public int selected = 0;

    public interface ParamListener {
        void onFilterSelected(FilterParam param);
    }

    public static class FilterParam {
        public String name;
        public float min;
        public float max;
        public float value;

        public FilterParam(String name, float min, float max, float value) {
            this.name = name;
            this.min = min;
            this.max = max;
            this.value = value;
        }
    }

    public FilterParamsAdapter(Context context, CPE_Activy_EditImage activity) {
        // The activity has to implement ParamListener; it is kept here to receive row taps.
        this.listener = activity;
        params.add(new FilterParam(context.getString(R.string.pe_brightness), -1f, 1f, 0f));
        // Contrast and saturation run 0..2, with 1 meaning no change; brightness and exposure run
        // -1..1, with 0 meaning no change.
        params.add(new FilterParam(context.getString(R.string.pe_contrast), 0f, 2f, 1f));
        params.add(new FilterParam(context.getString(R.string.pe_saturation), 0f, 2f, 1f));
        params.add(new FilterParam(context.getString(R.string.pe_exposure), -1f, 1f, 0f));
    }

    @Override
    public ParamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ParamHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cpe_filter_param_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ParamHolder holder, int position) {
        holder.name.setText(params.get(position).name);
        holder.name.setSelected(position == selected);
    }

    @Override
    public int getItemCount() {
        return params.size();
    }

    public class ParamHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ParamHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txtParam);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, not when the holder is created,
                    // because holders are reused for other rows.
                    selected = getBindingAdapterPosition();
                    // A full redraw clears the mark on the previous row as well as setting it on
                    // the new one.
                    notifyDataSetChanged();
                    listener.onFilterSelected(params.get(selected));
                }
            });
        }
    }
}
