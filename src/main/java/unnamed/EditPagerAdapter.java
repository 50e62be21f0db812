/*
 * Gives a ViewPager the drop-shadow editor's tool pages by position.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import melvinex.fotocollage.collagemaker.photoeditor.dropimage.drop_fragement.drop_BackgroundFrag;
import melvinex.fotocollage.collagemaker.photoeditor.dropimage.drop_fragement.drop_ScaleFrag;
import melvinex.fotocollage.collagemaker.photoeditor.dropimage.drop_fragement.drop_ShadowFrag;

/**
 * The three tool pages of the drop-shadow editor: 0 background, 1 shadow, 2 scale.
 */
public class EditPagerAdapter extends FragmentPagerAdapter {

    public EditPagerAdapter(FragmentManager fragmentManager) {
        // With this behaviour only the page on screen is resumed; the others stay STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call. FragmentPagerAdapter keeps created pages in the
        // FragmentManager and calls getItem only for a page it does not yet have.
        if (position == 0) {
            return new drop_BackgroundFrag();
        }
        if (position == 1) {
            return new drop_ShadowFrag();
        }
        // Any position other than 0 or 1 gets the scale page.
        return new drop_ScaleFrag();
    }

    @Override
    public int getCount() {
        // Must match the number of pages getItem can build.
        return 3;
    }
}
