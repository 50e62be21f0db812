package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import android.view.View;

/**
 * Handles a tap on a sticker category at the given position.
 */
public class ItemClickListener implements View.OnClickListener {
    public final CPFragment_Stickers.StickerCategoryAdapter adapter;
    public final int position;

    public ItemClickListener(final CPFragment_Stickers.StickerCategoryAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(final View v) {
        adapter.selectedIndex = position;
        // The grid is reloaded and scrolled to the top only when a different category is tapped.
        // A repeat tap just refreshes the highlight.
        if (adapter.fragment.lastCategoryIndex != position) {
            adapter.fragment.loadStickers(adapter.fragment.stickerFiles[position].getName());
            adapter.fragment.gridAdapter.paths = adapter.fragment.stickerPaths;
            adapter.fragment.stickerGrid.smoothScrollToPosition(0);
            adapter.fragment.gridAdapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
        }

        adapter.notifyDataSetChanged();

        // Recorded for the comparison on the next tap.
        adapter.fragment.lastCategoryIndex = position;
    }
}
