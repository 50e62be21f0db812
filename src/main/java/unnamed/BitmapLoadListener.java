/*
 * When palette generation finishes, replaces the editor's dominant colour list with the swatch
 * colours and asks the screen to refresh its tab controls.
 */
package unnamed;

import androidx.palette.graphics.Palette;

import melvinex.fotocollage.collagemaker.photoeditor.dropimage.DropImage_Act;

/**
 * Puts the image's palette colours into the editor's list, which every undo state shares, and
 * shows them in the open tabs.
 */
public class BitmapLoadListener implements Palette.PaletteAsyncListener {
    public final DropImage_Act activity;

    public BitmapLoadListener(DropImage_Act activity) {
        this.activity = activity;
    }

    @Override
    public void onGenerated(Palette palette) {
        // Cleared in place rather than replaced, so every holder of this same list sees the new
        // colours.
        activity.editState.dominantColors.clear();
        // Swatches are added in the palette's own order. An image that yields none leaves the list
        // empty.
        for (Palette.Swatch swatch : palette.getSwatches()) {
            activity.editState.dominantColors.add(swatch.getRgb());
        }
        activity.refreshFragmentControls();
    }
}
