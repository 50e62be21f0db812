/*
 * Sends a click on any view to the given activity's onBackPressed, so an on-screen back button
 * behaves like the system back on that screen.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen's back button does what the system back does there: the gallery goes from a photo grid
 * back to its folders (else closes), the creations list and the disclaimer close.
 */
public final class BackClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;

    public BackClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored; only the activity is used.
        activity.onBackPressed();
    }
}
