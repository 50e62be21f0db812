/*
 * Feeds a RecyclerView grid with photo thumbnails that Glide loads from the file paths in photos;
 * callers fill photos and then notify. Cell height is fixed when a cell is created, from the
 * screen width and columnCount. A tap first asks onItemCheckListener, which can veto it, and only
 * an allowed tap reaches the fragment's startCrop.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_picker.fragment.CPEFrag_PhotoPicker;

import java.io.File;
import java.util.ArrayList;

/**
 * Square thumbnails of the photo paths in photos. A tap that onItemCheckListener lets through is
 * handed to the picker fragment, which crops the photo.
 */
public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoHolder> {
    public final CPEFrag_PhotoPicker fragment;
    public final ArrayList<String> photos = new ArrayList<>();
    /**
     * Must be assigned before any tap, since onClick calls it directly.
     */
    public PickerCallback onItemCheckListener;
    /**
     * Read only when a cell is created; it must match the grid's column count, or the cells are
     * not square.
     */
    public int columnCount = 3;

    public PhotoGridAdapter(CPEFrag_PhotoPicker fragment) {
        this.fragment = fragment;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cpe_item_photo, parent, false);
        // The grid spans the screen's width, so each cell is a square of one column's width.
        view.getLayoutParams().height = parent.getResources().getDisplayMetrics().widthPixels / columnCount;
        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        // centerCrop fills the square cell and cuts off whatever overflows it.
        Glide.with(holder.photo.getContext()).load(new File(photos.get(position))).centerCrop().into(holder.photo);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public class PhotoHolder extends RecyclerView.ViewHolder {
        public final ImageView photo;

        public PhotoHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_photo);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position is read at tap time, so a row that has moved still gives its own
                    // photo.
                    int position = getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    String path = photos.get(position);
                    if (onItemCheckListener.onItemCheck(position, path)) {
                        fragment.startCrop(path);
                    }
                }
            });
        }
    }
}
