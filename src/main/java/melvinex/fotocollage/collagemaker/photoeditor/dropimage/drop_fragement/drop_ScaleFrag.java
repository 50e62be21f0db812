/*
 * Binds one seek bar to the edit state's scale, showing it as a whole number from 0 to 100, and
 * forwards each change plus the start and end of every drag to the host activity. The host must
 * implement both ScaleListener and PaletteListener, since onAttach casts it to each.
 */
package melvinex.fotocollage.collagemaker.photoeditor.dropimage.drop_fragement;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import melvinex.fotocollage.collagemaker.photoeditor.R;

import unnamed.PaletteListener;

public class drop_ScaleFrag extends Fragment implements SeekBar.OnSeekBarChangeListener {
    public PaletteListener editor;
    public SeekBar scaleSeekBar;
    public ScaleListener scaleListener;
    public TextView scaleValueText;

    public interface ScaleListener {
        void onScaleChanged(int scale, TextView textView);

        void onScaleDragStart();

        void onScaleDragStop();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.scaleListener = (ScaleListener) context;
        this.editor = (PaletteListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.frag_scale, viewGroup, false);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the centerScaling bar is forwarded; progress goes through whether or not the user
        // moved it, together with the label so the host can update its text.
        if (seekBar.getId() == R.id.centerScaling && this.scaleListener != null) {
            this.scaleListener.onScaleChanged(progress, this.scaleValueText);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (this.scaleListener != null) {
            this.scaleListener.onScaleDragStart();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (this.scaleListener != null) {
            this.scaleListener.onScaleDragStop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.scaleValueText = view.findViewById(R.id.txtCenterScalingValue);
        this.scaleSeekBar = view.findViewById(R.id.centerScaling);
        this.scaleSeekBar.setMax(100);
        // Scale is stored as a fraction; 0.5 gives progress 50, and the cast truncates, so 0.557
        // gives 55.
        this.scaleSeekBar.setProgress((int) (this.editor.getEditState().scale.value * 100.0f));
        this.scaleValueText.setText(String.valueOf(this.scaleSeekBar.getProgress()));
        // The listener is attached after the initial progress is set, so that setup does not
        // report a scale change to the host.
        this.scaleSeekBar.setOnSeekBarChangeListener(this);
    }
}
