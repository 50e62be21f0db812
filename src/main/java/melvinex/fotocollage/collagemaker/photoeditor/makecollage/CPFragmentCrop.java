/*
 * Shows a crop view over a bitmap the activity supplies, lets the user pick one of seven crop
 * modes, and on apply sends the chosen rectangle to the collage view and removes itself. onAttach
 * stores the context, and onStart builds the CropView from sourceBitmap and wires every button to
 * one shared listener. Clicks pass through ClickDispatcher to ViewClickHandler. The cropReady flag
 * makes apply and cancel wait until onStart has built the view.
 */
package melvinex.fotocollage.collagemaker.photoeditor.makecollage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import melvinex.fotocollage.collagemaker.photoeditor.R;

import java.util.Objects;

public class CPFragmentCrop extends Fragment {
    public CropHost      host;
    public ImageView[]   modeButtons;
    /**
     * Stays false until onStart creates cropView, so apply and cancel do nothing before a crop
     * view exists.
     */
    public boolean       cropReady     = false;
    public CropView      cropView;
    public View.OnClickListener clickListener = new ClickDispatcher();
    /**
     * Must be set before onStart runs, because it is passed straight into the CropView
     * constructor.
     */
    public Bitmap sourceBitmap;

    public class ClickDispatcher implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            ViewClickHandler(v);
        }
    }

    public Context context;

    public interface CropHost {}


    /**
     * The mode passed to setMode is not the highlight index. For example, button10 sets mode 9 but
     * highlights index 3, because onStart fills modeButtons in the order button1, button2,
     * button8, button10, button6, button35, button916. Ids that match no branch are ignored.
     */
    public void ViewClickHandler(View v) {
                int id  = v.getId();
        if (id == R.id.button1) {
            cropView.setMode(0);                highlightButton(0);
        } else
        if (id == R.id.button2) {
            cropView.setMode(1);                highlightButton(1);
        } else
        if (id == R.id.button10) {
            cropView.setMode(9);                highlightButton(3);
        } else
        if (id == R.id.button8) {
            cropView.setMode(7);                highlightButton(2);
        } else
        if (id == R.id.button35) {
            cropView.setMode(35);               highlightButton(5);
        } else
        if (id == R.id.button916) {
            cropView.setMode(916);              highlightButton(6);
        } else
        if (id == R.id.button6) {
            cropView.setMode(5);                highlightButton(4);
        } else
        if (id == R.id.button_ok || id == R.id.button_apply_action) {
            if (cropReady) {
                // The four edges are read from the crop view as it stands when apply is pressed.
                int left = cropView.getLeftPos();
                int top = cropView.getTopPos();
                int right = cropView.getRightPos();
                int bottom = cropView.getBottomPos();
                CPCollageCreate.CropCallback callback = (CPCollageCreate.CropCallback) host;
                // Throws a NullPointerException if host is null, before the collage view is
                // changed.
                Objects.requireNonNull(callback);
                // The rectangle goes to the static collage view on the activity class before the
                // crop screen is taken down.
                CPCollageCreate.collageView.setCropBitmap(left, top, right, bottom);
                // the callback belongs to the hosting collage screen
                CPCollageCreate collageCreate = (CPCollageCreate) getActivity();
                collageCreate.cropFragment.sourceBitmap = null;
                FragmentManager supportFragmentManager = collageCreate.getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Removes the instance held in the activity's cropFragment field, which also had
                // its bitmap cleared just above.
                transaction.remove(collageCreate.cropFragment);
                transaction.commit();
            }
        } else
        if (id == R.id.button_cancel_action) {
            // Cancel removes the fragment without touching the collage view, so its image stays as
            // it was.
            if (cropReady) {
                CPCollageCreate.CropCallback callback = (CPCollageCreate.CropCallback) host;
                CPCollageCreate collageCreate = (CPCollageCreate) getActivity();
                FragmentManager supportFragmentManager = collageCreate.getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.remove(collageCreate.cropFragment);
                transaction.commit();
            }
        }

    }

    /**
     * Every button is first tinted white, then index i gets the accent tint, so exactly one looks
     * selected. i must be 0 to 6, or the array access throws.
     */
    public void highlightButton(int i) {
        for (int j = 0; j < modeButtons.length; ++j) {
            modeButtons[j].setColorFilter(ContextCompat.getColor(context, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
        }
        modeButtons[i].setColorFilter(ContextCompat.getColor(context, R.color.colorAccentLight), PorterDuff.Mode.MULTIPLY);
    }




    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity mainActivity) {
        super.onAttach(mainActivity);
        // Kept for the tint colours and for constructing CropView in onStart.
        context = getActivity();
        getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Keeps this fragment instance, including sourceBitmap, across activity recreation such as
        // a rotation.
        setRetainInstance(true);

        return inflater.inflate(R.layout.cp_fragment_crop, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        cropReady = true;
        // Sized to the full screen width and the height minus 200 pixels; a 1080x1920 display
        // gives 1080x1720.
        cropView = new CropView(context, null,
                getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels - 200,
                sourceBitmap,
                1);
        RelativeLayout rl = getView().findViewById(R.id.crop_view_container);
        // onStart runs each time the fragment becomes visible again, so the container is cleared
        // to stop new crop views from stacking on older ones.
        rl.removeAllViews();
        rl.addView(cropView);

        // The order of this array sets the indices that ViewClickHandler passes to
        // highlightButton.
        modeButtons = new ImageView[7];
        modeButtons[0] = getView().findViewById(R.id.button1);
        modeButtons[1] = getView().findViewById(R.id.button2);
        modeButtons[2] = getView().findViewById(R.id.button8);
        modeButtons[3] = getView().findViewById(R.id.button10);
        modeButtons[4] = getView().findViewById(R.id.button6);
        modeButtons[5] = getView().findViewById(R.id.button35);
        modeButtons[6] = getView().findViewById(R.id.button916);


        for (ImageView modeButton : modeButtons) {
            modeButton.setOnClickListener(clickListener);
        }
        getView().findViewById(R.id.button_ok).setOnClickListener(clickListener);
        getView().findViewById(R.id.button_apply_action).setOnClickListener(clickListener);
        getView().findViewById(R.id.button_cancel_action).setOnClickListener(clickListener);

        // Every start resets the selection to mode 0 with the first button highlighted.
        highlightButton(0);
        cropView.setMode(0);

    }
}
