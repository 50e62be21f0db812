package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_Creation;
import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_Disclaimr;
import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_PicGallery;

/**
 * A screen's back button does what the system back does there: the gallery goes from a photo grid
 * back to its folders (else closes), the creations list and the disclaimer close.
 */
public final class BackClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;

    public BackClickListener(Activy_PicGallery activity) {
        this.activity = activity;
    }

    public BackClickListener(Activy_Creation activity) {
        this.activity = activity;
    }

    public BackClickListener(Activy_Disclaimr activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
