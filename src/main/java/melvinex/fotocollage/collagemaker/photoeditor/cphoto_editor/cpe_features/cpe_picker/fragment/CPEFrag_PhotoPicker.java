/*
 * Fills a grid adapter with image paths from MediaStore, with the column count and GIF choice
 * taken from the fragment arguments. The adapter is created in onCreate and bound to the
 * RecyclerView once the view exists, and loading starts from onViewCreated. startCrop sends the
 * chosen path to uCrop.
 */
package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_picker.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCrop;

import melvinex.fotocollage.collagemaker.photoeditor.R;

import java.io.File;

import unnamed.PhotoGridAdapter;

/**
 * Grid of the device's photos, newest first. A tapped photo goes to uCrop, whose result comes back
 * to the host activity with request code 69 (UCrop.REQUEST_CROP).
 */
public class CPEFrag_PhotoPicker extends Fragment {
    public PhotoGridAdapter photoGridAdapter;
    public RecyclerView photoRecycler;
    /**
     * False unless the "gif" argument is true, which keeps GIFs out of the query.
     */
    public boolean showGif;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in onCreateView: the host sets the adapter's listener right after
        // adding this fragment, before any view exists.
        photoGridAdapter = new PhotoGridAdapter(this);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, the adapter keeps its own column count and showGif stays false.
            // Without a "column" key, 3 is used.
            photoGridAdapter.columnCount = args.getInt("column", 3);
            showGif = args.getBoolean("gif", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cpe_frag_photo_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        photoRecycler = view.findViewById(R.id.rv_photos);
        // The span count is read once here, so changing columnCount later doesn't change the grid.
        photoRecycler.setLayoutManager(new GridLayoutManager(getActivity(), photoGridAdapter.columnCount));
        photoRecycler.setAdapter(photoGridAdapter);
        loadPhotos();
    }

    /**
     * Reads the paths of the images in MediaStore, newest first; GIFs only when the "gif" argument
     * asks for them.
     */
    public void loadPhotos() {
        // Clearing first lets loadPhotos run again without duplicating entries.
        photoGridAdapter.photos.clear();
        // A null selection returns every image. Otherwise GIFs are excluded by MIME type through
        // the ? placeholder.
        String selection = showGif ? null : MediaStore.Images.Media.MIME_TYPE + "!=?";
        String[] selectionArgs = showGif ? null : new String[]{"image/gif"};
        // requireActivity throws if the fragment is detached. DATE_ADDED DESC puts the newest
        // photos first.
        Cursor cursor = requireActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, selection, selectionArgs,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column 0 is DATA, the only column in the projection.
                String path = cursor.getString(0);
                // Rows without a path are skipped.
                if (path != null) {
                    photoGridAdapter.photos.add(path);
                }
            }
            cursor.close();
        }
        // The whole grid is redrawn, since any number of entries may have changed.
        photoGridAdapter.notifyDataSetChanged();
    }

    /**
     * Starts uCrop from the activity, so that the activity gets the result. The crop is written to
     * a file: DropImage_Act reads its "path" through a URL.
     */
    public void startCrop(String path) {
        // A fixed name in the cache dir, so each crop overwrites the last.
        Uri destination = Uri.fromFile(new File(requireActivity().getCacheDir(), "cropped.jpg"));
        // start(activity) makes the activity, not this fragment, receive the result.
        UCrop.of(Uri.fromFile(new File(path)), destination).start(requireActivity());
    }
}
