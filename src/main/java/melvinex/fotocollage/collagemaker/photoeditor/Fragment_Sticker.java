/*
 * Shows one sticker category as a four-column grid of asset images. The list comes from the
 * constructor by reference or, after the framework recreates the fragment, from the copy in the
 * arguments. StickerAdapter loads each image with Glide and gives each cell a
 * StickerClickListener, which returns the chosen sticker to the host activity.
 */
package melvinex.fotocollage.collagemaker.photoeditor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class Fragment_Sticker extends Fragment {

    /**
     * Null when the fragment is built by the no-argument constructor, until onCreateView fills it.
     */
    public List<String> paths;
    public RecyclerView recyclerView;
    public StickerAdapter adapter;
    /** Used when the framework restores the fragment; onCreateView then reads the paths from its arguments. */
    public Fragment_Sticker() {
    }

    /**
     * Keeps the caller's list by reference. Later additions to that list show up on the next
     * adapter refresh. A copy goes into the arguments, for the restored fragment.
     */
    public Fragment_Sticker(List<String> list, String stickerFolder) {
        paths = list;
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("paths", new ArrayList<>(list));
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cp_fragment_sticker, container, false);
        // Only the restore path reaches this branch; the arguments hold the list as it was when
        // the fragment was constructed.
        if (paths == null) {
            paths = requireArguments().getStringArrayList("paths");
        }
        adapter = new StickerAdapter(paths);
        recyclerView = rootView.findViewById(R.id.recyclerSticker);
        // The grid's own size does not change with the number of stickers.
        recyclerView.setHasFixedSize(true);
        // Four columns, so twelve stickers fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        return rootView;
    }



    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {
        // Enclosing fragment, used by the click listener
        final Fragment_Sticker fragment = Fragment_Sticker.this;
        /**
         * Shares the fragment's list, and getItemCount reads its size on each call.
         */
        public final List<String> paths;

        public StickerAdapter(List<String> paths) {
            this.paths = paths;
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }

        @Override
        public void onBindViewHolder(StickerViewHolder holder, int position) {
            String imageUrl = "file:///android_asset/" + paths.get(position);

            // The 200 by 200 override limits the decoded size of each cell. If memory still runs
            // out, the cell stays blank but keeps its click listener.
            try {
                // Load the image using Glide
                com.bumptech.glide.Glide.with(getActivity())
                        .load(imageUrl)
                        .apply(new RequestOptions().override(200, 200)).into(holder.imageView);

            }catch (OutOfMemoryError e){}
            // Handle click
            holder.imageView.setOnClickListener(new StickerClickListener(this, imageUrl));
        }


        @Override
        public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            try {
                view =  LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cp_item_stickerbf, parent, false);
            }catch (OutOfMemoryError e){
                // A blank cell instead of a crash, as in onBindViewHolder.
                view = new ImageView(parent.getContext());
                // With this id, the holder's findViewById returns the fallback view itself.
                view.setId(R.id.imgSticker);
            }
            return new StickerViewHolder(view);
        }

        public class StickerViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public StickerViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imgSticker);
            }

        }
    }


}
