/*
 * Pages through photo files in a ViewPager, creating a fresh ImageView for each page and handing
 * it to Glide. Each page's view also serves as its key object, which is why isViewFromObject
 * compares identity.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.ArrayList;

/**
 * One full-size photo per page, loaded by Glide from its path.
 */
public class PhotoPagerAdapter extends PagerAdapter {
    public final RequestManager glide;
    public final ArrayList<String> paths;

    public PhotoPagerAdapter(RequestManager glide, ArrayList<String> paths) {
        this.glide = glide;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView photo = new ImageView(container.getContext());
        // fitCenter scales the whole photo down to fit the page, with no cropping.
        glide.load(new File(paths.get(position))).fitCenter().into(photo);
        container.addView(photo);
        return photo;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clearing the view cancels any pending load and releases its resources.
        glide.clear((View) object);
    }
}
