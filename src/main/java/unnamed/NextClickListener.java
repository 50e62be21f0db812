/*
 * Swapping the button for the progress bar before openCollage keeps a second tap from opening the
 * collage twice while it loads.
 */
package unnamed;

import android.view.View;

import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_PicGallery;

/**
 * The gallery's Next button: shows the progress bar in place of the button and opens the collage.
 * openCollage and onResume bring the button back.
 */
public final class NextClickListener implements View.OnClickListener {
    public final Activy_PicGallery gallery;

    public NextClickListener(Activy_PicGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(View view) {
        gallery.progressBar.setVisibility(View.VISIBLE);
        // GONE also takes the button out of the layout, so the progress bar can occupy its place.
        gallery.nextButton.setVisibility(View.GONE);
        gallery.openCollage();
    }
}
