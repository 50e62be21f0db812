/*
 * Shows two grids of colour swatches, one from the edit state's dominant colours and one from its
 * saved palette, and reports a tapped swatch in either grid to the host activity as the chosen
 * colour. The host is cast in onAttach to both PaletteListener and ColorListener, and its edit
 * state supplies the list each adapter shows, so onAttach must run before onViewCreated, as the
 * fragment lifecycle ensures. Only palette swatches can be removed; a removal is applied to the
 * edit state's palette list by position and then passed to the activity with the same position.
 */
package melvinex.fotocollage.collagemaker.photoeditor.dropimage.drop_fragement;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.dropimage.DropImage_Act;

import unnamed.ColorSwatchAdapter;
import unnamed.PaletteListener;

public class drop_BackgroundFrag extends Fragment {
    /**
     * Host activity, used as the source of the edit state; set in onAttach.
     */
    public PaletteListener editor;
    public ColorSwatchAdapter dominantAdapter;
    public ColorSwatchAdapter.SwatchListener dominantAdapterListener;
    public RecyclerView dominantRecycler;
    /**
     * Host activity that receives picked colours; set in onAttach.
     */
    public ColorListener colorListener;
    public ColorSwatchAdapter paletteAdapter;
    public ColorSwatchAdapter.SwatchListener paletteAdapterListener;
    public RecyclerView paletteRecycler;

    public interface ColorListener {
        void onColorSelected(int color);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException if the host activity does not implement the
        // interface, so any activity showing this fragment must implement PaletteListener and
        // ColorListener.
        this.editor = (PaletteListener) context;
        this.colorListener = (ColorListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.frag_background, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Palette swatches forward clicks as colour picks and also handle removal, since the
        // palette adapter is made removable below.
        this.paletteAdapterListener = new ColorSwatchAdapter.SwatchListener() {
            @Override
            public void onSwatchClick(int color) {
                if (drop_BackgroundFrag.this.colorListener != null) {
                    drop_BackgroundFrag.this.colorListener.onColorSelected(color);
                }
            }

            // Removes the swatch from the saved palette and lets the activity update
            @Override
            public void onSwatchRemove(int position) {
                if (drop_BackgroundFrag.this.editor != null) {
                    // The swatch position is used as an index into the edit state's palette list,
                    // and the activity is then given that same position.
                    drop_BackgroundFrag.this.editor.getEditState().palette.remove(position);
                    ((DropImage_Act) drop_BackgroundFrag.this.getActivity()).removePaletteItem(position);
                }
            }
        };
        this.dominantAdapterListener = new ColorSwatchAdapter.SwatchListener() {
            @Override
            public void onSwatchRemove(int position) {
            }

            @Override
            public void onSwatchClick(int color) {
                if (drop_BackgroundFrag.this.colorListener != null) {
                    drop_BackgroundFrag.this.colorListener.onColorSelected(color);
                }
            }
        };
        this.paletteRecycler = view.findViewById(R.id.rvColorPalette);
        view.findViewById(R.id.addColorPalette).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DropImage_Act) drop_BackgroundFrag.this.getActivity()).showColorInputDialog();
            }
        });
        // Eight swatches per row; fixed size tells RecyclerView that adapter changes do not resize
        // the list view itself.
        this.paletteRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        this.paletteRecycler.setHasFixedSize(true);
        this.dominantRecycler = view.findViewById(R.id.rvColorDominant);
        this.dominantRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        this.dominantRecycler.setHasFixedSize(true);
        // editor is set in onAttach, which runs before onViewCreated, so getEditState() can be
        // read here.
        this.dominantAdapter = new ColorSwatchAdapter(getActivity(), this.editor.getEditState().dominantColors);
        // Dominant colours take clicks only; remove events do nothing and this adapter is left
        // non-removable.
        this.dominantAdapter.listener = new ColorSwatchAdapter.SwatchListener() {
            @Override
            public void onSwatchRemove(int position) {
            }

            @Override
            public void onSwatchClick(int color) {
                if (drop_BackgroundFrag.this.colorListener != null) {
                    drop_BackgroundFrag.this.colorListener.onColorSelected(color);
                }
            }
        };
        this.dominantRecycler.setAdapter(this.dominantAdapter);
        this.paletteAdapter = new ColorSwatchAdapter(getActivity(), this.editor.getEditState().palette);
        this.paletteAdapter.listener = this.paletteAdapterListener;
        // Only the palette grid allows removal, which goes through
        // paletteAdapterListener.onSwatchRemove above.
        this.paletteAdapter.removable = true;
        this.paletteRecycler.setAdapter(this.paletteAdapter);
    }
}
