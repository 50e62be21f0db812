/*
 * Shows a swipeable pager of images whose paths come in the arguments, starting at a chosen page.
 * onCreate copies the paths and wraps them in a PhotoPagerAdapter that loads through this
 * fragment's Glide request manager. onCreateView binds that adapter to the ViewPager, and
 * onDestroy empties the list and detaches the adapter.
 */
package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_picker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import melvinex.fotocollage.collagemaker.photoeditor.R;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.PhotoPagerAdapter;

public class CPEFrag_ImagePager extends Fragment {
    public PhotoPagerAdapter adapter;
    public ArrayList<String> paths;
    public int currentItem = 0;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts with an empty list, so the adapter still gets a list when there are no arguments
        // or no "PATHS" array.
        this.paths = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String[] pathArray = bundle.getStringArray("PATHS");
            this.paths.clear();
            if (pathArray != null) {
                // Copies into an ArrayList because Arrays.asList alone is fixed-size, and
                // onDestroy calls clear() on this list.
                this.paths = new ArrayList<>(Arrays.asList(pathArray));
            }
            // If the key is missing, getInt returns 0, so the pager opens on the first image.
            this.currentItem = bundle.getInt("ARG_CURRENT_ITEM");
        }
        // Glide.with(this) ties image loading to this fragment's lifecycle.
        this.adapter = new PhotoPagerAdapter(Glide.with(this), this.paths);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cpe_image_pager_fragment, container, false);
        this.viewPager = rootView.findViewById(R.id.vp_photos);
        this.viewPager.setAdapter(this.adapter);
        this.viewPager.setCurrentItem(this.currentItem);
        // Keeps up to five pages on each side of the current one alive, so nearby images are not
        // reloaded while swiping.
        this.viewPager.setOffscreenPageLimit(5);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.paths.clear();
        this.paths = null;
        // The view may never have been created, so the null check avoids a crash here.
        if (this.viewPager != null) {
            this.viewPager.setAdapter(null);
        }
    }
}
