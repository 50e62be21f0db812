/*
 * Backs a GridView with sticker file paths; views are recycled through getView's convertView, and
 * each gets its image from Glide.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.SquareImageView;

/**
 * Grid of sticker files, one square thumbnail per path. The list is kept, not copied, so reloading
 * it in place shows after notifyDataSetChanged.
 */
public class StickerGridAdapter extends BaseAdapter {
    public final Context context;
    public List<String> paths;

    public StickerGridAdapter(Context context, List<String> paths, GridView gridView) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled view is always one created below, so the cast holds; only new views are built
        // as SquareImageView with FIT_CENTER scaling.
        ImageView imageView = (ImageView) view;
        if (imageView == null) {
            imageView = new SquareImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // Glide replaces any pending load on a recycled view, so fast scrolling does not leave the
        // old sticker showing.
        Glide.with(context).load(new File(paths.get(position))).into(imageView);
        return imageView;
    }
}
