package unnamed;

import melvinex.fotocollage.collagemaker.photoeditor.dropimage.DropImage_Act;

import java.util.List;

/**
 * Puts the image's dominant colours into the editor's list, which every undo state shares, and
 * shows them in the open tabs.
 */
public class BitmapLoadListener {
    public final DropImage_Act activity;

    public BitmapLoadListener(DropImage_Act activity) {
        this.activity = activity;
    }

    public void onGenerated(List<Integer> colors) {
        activity.editState.dominantColors.clear();
        activity.editState.dominantColors.addAll(colors);
        activity.refreshFragmentControls();
    }
}
