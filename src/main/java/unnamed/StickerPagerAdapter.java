/*
 * Builds the pages of a swipeable sticker picker: a ViewPager-style adapter serves twelve pages,
 * one per sticker category, each a four-column RecyclerView grid. When the pager asks for page n,
 * instantiateItem inflates the page layout and picks the category with a switch on n. It builds an
 * ArrayList of relative image paths with StickerLists.newList, ListUtils.addAll and ArrayList.add,
 * then hands that list, the page index and the editing activity to a new StickerAdapter. The page
 * View is itself the key returned to the pager, so isViewFromObject compares by equality and
 * destroyItem casts the key back to a View to detach it. The activity reference is the only state
 * the adapter holds; it supplies contexts and is passed on to every grid adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpactivities.CPE_Activy_EditImage;

import java.util.ArrayList;

/**
 * Paging adapter whose page count and page contents are fixed in code. Nothing is kept between
 * calls, so each instantiateItem call builds a fresh page View, a fresh path list and a fresh grid
 * adapter for that position.
 */
public class StickerPagerAdapter extends PagerAdapter {

    /**
     * The editing screen this pager belongs to and the only state this adapter holds. It supplies
     * the contexts used for inflation, for the layout manager and for the grid adapters, and it is
     * passed unchanged to every StickerAdapter created here. Because the field is final and
     * public, the adapter keeps this reference for its whole lifetime and other code can read it.
     */
    public final CPE_Activy_EditImage activity;

    /**
     * Stores the activity only; no page is built until the pager calls instantiateItem. A null
     * activity is not rejected here, but the first instantiateItem call would then throw a
     * NullPointerException when it dereferences the activity to get a context.
     */
    public StickerPagerAdapter(CPE_Activy_EditImage activity) {
        this.activity = activity;
    }

    /**
     * Page count, which must match the switch in instantiateItem: cases 0 through 11 give exactly
     * twelve categories. Raising this number without adding a case yields pages whose grid never
     * gets an adapter and stays empty, because the switch has no default. Lowering it hides the
     * highest-numbered categories; returning 11, for example, drops the stickers/text page at
     * position 11.
     */
    @Override
    public int getCount() {
        return 12;
    }

    /**
     * Pager keys are the page Views themselves, because instantiateItem returns the inflated page.
     * A View therefore belongs to a key exactly when the two are equal. If instantiateItem ever
     * returned a different key object, both this check and the cast in destroyItem would have to
     * change with it.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    /**
     * Detaches the page View when the pager lets go of a position. The cast holds only because
     * instantiateItem returns the inflated page as its key; any other key type would make this
     * line throw ClassCastException.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    // Each page shows one sticker category as a 4-column grid of asset paths.
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent and attachToRoot false, so the page is not yet inside the
        // container. It is attached exactly once, by the addView at the end of this method.
        // Attaching it here as well would make that later addView throw, because a View cannot be
        // added to a parent while it already has one.
        View page = LayoutInflater.from(activity.getBaseContext()).inflate(R.layout.cpe_sticker_items, null, false);
        // The page layout must contain a view with id rv. If cpe_sticker_items lacked it,
        // findViewById would return null and the very next call would throw NullPointerException.
        RecyclerView recyclerView = page.findViewById(R.id.rv);
        // Tells RecyclerView that changes to its items do not change its own size, so updates to
        // the grid contents can skip re-measuring the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        // Four columns per row. In the default vertical orientation, cells fill left to right and
        // wrap after every fourth, so n stickers need ceil(n / 4) rows: 18 stickers, for example,
        // take four full rows and a fifth holding 2.
        recyclerView.setLayoutManager(new GridLayoutManager(activity.getApplicationContext(), 4));

        // The page position selects the category, and each case builds its own path list and grid
        // adapter. A position outside 0..11 matches no case, so the grid is left without an
        // adapter, yet the empty page is still attached and returned below.
        switch (position) {
            // Braces around each case give applicationContext and list a scope of their own, so
            // every case can declare the same names without clashing with its neighbours.
            case 0: {
                // The application context, not the activity, is the first argument to
                // StickerAdapter; the activity itself is passed separately as the last argument.
                Context applicationContext = activity.getApplicationContext();
                // Birthday page, .png files: the calls below name paths 1 through 20 in order. The
                // first five go through newList, then come three groups of four through addAll and
                // the last three singly. If all twenty land in the list, the four-column grid
                // shows exactly five full rows.
                ArrayList<String> list = StickerLists.newList("stickers/birthday/1.png",
                        "stickers/birthday/2.png",
                        "stickers/birthday/3.png",
                        "stickers/birthday/4.png",
                        "stickers/birthday/5.png");
                // ListUtils.addAll is given the list from newList followed by four more paths. The
                // order of these calls is the order in which the paths are named, so reordering
                // the calls reorders the stickers.
                ListUtils.addAll(list,
                        "stickers/birthday/6.png",
                        "stickers/birthday/7.png",
                        "stickers/birthday/8.png",
                        "stickers/birthday/9.png");
                ListUtils.addAll(list,
                        "stickers/birthday/10.png",
                        "stickers/birthday/11.png",
                        "stickers/birthday/12.png",
                        "stickers/birthday/13.png");
                ListUtils.addAll(list,
                        "stickers/birthday/14.png",
                        "stickers/birthday/15.png",
                        "stickers/birthday/16.png",
                        "stickers/birthday/17.png");
                // These go through ArrayList.add, which appends each path at the current end, so
                // 18, 19 and 20 follow the last addAll group in that order.
                list.add("stickers/birthday/18.png");
                list.add("stickers/birthday/19.png");
                list.add("stickers/birthday/20.png");
                // The list is fully built before the grid adapter is created. The page position
                // travels with it, so each grid adapter carries the index of the page it fills.
                recyclerView.setAdapter(new StickerAdapter(applicationContext, list, position, activity));
            }
            // Ends case 0. Without this break, control would fall into case 1, which would replace
            // this grid's birthday adapter with the butterfly list.
            break;

            case 1: {
                Context applicationContext = activity.getApplicationContext();
                // Butterfly page, all .png: newList names 1 to 5 and five groups of four name 6 to
                // 25, giving 25 paths. Twenty-five cells in four columns give six full rows and a
                // seventh row holding a single sticker.
                ArrayList<String> list = StickerLists.newList("stickers/butterfly/1.png",
                        "stickers/butterfly/2.png",
                        "stickers/butterfly/3.png",
                        "stickers/butterfly/4.png",
                        "stickers/butterfly/5.png");
                ListUtils.addAll(list,
                        "stickers/butterfly/6.png",
                        "stickers/butterfly/7.png",
                        "stickers/butterfly/8.png",
                        "stickers/butterfly/9.png");
                ListUtils.addAll(list,
                        "stickers/butterfly/10.png",
                        "stickers/butterfly/11.png",
                        "stickers/butterfly/12.png",
                        "stickers/butterfly/13.png");
                ListUtils.addAll(list,
                        "stickers/butterfly/14.png",
                        "stickers/butterfly/15.png",
                        "stickers/butterfly/16.png",
                        "stickers/butterfly/17.png");
                ListUtils.addAll(list,
                        "stickers/butterfly/18.png",
                        "stickers/butterfly/19.png",
                        "stickers/butterfly/20.png",
                        "stickers/butterfly/21.png");
                ListUtils.addAll(list,
                        "stickers/butterfly/22.png",
                        "stickers/butterfly/23.png",
                        "stickers/butterfly/24.png",
                        "stickers/butterfly/25.png");
                // Every case creates its own StickerAdapter, so no adapter instance is shared
                // between pages; each grid's adapter holds one category's list only.
                recyclerView.setAdapter(new StickerAdapter(applicationContext, list, position, activity));
            }
            break;

            case 2: {
                Context applicationContext = activity.getApplicationContext();
                // Cat page, .webp files: five paths from newList and twelve groups of four, 53
                // paths named. In the grid, 53 / 4 is 13 remainder 1, so the page has 14 rows with
                // one sticker in the last.
                ArrayList<String> list = StickerLists.newList("stickers/cat/1.webp",
                        "stickers/cat/2.webp",
                        "stickers/cat/3.webp",
                        "stickers/cat/4.webp",
                        "stickers/cat/5.webp");
                ListUtils.addAll(list,
                        "stickers/cat/6.webp",
                        "stickers/cat/7.webp",
                        "stickers/cat/8.webp",
                        "stickers/cat/9.webp");
                ListUtils.addAll(list,
                        "stickers/cat/10.webp",
                        "stickers/cat/11.webp",
                        "stickers/cat/12.webp",
                        "stickers/cat/13.webp");
                ListUtils.addAll(list,
                        "stickers/cat/14.webp",
                        "stickers/cat/15.webp",
                        "stickers/cat/16.webp",
                        "stickers/cat/17.webp");
                ListUtils.addAll(list,
                        "stickers/cat/18.webp",
                        "stickers/cat/19.webp",
                        "stickers/cat/20.webp",
                        "stickers/cat/21.webp");
                ListUtils.addAll(list,
                        "stickers/cat/22.webp",
                        "stickers/cat/23.webp",
                        "stickers/cat/24.webp",
                        "stickers/cat/25.webp");
                ListUtils.addAll(list,
                        "stickers/cat/26.webp",
                        "stickers/cat/27.webp",
                        "stickers/cat/28.webp",
                        "stickers/cat/29.webp");
                ListUtils.addAll(list,
                        "stickers/cat/30.webp",
                        "stickers/cat/31.webp",
                        "stickers/cat/32.webp",
                        "stickers/cat/33.webp");
                ListUtils.addAll(list,
                        "stickers/cat/34.webp",
                        "stickers/cat/35.webp",
                        "stickers/cat/36.webp",
                        "stickers/cat/37.webp");
                ListUtils.addAll(list,
                        "stickers/cat/38.webp",
                        "stickers/cat/39.webp",
                        "stickers/cat/40.webp",
                        "stickers/cat/41.webp");
                ListUtils.addAll(list,
                        "stickers/cat/45.webp",
                        "stickers/cat/46.webp",
                        "stickers/cat/47.webp",
                        "stickers/cat/48.webp");
                ListUtils.addAll(list,
                        "stickers/cat/49.webp",
                        "stickers/cat/50.webp",
                        "stickers/cat/51.webp",
                        "stickers/cat/52.webp");
                ListUtils.addAll(list,
                        "stickers/cat/53.webp",
                        "stickers/cat/54.webp",
                        "stickers/cat/55.webp",
                        "stickers/cat/56.webp");
                recyclerView.setAdapter(new StickerAdapter(applicationContext, list, position, activity));
            }
            // Ends case 2, keeping the cat grid's adapter from being overwritten by the diadem
            // case that follows.
            break;

            case 3: {
                Context applicationContext = activity.getApplicationContext();
                // Diadem page, .webp files: five from newList, eight groups of four and three
                // single adds, 40 paths named in all. Forty cells fill exactly ten rows of four,
                // with no partial last row.
                ArrayList<String> list = StickerLists.newList("stickers/diadem/1.webp",
                        "stickers/diadem/2.webp",
                        "stickers/diadem/3.webp",
                        "stickers/diadem/4.webp",
                        "stickers/diadem/5.webp");
                ListUtils.addAll(list,
                        "stickers/diadem/6.webp",
                        "stickers/diadem/7.webp",
                        "stickers/diadem/8.webp",
                        "stickers/diadem/9.webp");
                ListUtils.addAll(list,
                        "stickers/diadem/10.webp",
                        "stickers/diadem/11.webp",
                        "stickers/diadem/12.webp",
                        "stickers/diadem/13.webp");
                ListUtils.addAll(list,
                        "stickers/diadem/14.webp",
                        "stickers/diadem/15.webp",
                        "stickers/diadem/16.webp",
                        "stickers/diadem/17.webp");
                ListUtils.addAll(list,
                        "stickers/diadem/18.webp",
                        "stickers/diadem/19.webp",
                        "stickers/diadem/20.webp",
                        "stickers/diadem/21.webp");
                ListUtils.addAll(list,
                        "stickers/diadem/22.webp",
                        "stickers/diadem/23.webp",
                        "stickers/diadem/24.webp",
                        "stickers/diadem/25.webp");
                ListUtils.addAll(list,
                        "stickers/diadem/26.webp",
                        "stickers/diadem/27.webp",
                        "stickers/diadem/28.webp",
                        "stickers/diadem/29.webp");
                ListUtils.addAll(list,
                        "stickers/diadem/30.webp",
                        "stickers/diadem/31.webp",
                        "stickers/diadem/32.webp",
                        "stickers/diadem/33.webp");
                ListUtils.addAll(list,
                        "stickers/diadem/34.webp",
                        "stickers/diadem/35.webp",
                        "stickers/diadem/36.webp",
                        "stickers/diadem/37.webp");
                // The final three paths are appended one by one after the grouped calls, so 38 to
                // 40 close the list in numeric order.
                list.add("stickers/diadem/38.webp");
                list.add("stickers/diadem/39.webp");
                list.add("stickers/diadem/40.webp");
                recyclerView.setAdapter(new StickerAdapter(applicationContext, list, position, activity));
            }
            break;

            case 4: {
                Context applicationContext = activity.getApplicationContext();
                // Flower page, .png files: 5 + 3 × 4 + 1 = 18 paths, named 1 to 18 in order. The
                // grid shows four full rows and a fifth row with two stickers.
                ArrayList<String> list = StickerLists.newList("stickers/flower/1.png",
                        "stickers/flower/2.png",
                        "stickers/flower/3.png",
                        "stickers/flower/4.png",
                        "stickers/flower/5.png");
                ListUtils.addAll(list,
                        "stickers/flower/6.png",
                        "stickers/flower/7.png",
                        "stickers/flower/8.png",
                        "stickers/flower/9.png");
                ListUtils.addAll(list,
                        "stickers/flower/10.png",
                        "stickers/flower/11.png",
                        "stickers/flower/12.png",
                        "stickers/flower/13.png");
                ListUtils.addAll(list,
                        "stickers/flower/14.png",
                        "stickers/flower/15.png",
                        "stickers/flower/16.png",
                        "stickers/flower/17.png");
                // A single trailing add; it places path 18 after the 17 named before it, at the
                // start of the fifth grid row.
                list.add("stickers/flower/18.png");
                recyclerView.setAdapter(new StickerAdapter(applicationContext, list, position, activity));
            }
            break;

            case 5: {
                Context applicationContext = activity.getApplicationContext();
                // Giddy page: five paths from newList and seven groups of four, 33 paths named. In
                // four columns that is eight full rows plus a ninth row with one sticker.
                ArrayList<String> list = StickerLists.newList("stickers/giddy/1.png",
                        "stickers/giddy/2.webp",
                        "stickers/giddy/3.webp",
                        "stickers/giddy/4.webp",
                        "stickers/giddy/5.webp");
                ListUtils.addAll(list,
                        "stickers/giddy/6.webp",
                        "stickers/giddy/7.webp",
                        "stickers/giddy/8.webp",
                        "stickers/giddy/9.webp");
                ListUtils.addAll(list,
                        "stickers/giddy/10.webp",
                        "stickers/giddy/11.webp",
                        "stickers/giddy/12.webp",
                        "stickers/giddy/13.webp");
                ListUtils.addAll(list,
                        "stickers/giddy/14.webp",
                        "stickers/giddy/15.webp",
                        "stickers/giddy/16.webp",
                        "stickers/giddy/17.webp");
                ListUtils.addAll(list,
                        "stickers/giddy/18.webp",
                        "stickers/giddy/19.webp",
                        "stickers/giddy/20.webp",
                        "stickers/giddy/21.webp");
                ListUtils.addAll(list,
                        "stickers/giddy/22.webp",
                        "stickers/giddy/23.webp",
                        "stickers/giddy/24.webp",
                        "stickers/giddy/25.webp");
                ListUtils.addAll(list,
                        "stickers/giddy/26.webp",
                        "stickers/giddy/27.webp",
                        "stickers/giddy/28.webp",
                        "stickers/giddy/29.webp");
                ListUtils.addAll(list,
                        "stickers/giddy/30.webp",
                        "stickers/giddy/31.webp",
                        "stickers/giddy/32.webp",
                        "stickers/giddy/36.webp");
                // Handing over a new adapter replaces whatever adapter the grid had, but since
                // this grid was just inflated it had none; each grid gets exactly one setAdapter
                // call.
                recyclerView.setAdapter(new StickerAdapter(applicationContext, list, position, activity));
            }
            break;

            case 6: {
                Context applicationContext = activity.getApplicationContext();
                // Glasses page, .webp files: 5 + 7 × 4 = 33 paths, numbered 1 through 33 in order.
                // In the grid that is eight full rows and one sticker on the ninth row.
                ArrayList<String> list = StickerLists.newList("stickers/glasses/1.webp",
                        "stickers/glasses/2.webp",
                        "stickers/glasses/3.webp",
                        "stickers/glasses/4.webp",
                        "stickers/glasses/5.webp");
                ListUtils.addAll(list,
                        "stickers/glasses/6.webp",
                        "stickers/glasses/7.webp",
                        "stickers/glasses/8.webp",
                        "stickers/glasses/9.webp");
                ListUtils.addAll(list,
                        "stickers/glasses/10.webp",
                        "stickers/glasses/11.webp",
                        "stickers/glasses/12.webp",
                        "stickers/glasses/13.webp");

                ListUtils.addAll(list,
                        "stickers/glasses/14.webp",
                        "stickers/glasses/15.webp",
                        "stickers/glasses/16.webp",
                        "stickers/glasses/17.webp");
                ListUtils.addAll(list,
                        "stickers/glasses/18.webp",
                        "stickers/glasses/19.webp",
                        "stickers/glasses/20.webp",
                        "stickers/glasses/21.webp");
                ListUtils.addAll(list,
                        "stickers/glasses/22.webp",
                        "stickers/glasses/23.webp",
                        "stickers/glasses/24.webp",
                        "stickers/glasses/25.webp");
                ListUtils.addAll(list,
                        "stickers/glasses/26.webp",
                        "stickers/glasses/27.webp",
                        "stickers/glasses/28.webp",
                        "stickers/glasses/29.webp");
                ListUtils.addAll(list,
                        "stickers/glasses/30.webp",
                        "stickers/glasses/31.webp",
                        "stickers/glasses/32.webp",
                        "stickers/glasses/33.webp");

                // Only after all seven addAll groups have run is the list handed to the grid
                // adapter, so the adapter starts with the complete glasses list.
                recyclerView.setAdapter(new StickerAdapter(applicationContext, list, position, activity));
            }
            break;

            case 7: {
                Context applicationContext = activity.getApplicationContext();
                // Love page, the largest category here: five from newList, twenty-six groups of
                // four and two single adds, 111 paths named. In four columns that is 27 full rows
                // (108 cells) and a 28th row of three, so this grid scrolls the furthest.
                ArrayList<String> list = StickerLists.newList("stickers/love/1.png",
                        "stickers/love/2.png",
                        "stickers/love/3.png",
                        "stickers/love/4.png",
                        "stickers/love/5.png");
                ListUtils.addAll(list,
                        "stickers/love/6.png",
                        "stickers/love/7.png",
                        "stickers/love/8.png",
                        "stickers/love/9.png");
                ListUtils.addAll(list,
                        "stickers/love/10.png",
                        "stickers/love/11.png",
                        "stickers/love/12.png",
                        "stickers/love/13.png");
                ListUtils.addAll(list,
                        "stickers/love/14.png",
                        "stickers/love/15.png",
                        "stickers/love/16.png",
                        "stickers/love/17.png");
                ListUtils.addAll(list,
                        "stickers/love/18.png",
                        "stickers/love/19.png",
                        "stickers/love/20.png",
                        "stickers/love/21.png");
                ListUtils.addAll(list,
                        "stickers/love/22.png",
                        "stickers/love/23.png",
                        "stickers/love/24.png",
                        "stickers/love/25.png");
                ListUtils.addAll(list,
                        "stickers/love/26.png",
                        "stickers/love/27.png",
                        "stickers/love/28.png",
                        "stickers/love/29.png");
                ListUtils.addAll(list,
                        "stickers/love/30.png",
                        "stickers/love/31.png",
                        "stickers/love/32.png",
                        "stickers/love/33.png");
                ListUtils.addAll(list,
                        "stickers/love/34.png",
                        "stickers/love/35.png",
                        "stickers/love/36.png",
                        "stickers/love/37.png");
                ListUtils.addAll(list,
                        "stickers/love/38.png",
                        "stickers/love/39.png",
                        "stickers/love/40.png",
                        "stickers/love/41.png");
                ListUtils.addAll(list,
                        "stickers/love/45.png",
                        "stickers/love/46.png",
                        "stickers/love/47.png",
                        "stickers/love/48.png");
                ListUtils.addAll(list,
                        "stickers/love/49.png",
                        "stickers/love/50.png",
                        "stickers/love/51.png",
                        "stickers/love/52.png");
                ListUtils.addAll(list,
                        "stickers/love/53.png",
                        "stickers/love/54.png",
                        "stickers/love/55.png",
                        "stickers/love/56.png");
                ListUtils.addAll(list,
                        "stickers/love/57.png",
                        "stickers/love/58.png",
                        "stickers/love/59.png",
                        "stickers/love/60.png");
                ListUtils.addAll(list,
                        "stickers/love/61.png",
                        "stickers/love/62.png",
                        "stickers/love/63.png",
                        "stickers/love/64.png");
                ListUtils.addAll(list,
                        "stickers/love/65.png",
                        "stickers/love/66.png",
                        "stickers/love/67.png",
                        "stickers/love/68.png");
                ListUtils.addAll(list,
                        "stickers/love/69.png",
                        "stickers/love/70.png",
                        "stickers/love/71.png",
                        "stickers/love/72.png");
                ListUtils.addAll(list,
                        "stickers/love/73.png",
                        "stickers/love/74.png",
                        "stickers/love/75.png",
                        "stickers/love/76.png");
                ListUtils.addAll(list,
                        "stickers/love/77.png",
                        "stickers/love/78.png",
                        "stickers/love/79.png",
                        "stickers/love/80.png");
                ListUtils.addAll(list,
                        "stickers/love/81.png",
                        "stickers/love/82.png",
                        "stickers/love/83.png",
                        "stickers/love/84.png");
                ListUtils.addAll(list,
                        "stickers/love/85.png",
                        "stickers/love/86.png",
                        "stickers/love/87.png",
                        "stickers/love/88.png");
                ListUtils.addAll(list,
                        "stickers/love/89.png",
                        "stickers/love/90.png",
                        "stickers/love/91.png",
                        "stickers/love/92.png");
                ListUtils.addAll(list,
                        "stickers/love/93.png",
                        "stickers/love/94.png",
                        "stickers/love/95.png",
                        "stickers/love/96.png");
                ListUtils.addAll(list,
                        "stickers/love/97.png",
                        "stickers/love/98.png",
                        "stickers/love/99.png",
                        "stickers/love/100.png");
                ListUtils.addAll(list,
                        "stickers/love/101.png",
                        "stickers/love/102.png",
                        "stickers/love/103.png",
                        "stickers/love/104.png");
                ListUtils.addAll(list,
                        "stickers/love/105.png",
                        "stickers/love/106.png",
                        "stickers/love/107.png",
                        "stickers/love/108.png");
                ListUtils.addAll(list,
                        "stickers/love/109.png",
                        "stickers/love/110.png",
                        "stickers/love/111.png",
                        "stickers/love/112.png");
                // The two single adds come after the last four-path group, so 113 and 114 are the
                // final cells of the love grid.
                list.add("stickers/love/113.png");
                list.add("stickers/love/114.png");
                recyclerView.setAdapter(new StickerAdapter(applicationContext, list, position, activity));
            }
            // Ends case 7; the love list, the longest here, would otherwise be replaced at once by
            // the neon adapter from the next case.
            break;

            case 8: {
                Context applicationContext = activity.getApplicationContext();
                // Neon page, .png files: 5 + 2 × 4 + 3 = 16 paths, numbered 1 through 16. Sixteen
                // cells fill exactly four rows of four.
                ArrayList<String> list = StickerLists.newList("stickers/neon/1.png",
                        "stickers/neon/2.png",
                        "stickers/neon/3.png",
                        "stickers/neon/4.png",
                        "stickers/neon/5.png");
                ListUtils.addAll(list,
                        "stickers/neon/6.png",
                        "stickers/neon/7.png",
                        "stickers/neon/8.png",
                        "stickers/neon/9.png");
                ListUtils.addAll(list,
                        "stickers/neon/10.png",
                        "stickers/neon/11.png",
                        "stickers/neon/12.png",
                        "stickers/neon/13.png");
                list.add("stickers/neon/14.png");
                list.add("stickers/neon/15.png");
                list.add("stickers/neon/16.png");
                recyclerView.setAdapter(new StickerAdapter(applicationContext, list, position, activity));
            }
            break;

            case 9: {
                Context applicationContext = activity.getApplicationContext();
                // Other page, .webp files: 5 + 8 × 4 = 37 paths, numbered 1 through 37. That gives
                // nine full rows and one sticker on the tenth row.
                ArrayList<String> list = StickerLists.newList("stickers/other/1.webp",
                        "stickers/other/2.webp",
                        "stickers/other/3.webp",
                        "stickers/other/4.webp",
                        "stickers/other/5.webp");
                ListUtils.addAll(list,
                        "stickers/other/6.webp",
                        "stickers/other/7.webp",
                        "stickers/other/8.webp",
                        "stickers/other/9.webp");
                ListUtils.addAll(list,
                        "stickers/other/10.webp",
                        "stickers/other/11.webp",
                        "stickers/other/12.webp",
                        "stickers/other/13.webp");
                ListUtils.addAll(list,
                        "stickers/other/14.webp",
                        "stickers/other/15.webp",
                        "stickers/other/16.webp",
                        "stickers/other/17.webp");
                ListUtils.addAll(list,
                        "stickers/other/18.webp",
                        "stickers/other/19.webp",
                        "stickers/other/20.webp",
                        "stickers/other/21.webp");
                ListUtils.addAll(list,
                        "stickers/other/22.webp",
                        "stickers/other/23.webp",
                        "stickers/other/24.webp",
                        "stickers/other/25.webp");
                ListUtils.addAll(list,
                        "stickers/other/26.webp",
                        "stickers/other/27.webp",
                        "stickers/other/28.webp",
                        "stickers/other/29.webp");
                ListUtils.addAll(list,
                        "stickers/other/30.webp",
                        "stickers/other/31.webp",
                        "stickers/other/32.webp",
                        "stickers/other/33.webp");
                ListUtils.addAll(list,
                        "stickers/other/34.webp",
                        "stickers/other/35.webp",
                        "stickers/other/36.webp",
                        "stickers/other/37.webp");
                recyclerView.setAdapter(new StickerAdapter(applicationContext, list, position, activity));
            }
            break;

            case 10: {
                Context applicationContext = activity.getApplicationContext();
                // Smily page: these file names are zero-padded to three digits, so the strings
                // passed on are "001" and not "1". After 060 the numbers are sparse (063, 077,
                // 084, ...), so this list cannot be rebuilt from a simple counter the way most
                // other pages could. Counting calls, 5 + 20 × 4 + 3 = 88 paths are named, exactly
                // 22 rows of four.
                ArrayList<String> list = StickerLists.newList("stickers/smily/001.webp",
                        "stickers/smily/002.webp",
                        "stickers/smily/003.webp",
                        "stickers/smily/004.webp",
                        "stickers/smily/005.webp");
                ListUtils.addAll(list,
                        "stickers/smily/006.webp",
                        "stickers/smily/007.webp",
                        "stickers/smily/008.webp",
                        "stickers/smily/009.webp");
                ListUtils.addAll(list,
                        "stickers/smily/010.webp",
                        "stickers/smily/011.webp",
                        "stickers/smily/012.webp",
                        "stickers/smily/013.webp");
                ListUtils.addAll(list,
                        "stickers/smily/014.webp",
                        "stickers/smily/015.webp",
                        "stickers/smily/016.webp",
                        "stickers/smily/017.webp");
                ListUtils.addAll(list,
                        "stickers/smily/018.webp",
                        "stickers/smily/019.webp",
                        "stickers/smily/020.webp",
                        "stickers/smily/021.webp");
                ListUtils.addAll(list,
                        "stickers/smily/022.webp",
                        "stickers/smily/023.webp",
                        "stickers/smily/024.webp",
                        "stickers/smily/025.webp");
                ListUtils.addAll(list,
                        "stickers/smily/026.webp",
                        "stickers/smily/027.webp",
                        "stickers/smily/028.webp",
                        "stickers/smily/029.webp");
                ListUtils.addAll(list,
                        "stickers/smily/030.webp",
                        "stickers/smily/031.webp",
                        "stickers/smily/032.webp",
                        "stickers/smily/033.webp");
                ListUtils.addAll(list,
                        "stickers/smily/034.webp",
                        "stickers/smily/035.webp",
                        "stickers/smily/036.webp",
                        "stickers/smily/037.webp");
                ListUtils.addAll(list,
                        "stickers/smily/038.webp",
                        "stickers/smily/039.webp",
                        "stickers/smily/040.webp",
                        "stickers/smily/041.webp");
                ListUtils.addAll(list,
                        "stickers/smily/042.webp",
                        "stickers/smily/043.webp",
                        "stickers/smily/044.webp",
                        "stickers/smily/045.webp");
                ListUtils.addAll(list,
                        "stickers/smily/046.webp",
                        "stickers/smily/047.webp",
                        "stickers/smily/048.webp",
                        "stickers/smily/049.webp");
                ListUtils.addAll(list,
                        "stickers/smily/050.webp",
                        "stickers/smily/051.webp",
                        "stickers/smily/052.webp",
                        "stickers/smily/053.webp");
                ListUtils.addAll(list,
                        "stickers/smily/054.webp",
                        "stickers/smily/055.webp",
                        "stickers/smily/056.webp",
                        "stickers/smily/057.webp");
                ListUtils.addAll(list,
                        "stickers/smily/058.webp",
                        "stickers/smily/059.webp",
                        "stickers/smily/060.webp",
                        "stickers/smily/063.webp");
                ListUtils.addAll(list,
                        "stickers/smily/077.webp",
                        "stickers/smily/084.webp",
                        "stickers/smily/085.webp",
                        "stickers/smily/105.webp");
                ListUtils.addAll(list,
                        "stickers/smily/111.webp",
                        "stickers/smily/112.webp",
                        "stickers/smily/114.webp",
                        "stickers/smily/120.webp");
                ListUtils.addAll(list,
                        "stickers/smily/131.webp",
                        "stickers/smily/134.webp",
                        "stickers/smily/135.webp",
                        "stickers/smily/136.webp");
                ListUtils.addAll(list,
                        "stickers/smily/157.webp",
                        "stickers/smily/168.webp",
                        "stickers/smily/169.webp",
                        "stickers/smily/170.webp");
                ListUtils.addAll(list,
                        "stickers/smily/171.webp",
                        "stickers/smily/172.webp",
                        "stickers/smily/174.webp",
                        "stickers/smily/175.webp");
                ListUtils.addAll(list,
                        "stickers/smily/177.webp",
                        "stickers/smily/179.webp",
                        "stickers/smily/182.webp",
                        "stickers/smily/183.webp");
                // Three trailing single adds put 184, 188 and 190 at the end of the list, filling
                // the 22nd and last row together with 183.
                list.add("stickers/smily/184.webp");
                list.add("stickers/smily/188.webp");
                list.add("stickers/smily/190.webp");
                recyclerView.setAdapter(new StickerAdapter(applicationContext, list, position, activity));
            }
            break;

            case 11: {
                Context applicationContext = activity.getApplicationContext();
                // Text page, .webp files: 5 + 7 × 4 + 3 = 36 paths, numbered 1 through 36.
                // Thirty-six cells fill exactly nine rows of four.
                ArrayList<String> list = StickerLists.newList("stickers/text/1.webp",
                        "stickers/text/2.webp",
                        "stickers/text/3.webp",
                        "stickers/text/4.webp",
                        "stickers/text/5.webp");
                ListUtils.addAll(list,
                        "stickers/text/6.webp",
                        "stickers/text/7.webp",
                        "stickers/text/8.webp",
                        "stickers/text/9.webp");
                ListUtils.addAll(list,
                        "stickers/text/10.webp",
                        "stickers/text/11.webp",
                        "stickers/text/12.webp",
                        "stickers/text/13.webp");
                ListUtils.addAll(list,
                        "stickers/text/14.webp",
                        "stickers/text/15.webp",
                        "stickers/text/16.webp",
                        "stickers/text/17.webp");
                ListUtils.addAll(list,
                        "stickers/text/18.webp",
                        "stickers/text/19.webp",
                        "stickers/text/20.webp",
                        "stickers/text/21.webp");
                ListUtils.addAll(list,
                        "stickers/text/22.webp",
                        "stickers/text/23.webp",
                        "stickers/text/24.webp",
                        "stickers/text/25.webp");
                ListUtils.addAll(list,
                        "stickers/text/26.webp",
                        "stickers/text/27.webp",
                        "stickers/text/28.webp",
                        "stickers/text/29.webp");
                ListUtils.addAll(list,
                        "stickers/text/30.webp",
                        "stickers/text/31.webp",
                        "stickers/text/32.webp",
                        "stickers/text/33.webp");
                list.add("stickers/text/34.webp");
                list.add("stickers/text/35.webp");
                list.add("stickers/text/36.webp");
                recyclerView.setAdapter(new StickerAdapter(applicationContext, list, position, activity));
            }
            // Last case; its break leaves the switch for the attach-and-return steps below, which
            // run for every position, including ones no case matched.
            break;

        }

        // Attaches the page to the pager's container. This is the only place the page gains a
        // parent, and it pairs with the removeView in destroyItem that takes it away again.
        container.addView(page);
        // Returns the View itself as the page key. isViewFromObject relies on this when it
        // compares the key with a View, and destroyItem relies on it when it casts the key back to
        // a View.
        return page;
    }
}
