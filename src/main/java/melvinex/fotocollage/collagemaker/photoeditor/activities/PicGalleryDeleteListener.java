/*
 * Takes one picked image out of the gallery selection when its delete control is tapped. The
 * listener lowers that photo's pick count in Activy_PicGallery.directories and refreshes the photo
 * grid if it shows the same folder. It then removes the entry at the captured index from the three
 * parallel static lists and updates the "(n)" counter.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import android.view.View;

public class PicGalleryDeleteListener implements View.OnClickListener {
    public final Activy_PicGallery.SelectedImageAdapter adapter;
    public final int position;

    public PicGalleryDeleteListener(Activy_PicGallery.SelectedImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        try {

            // The count is lowered first, while selectedImages still holds the entry that supplies
            // the folder and photo indexes.
            Activy_PicGallery.directories.get(Activy_PicGallery.selectedImages.get(position).folderIndex).images.get(Activy_PicGallery.selectedImages.get(position).photoIndex).count--;
            if (adapter.outer.photoAdapter.folderIndex == Activy_PicGallery.selectedImages.get(position).folderIndex) {
                adapter.outer.photoAdapter.notifyDataSetChanged();
            }
            // selectedImages, selectedIds and selectedOrientations run in parallel and must all
            // lose the same index to stay aligned.
            Activy_PicGallery.selectedImages.remove(position);
            Activy_PicGallery.selectedIds.remove(position);

            Activy_PicGallery.selectedOrientations.remove(position);


            // Shows the new selection size in brackets, so two remaining images read "(2)".
            adapter.outer.deleteAllText.setText(new StringBuilder().append("(").append(Activy_PicGallery.selectedImages.size()).append(")").toString());

            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
