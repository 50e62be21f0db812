/*
 * Fills a RecyclerView with sticker thumbnails from the app's assets, which Glide loads at 200 by
 * 200 pixels. Each path is relative to the assets folder and is turned into an asset URI only at
 * bind time. A tap reads the path at the holder's current position and passes it unchanged to the
 * edit activity's addSticker.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpactivities.CPE_Activy_EditImage;

import java.util.ArrayList;

/**
 * Grid of one sticker category of the editor's sticker pager. A tap adds that sticker (an assets
 * path) onto the photo.
 */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerHolder> {
    public final Context context;
    public final ArrayList<String> paths;
    public final CPE_Activy_EditImage activity;

    public StickerAdapter(Context context, ArrayList<String> paths, int category, CPE_Activy_EditImage activity) {
        this.context = context;
        this.paths = paths;
        this.activity = activity;
    }

    @Override
    public StickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cp_item_stickerbf, parent, false));
    }

    @Override
    public void onBindViewHolder(StickerHolder holder, int position) {
        // override caps the decoded size, so small cells do not hold full-size bitmaps.
        Glide.with(context).load("file:///android_asset/" + paths.get(position)).apply(new RequestOptions().override(200, 200)).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public class StickerHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public StickerHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgSticker);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position is read at tap time, so a row that has moved still gives its own
                    // sticker; taps on rows being removed are ignored.
                    int position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // The path handed over is the assets-relative one, without the URI prefix
                        // used for display.
                        activity.addSticker(paths.get(position));
                    }
                }
            });
        }
    }
}
