/*
 * Gives the text editor's view pager a single page, a new FragmentImageOne each time the pager
 * asks for one.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import melvinex.fotocollage.collagemaker.photoeditor.Cp_TemplatesView.customclass.FragmentImageOne;
import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_Text_Adding;

/**
 * Pager of the text editor: one page, the font grid of FragmentImageOne. Its pages reach the
 * editor through callback.
 */
public class EditorHub extends FragmentPagerAdapter {
    /**
     * Static, so one value is shared by every instance; nothing in this class assigns it.
     */
    public static ActivityCallback callback;

    public EditorHub(Activy_Text_Adding activity, FragmentManager fragmentManager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state, and the other pages stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Fragment getItem(int position) {
        return new FragmentImageOne();
    }
}
