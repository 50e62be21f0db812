/*
 * Removes the image at the captured position from the current gallery pick when its remove control
 * is tapped. It decreases the photo's count in the static directories tree, refreshes photoAdapter
 * only when that adapter shows the affected folder, and drops the matching index from
 * selectedImages, selectedIds and selectedOrientations. After that it rewrites the bracketed total
 * and redraws the selected strip.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import android.view.View;

public class PicGalleryRemoveListener implements View.OnClickListener {
    public final Activy_PicGallery.SelectedImageAdapter adapter;
    public final int position;

    public PicGalleryRemoveListener(Activy_PicGallery.SelectedImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {

            // Must run before the removal below, because the folder and photo indexes are read
            // from the entry being removed.
            Activy_PicGallery.directories.get(Activy_PicGallery.selectedImages.get(position).folderIndex).images.get(Activy_PicGallery.selectedImages.get(position).photoIndex).count--;

            if (adapter.outer.photoAdapter.folderIndex == Activy_PicGallery.selectedImages.get(position).folderIndex) {
                adapter.outer.photoAdapter.notifyDataSetChanged();
            }
            // All three static lists must be cut at the same index, or the ids and orientations
            // would shift against the images.
            Activy_PicGallery.selectedImages.remove(position);
            Activy_PicGallery.selectedIds.remove(position);

            Activy_PicGallery.selectedOrientations.remove(position);

            // Example: after removing one of three images, the text becomes "(2)".
            adapter.outer.deleteAllText.setText(new StringBuilder().append("(").append(Activy_PicGallery.selectedImages.size()).append(")").toString());
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
