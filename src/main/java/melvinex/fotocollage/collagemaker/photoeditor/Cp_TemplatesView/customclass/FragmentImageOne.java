/*
 * Font picker fragment that fills a list of font asset paths and shows them in a grid, where each
 * cell's label is drawn in its own font. A tap applies the chosen font to the text editor activity
 * reached through the static callback on EditorHub. The adapter and the click handler share one
 * list, so a grid position maps straight to an asset path. The callback must already be set when a
 * tap arrives; otherwise the tap does nothing.
 */
package melvinex.fotocollage.collagemaker.photoeditor.Cp_TemplatesView.customclass;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_Text_Adding;

import java.util.ArrayList;

import unnamed.ActivityCallback;
import unnamed.ActivityHolder;
import unnamed.EditorHub;

public class FragmentImageOne extends Fragment {
    public GridView gridView;
    /**
     * Asset paths in grid order; rebuilt on each onCreateView and shared by reference with the
     * adapter.
     */
    public ArrayList<String> fontFiles = new ArrayList<>();

    /**
     * Grid adapter that renders one cell per asset path and sets only the label's typeface.
     */
    public class FontAdapter extends BaseAdapter {
        public final Context context;
        public final ArrayList<String> fontNames;

        public class ViewHolder {
            public TextView label;

            ViewHolder() {
            }
        }

        /**
         * Returns null for every position, so item lookups go through the list directly, as the
         * click handler does.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        public FontAdapter(Context context, ArrayList<String> fontNames) {
            this.context = context;
            this.fontNames = fontNames;
        }

        @Override
        public int getCount() {
            return this.fontNames.size();
        }

        /**
         * A recycled cell reuses the ViewHolder stored in its tag, which skips inflation and
         * findViewById. The typeface is still loaded from assets on every bind; for example,
         * scrolling back to cell 3 loads its font file again.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (view == null) {
                // With no parent given, layout attributes on the cell's root element are not
                // applied at inflation.
                view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.grid_assets, null);
                viewHolder = new ViewHolder();
                viewHolder.label = view.findViewById(R.id.grid_text);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.label.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.fontNames.get(i)));
            return view;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.cp_fragment_image_one, viewGroup, false);
        // onCreateView runs again whenever the view is recreated, so the list is cleared first;
        // without this the 49 entries would be appended again, giving 98 cells.
        this.fontFiles.clear();
        this.fontFiles.add("fonts/fon1.otf");
        this.fontFiles.add("fonts/fon2.ttf");
        this.fontFiles.add("fonts/fon3.ttf");
        this.fontFiles.add("fonts/fon4.ttf");
        this.fontFiles.add("fonts/fon5.ttf");
        this.fontFiles.add("fonts/fon6.ttf");
        this.fontFiles.add("fonts/fon7.ttf");
        this.fontFiles.add("fonts/fon8.otf");
        this.fontFiles.add("fonts/fon9.otf");
        this.fontFiles.add("fonts/fon10.otf");
        this.fontFiles.add("fonts/fon11.ttf");
        this.fontFiles.add("fonts/fon12.ttf");
        this.fontFiles.add("fonts/fon13.otf");
        this.fontFiles.add("fonts/fon14.ttf");
        this.fontFiles.add("fonts/fon15.otf");
        this.fontFiles.add("fonts/fon16.ttf");
        this.fontFiles.add("fonts/fon17.ttf");
        this.fontFiles.add("fonts/fon18.ttf");
        this.fontFiles.add("fonts/fon19.otf");
        this.fontFiles.add("fonts/fon20.otf");
        this.fontFiles.add("fonts/fon21.ttf");
        this.fontFiles.add("fonts/fon22.otf");
        this.fontFiles.add("fonts/fon23.otf");
        this.fontFiles.add("fonts/fon24.otf");
        this.fontFiles.add("fonts/fon25.otf");
        this.fontFiles.add("fonts/fon26.otf");
        this.fontFiles.add("fonts/fon27.otf");
        this.fontFiles.add("fonts/fon28.otf");
        this.fontFiles.add("fonts/fon29.otf");
        this.fontFiles.add("fonts/fon30.otf");
        this.fontFiles.add("fonts/fon31.ttf");
        this.fontFiles.add("fonts/fon32.otf");
        this.fontFiles.add("fonts/fon33.otf");
        this.fontFiles.add("fonts/fon34.otf");
        this.fontFiles.add("fonts/fon35.otf");
        this.fontFiles.add("fonts/fon36.otf");
        this.fontFiles.add("fonts/fon37.ttf");
        this.fontFiles.add("fonts/fon38.otf");
        this.fontFiles.add("fonts/fon39.ttf");
        this.fontFiles.add("fonts/fon40.ttf");
        this.fontFiles.add("fonts/fon41.otf");
        this.fontFiles.add("fonts/fon42.otf");
        this.fontFiles.add("fonts/fon43.otf");
        this.fontFiles.add("fonts/fon44.otf");
        this.fontFiles.add("fonts/fon45.otf");
        this.fontFiles.add("fonts/fon46.otf");
        this.fontFiles.add("fonts/fon47.otf");
        this.fontFiles.add("fonts/fon48.otf");
        this.fontFiles.add("fonts/fon49.otf");
        // The adapter holds this same list, so its count is the list size, 49 here.
        FontAdapter fontAdapter = new FontAdapter(getActivity(), this.fontFiles);
        this.gridView = rootView.findViewById(R.id.grid);
        this.gridView.setAdapter(fontAdapter);
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
                // The position indexes the list the adapter displays, so tapping the first cell
                // picks fonts/fon1.otf.
                String fontName = FragmentImageOne.this.fontFiles.get(position);
                ActivityCallback callback = EditorHub.callback;
                // The callback is a static field; when it is null the tap is ignored.
                if (callback != null) {
                    // The cast assumes the callback is an ActivityHolder; any other implementation
                    // would throw ClassCastException here.
                    ActivityHolder holder = (ActivityHolder) callback;
                    Activy_Text_Adding activity = holder.activity;
                    // The name is recorded on the activity first; the typeface load below reads it
                    // back from this field.
                    activity.fontName = fontName;
                    // Apply the chosen font to the edited text while keeping its content
                    Editable text = activity.editText.getText();
                    activity.editText.setTypeface(Typeface.createFromAsset(activity.getAssets(), holder.activity.fontName));
                    // The saved Editable is set back after the typeface change, then invalidate
                    // requests a redraw.
                    holder.activity.editText.setText(text);
                    holder.activity.editText.invalidate();
                }
            }
        });
        return rootView;
    }
}
