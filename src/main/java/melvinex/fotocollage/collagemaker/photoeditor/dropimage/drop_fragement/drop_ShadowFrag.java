/*
 * Edits the edit state's shadow: radius and opacity on 0 to 100 seek bars, X and Y offset bars
 * that report signed values, a direction spinner that presets both offsets, and two colour grids
 * whose clicks go to onPaletteColorSelected. Seek bar moves are forwarded to the host activity
 * through ShadowListener, and each touch drag on any of the four bars is bracketed by
 * onScaleDragStart and onScaleDragStop. A direction pick moves both offset bars, which can in turn
 * fire onProgressChanged, and those updates are wrapped in onDirectionChangeStart and
 * onDirectionChangeEnd. Initial values are read from the host's edit state, so onAttach must have
 * run first.
 */
package melvinex.fotocollage.collagemaker.photoeditor.dropimage.drop_fragement;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.dropimage.DropImage_Act;

import unnamed.ColorSwatchAdapter;
import unnamed.PaletteListener;

public class drop_ShadowFrag extends Fragment implements SeekBar.OnSeekBarChangeListener, AdapterView.OnItemSelectedListener {
    public PaletteListener editor;
    public ColorSwatchAdapter dominantAdapter;
    public ColorSwatchAdapter.SwatchListener dominantAdapterListener;
    public RecyclerView dominantRecycler;
    public Spinner directionSpinner;
    public ColorSwatchAdapter paletteAdapter;
    public ColorSwatchAdapter.SwatchListener paletteAdapterListener;
    public RecyclerView paletteRecycler;
    public SeekBar offsetXSeekBar;
    public TextView offsetXValueText;
    public SeekBar offsetYSeekBar;
    public TextView offsetYValueText;
    public SeekBar opacitySeekBar;
    public TextView opacityValueText;
    public SeekBar radiusSeekBar;
    public TextView radiusValueText;
    /**
     * Host activity that receives every shadow change; set in onAttach alongside editor.
     */
    public ShadowListener shadowListener;

    public interface ShadowListener {
        void onDirectionChangeEnd();

        void onDirectionChangeStart();

        void onOffsetXChanged(int value, TextView textView);

        void onOffsetYChanged(int value, TextView textView);

        void onOpacityChanged(int value, TextView textView);

        void onPaletteColorSelected(int color);

        void onRadiusChanged(int value, TextView textView);

        void onScaleDragStart();

        void onScaleDragStop();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 matches no branch below and skips both host calls, so choosing the first
        // entry leaves the offsets and the host as they are.
        if (this.shadowListener != null && position > 0) {
            this.shadowListener.onDirectionChangeStart();
        }
        // Each preset writes a progress of 88, 100 or 112, which onProgressChanged turns into an
        // offset of -12, 0 or 12 by subtracting 100; for example position 2 gives X 12 and Y -12.
        if (position == 1) {
            this.offsetXSeekBar.setProgress(88);
            // The label is written after setProgress, so it replaces any text the host put in the
            // same TextView while handling the progress change.
            this.offsetXValueText.setText("-12%");
            this.offsetYSeekBar.setProgress(88);
            this.offsetYValueText.setText("-12%");
        } else if (position == 2) {
            this.offsetXSeekBar.setProgress(112);
            this.offsetXValueText.setText("12%");
            this.offsetYSeekBar.setProgress(88);
            this.offsetYValueText.setText("-12%");
        } else if (position == 3) {
            this.offsetXSeekBar.setProgress(100);
            this.offsetXValueText.setText("0%");
            this.offsetYSeekBar.setProgress(100);
            this.offsetYValueText.setText("0%");
        } else if (position == 4) {
            this.offsetXSeekBar.setProgress(88);
            this.offsetXValueText.setText("-12%");
            this.offsetYSeekBar.setProgress(112);
            this.offsetYValueText.setText("12%");
        } else if (position == 5) {
            this.offsetXSeekBar.setProgress(112);
            this.offsetXValueText.setText("12%");
            this.offsetYSeekBar.setProgress(112);
            this.offsetYValueText.setText("12%");
        }
        // The end call comes after both offset bars are set, so the host sees both offset updates
        // between start and end.
        if (this.shadowListener != null && position > 0) {
            this.shadowListener.onDirectionChangeEnd();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException unless the host activity implements PaletteListener
        // and ShadowListener.
        this.editor = (PaletteListener) context;
        this.shadowListener = (ShadowListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.frag_shadow, viewGroup, false);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each case returns on its own, so one bar's change never reaches another bar's handler;
        // ids not listed here are ignored.
        switch (seekBar.getId()) {
            case R.id.shadowOpacity:
                if (this.shadowListener != null) {
                    // Opacity and radius are passed as raw progress, 0 to 100.
                    this.shadowListener.onOpacityChanged(progress, this.opacityValueText);
                    return;
                }
                return;
            case R.id.shadowRadius:
                if (this.shadowListener != null) {
                    this.shadowListener.onRadiusChanged(progress, this.radiusValueText);
                    return;
                }
                return;
            case R.id.shadowX:
                if (this.shadowListener != null) {
                    // Subtracting 100 turns progress into a signed offset from -100 to 100;
                    // progress 112 reports 12 and 88 reports -12.
                    this.shadowListener.onOffsetXChanged(progress - 100, this.offsetXValueText);
                    return;
                }
                return;
            case R.id.shadowY:
                if (this.shadowListener != null) {
                    this.shadowListener.onOffsetYChanged(progress - 100, this.offsetYValueText);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // All four seek bars share these drag callbacks, whichever of them is being touched.
        if (this.shadowListener != null) {
            this.shadowListener.onScaleDragStart();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (this.shadowListener != null) {
            this.shadowListener.onScaleDragStop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Palette and dominant clicks both go to onPaletteColorSelected, while only the palette
        // grid accepts removals.
        this.paletteAdapterListener = new ColorSwatchAdapter.SwatchListener() {
            @Override
            public void onSwatchClick(int color) {
                if (drop_ShadowFrag.this.shadowListener != null) {
                    drop_ShadowFrag.this.shadowListener.onPaletteColorSelected(color);
                }
            }

            // Removes the swatch from the saved palette and lets the activity update
            @Override
            public void onSwatchRemove(int position) {
                if (drop_ShadowFrag.this.editor != null) {
                    // The position indexes the edit state's palette list, and the activity is then
                    // given the same position.
                    drop_ShadowFrag.this.editor.getEditState().palette.remove(position);
                    ((DropImage_Act) drop_ShadowFrag.this.getActivity()).removePaletteItem(position);
                }
            }
        };
        this.dominantAdapterListener = new ColorSwatchAdapter.SwatchListener() {
            @Override
            public void onSwatchRemove(int position) {
            }

            @Override
            public void onSwatchClick(int color) {
                if (drop_ShadowFrag.this.shadowListener != null) {
                    drop_ShadowFrag.this.shadowListener.onPaletteColorSelected(color);
                }
            }
        };
        view.findViewById(R.id.addColorPalette).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DropImage_Act) drop_ShadowFrag.this.getActivity()).showColorInputDialog();
            }
        });
        this.directionSpinner = view.findViewById(R.id.shadowDirection);
        this.directionSpinner.setSelection(0, false);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.shadow_directions, R.layout.spinneritem);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.directionSpinner.setAdapter(adapter);
        // The listener goes on after the adapter is set, and any report of position 0 is a no-op
        // in onItemSelected.
        this.directionSpinner.setOnItemSelectedListener(this);
        this.radiusValueText = view.findViewById(R.id.txtShadowRadiusValue);
        this.radiusSeekBar = view.findViewById(R.id.shadowRadius);
        this.offsetXValueText = view.findViewById(R.id.txtShadowXValue);
        this.offsetXSeekBar = view.findViewById(R.id.shadowX);
        this.offsetYValueText = view.findViewById(R.id.txtShadowYValue);
        this.offsetYSeekBar = view.findViewById(R.id.shadowY);
        this.opacityValueText = view.findViewById(R.id.txtShadowOpacityValue);
        this.opacitySeekBar = view.findViewById(R.id.shadowOpacity);
        this.radiusSeekBar.setMax(100);
        // Radius is stored as a fraction; 0.25 gives progress 25 and label "25%", with the cast
        // truncating any remainder.
        this.radiusSeekBar.setProgress((int) (this.editor.getEditState().shadow.radius * 100.0f));
        // Each bar's listener is attached after its initial setProgress, so filling in stored
        // values does not report changes back to the host.
        this.radiusSeekBar.setOnSeekBarChangeListener(this);
        this.radiusValueText.setText(((int) (this.editor.getEditState().shadow.radius * 100.0f)) + "%");
        // Offset seek bars run 0..200, with 100 meaning no offset
        this.offsetXSeekBar.setMax(200);
        // Progress is the offset times 100 plus 100; an offset of 0.25 gives 125 and -0.5 gives
        // 50.
        this.offsetXSeekBar.setProgress((int) ((this.editor.getEditState().shadow.offset.x * 100.0f) + 100.0f));
        this.offsetXSeekBar.setOnSeekBarChangeListener(this);
        // The label shows the unshifted value, e.g. "25%" for progress 125, matching what
        // onProgressChanged reports after subtracting 100.
        this.offsetXValueText.setText(((int) (this.editor.getEditState().shadow.offset.x * 100.0f)) + "%");
        this.offsetYSeekBar.setMax(200);
        this.offsetYSeekBar.setProgress((int) ((this.editor.getEditState().shadow.offset.y * 100.0f) + 100.0f));
        this.offsetYSeekBar.setOnSeekBarChangeListener(this);
        this.offsetYValueText.setText(((int) (this.editor.getEditState().shadow.offset.y * 100.0f)) + "%");
        this.opacitySeekBar.setMax(100);
        // Opacity follows the radius rule: a fraction times 100, truncated, within 0 to 100.
        this.opacitySeekBar.setProgress((int) (this.editor.getEditState().shadow.opacity * 100.0f));
        this.opacitySeekBar.setOnSeekBarChangeListener(this);
        this.opacityValueText.setText(((int) (this.editor.getEditState().shadow.opacity * 100.0f)) + "%");
        this.paletteRecycler = view.findViewById(R.id.rvColorPalette);
        // Eight swatches per row; both grids are marked fixed size.
        this.paletteRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        this.paletteRecycler.setHasFixedSize(true);
        // Palette swatches are removable, with removal handled by paletteAdapterListener; the
        // dominant grid below is not.
        this.paletteAdapter = new ColorSwatchAdapter(getActivity(), this.editor.getEditState().palette);
        this.paletteAdapter.listener = this.paletteAdapterListener;
        this.paletteAdapter.removable = true;
        this.paletteRecycler.setAdapter(this.paletteAdapter);
        this.dominantRecycler = view.findViewById(R.id.rvColorDominant);
        this.dominantRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        this.dominantRecycler.setHasFixedSize(true);
        // Both adapters take their lists from the edit state returned by the host.
        this.dominantAdapter = new ColorSwatchAdapter(getActivity(), this.editor.getEditState().dominantColors);
        this.dominantAdapter.listener = this.dominantAdapterListener;
        this.dominantRecycler.setAdapter(this.dominantAdapter);
    }
}
