/*
 * Shows the bundled sticker assets as tabbed pages, one page per category. On creation a
 * background task lists each category's asset folder into its own list. Once the task finishes,
 * onPostExecute installs the pager adapter and the tab titles on the main thread. The adapter
 * builds a Fragment_Sticker for each position by asking getStickerTab for that tab's list and
 * folder, so tabTitles, the path fields and the list fields must stay in step. The back button
 * leaves through onBackPressed.
 */
package melvinex.fotocollage.collagemaker.photoeditor;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ActivyStickerFragment extends AppCompatActivity {
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    /**
     * Folders relative to the assets root. loadStickerPaths prefixes each entry with its folder,
     * so an entry a.png in stickers/cat becomes stickers/cat/a.png.
     */
    public String birthdayPath = "stickers/birthday";
    public String butterflyPath = "stickers/butterfly";
    public String catPath = "stickers/cat";
    public String diademPath = "stickers/diadem";
    public String flowerPath = "stickers/flower";
    public String giddyPath = "stickers/giddy";
    public String glassesPath = "stickers/glasses";
    public String lovePath = "stickers/love";
    public String neonPath = "stickers/neon";
    public String otherPath = "stickers/other";
    public String smilyPath = "stickers/smily";
    public String textPath = "stickers/text";

    /**
     * One list per folder, cleared and refilled in place by loadStickerPaths. The same objects are
     * handed to the pages, so they must be refilled, never replaced by new lists.
     */
    public List<String> birthdayStickers = new ArrayList<>();
    public List<String> butterflyStickers = new ArrayList<>();
    public List<String> catStickers = new ArrayList<>();
    public List<String> diademStickers = new ArrayList<>();
    public List<String> flowerStickers = new ArrayList<>();
    public List<String> giddyStickers = new ArrayList<>();
    public List<String> glassesStickers = new ArrayList<>();
    public List<String> loveStickers = new ArrayList<>();
    public List<String> neonStickers = new ArrayList<>();
    public List<String> otherStickers = new ArrayList<>();
    public List<String> smilyStickers = new ArrayList<>();
    public List<String> textStickers = new ArrayList<>();

    public ImageView backButton;

    public static final int DEFAULT_TAB = 0;
    /**
     * The order here sets the tab order and the position that getStickerTab looks up. Titles are
     * lowercased and matched in getStickerTab. A title with no matching case falls back to the "other"
     * folder.
     */
    public final String[] tabTitles = new String[]{"Birthday", "Butterfly", "Cat", "Diadem", "Flower", "Giddy", "Glasses", "Love", "Neon", "Other", "Smily", "Text"};

    /**
     * Reads the asset folders off the main thread and builds the pager only after they are read.
     */
    public class LoadStickersTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            try {
                // Call order does not affect the tabs, because getStickerTab matches lists to
                // titles by name.
                loadStickerPaths(birthdayStickers, birthdayPath);
                loadStickerPaths(butterflyStickers, butterflyPath);
                loadStickerPaths(catStickers, catPath);
                loadStickerPaths(diademStickers, diademPath);
                loadStickerPaths(flowerStickers, flowerPath);
                loadStickerPaths(giddyStickers, giddyPath);
                loadStickerPaths(glassesStickers, glassesPath);
                loadStickerPaths(loveStickers, lovePath);
                loadStickerPaths(neonStickers, neonPath);
                loadStickerPaths(otherStickers, otherPath);
                loadStickerPaths(smilyStickers, smilyPath);
                loadStickerPaths(textStickers, textPath);
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            // The adapter is set only now because each Fragment_Sticker copies its list into its
            // arguments when it is created. A page built before loading would carry an empty copy
            // for restores.
            viewPager.setAdapter(new StickerPagerAdapter(ActivyStickerFragment.this));
            // Tab text comes from tabTitles at the same position the adapter uses, so each label
            // matches its page.
            new TabLayoutMediator(tabLayout, viewPager, (tab,position) -> tab.setText(tabTitles[position])).attach();
            new TabLayoutMediator(tabLayout, viewPager, (tab,position) -> tab.setText(tabTitles[position])).attach();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cp_sticker_activity);
        backButton = findViewById(R.id.ivBack);
        viewPager = findViewById(R.id.stickerpager);
        tabLayout = findViewById(R.id.stickertab);
        // getStickerTab hands out these same list objects, and Fragment_Sticker and its adapter keep the
        // reference without copying. The pages are set up in onPostExecute, once the task has
        // filled every list.
        new LoadStickersTask().execute();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No result is set on this path, so the caller gets the default cancelled result.
                onBackPressed();
            }
        });
    }

    /**
     * FragmentStateAdapter creates pages as they are needed and can recreate them from saved
     * state.
     */
    public class StickerPagerAdapter extends FragmentStateAdapter {
        public StickerPagerAdapter(FragmentActivity activity) {
            super(activity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // getStickerTab always returns a new Pair, so requireNonNull never throws here.
            return new Fragment_Sticker(Objects.requireNonNull(getStickerTab(position)).first, Objects.requireNonNull(getStickerTab(position)).second);
        }

        @Override
        public int getItemCount() {
            // Twelve pages, one per title.
            return tabTitles.length;
        }

    }
    /**
     * Maps a tab position to its sticker list and asset folder. The title is lowercased and
     * switched on; data first holds the title and is then overwritten with the folder. Example:
     * position 2 gives Cat, then cat, then the pair of catStickers and stickers/cat. A position
     * outside tabTitles throws ArrayIndexOutOfBoundsException.
     */
    public Pair<List<String>,String> getStickerTab(int pos){
        List<String> paths;
        String data = tabTitles[pos];
        switch (data.toLowerCase()) {
            case "birthday":
                paths = birthdayStickers;
                data = birthdayPath;
                break;
            case "butterfly":
                paths = butterflyStickers;
                data = butterflyPath;
                break;
            case "cat":
                paths = catStickers;
                data = catPath;
                break;
            case "diadem":
                paths = diademStickers;
                data = diademPath;
                break;
            case "flower":
                paths = flowerStickers;
                data = flowerPath;
                break;
            case "giddy":
                paths = giddyStickers;
                data = giddyPath;
                break;
            case "glasses":
                paths = glassesStickers;
                data = glassesPath;
                break;
            case "love":
                paths = loveStickers;
                data = lovePath;
                break;
            case "neon":
                paths = neonStickers;
                data = neonPath;
                break;
            case "smily":
                paths = smilyStickers;
                data = smilyPath;
                break;
            case "text":
                paths = textStickers;
                data = textPath;
                break;
            // Reached by Other and by any title without its own case.
            default:
                paths = otherStickers;
                data = otherPath;
                break;
        }
        return new Pair<>(paths, data);
    }

    /**
     * Adds one entry per name that AssetManager.list returns for the folder, one level deep, with
     * the folder prefixed. If listing throws, the error is logged and the list stays empty.
     */
    public void loadStickerPaths(List<String> stickerList,String stickerPath){
        // Clearing first keeps a second run from adding duplicates.
        stickerList.clear();
        try {
            String[] assetList = getAssets().list(stickerPath);
            for (String sticker : assetList) {
                // File.separator is a forward slash on Android, which is the form asset paths use.
                stickerList.add(stickerPath + File.separator + sticker);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }catch(Exception e) {
            e.printStackTrace();
        }
    }
}
