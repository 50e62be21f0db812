/*
 * Shows a row of image thumbnails, taken from an array of drawable ids, in a RecyclerView and
 * keeps one of them highlighted by swapping each item view's background between two resources. The
 * selection is held as selectedView for the on-screen item and selectedPosition for the adapter
 * index. onBindViewHolder repaints recycled items from selectedPosition, and onClick and
 * setSelected move the highlight. Both need recyclerView, which onAttachedToRecyclerView sets, and
 * selectionListener, which they call without a null check, so it must be assigned before the first
 * click or setSelected call.
 */
package melvinex.fotocollage.collagemaker.photoeditor.editColage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import melvinex.fotocollage.collagemaker.photoeditor.R;

public class FilterThumbnailAdapter extends RecyclerView.Adapter implements View.OnClickListener {
   public View selectedView;
   public int unselectedBackground;
   public int selectedBackground;
   public OnFilterClickListener clickListener;
   public FilterThumbnailAdapter.OnItemSelectedListener selectionListener;
   public int[] imageResources;
   public int itemSize = 100;
   /**
    * Starts at 0, so the first thumbnail is drawn highlighted until another position is chosen.
    */
   public int selectedPosition;
   public boolean highlighted = false;
   /**
    * Assigned only in onAttachedToRecyclerView. setSelected and onClick dereference it, so calling
    * them before the adapter is attached fails.
    */
   public RecyclerView recyclerView;

   public FilterThumbnailAdapter(int[] imageResources, OnFilterClickListener clickListener, int unselectedBackground, int selectedBackground, int itemSize, boolean highlighted) {
      this.imageResources = imageResources;
      this.clickListener = clickListener;
      this.unselectedBackground = unselectedBackground;
      this.selectedBackground = selectedBackground;
      this.itemSize = itemSize;
      this.highlighted = highlighted;
   }

   /**
    * The old view is cleared first, then the view at position is looked up. If that item is
    * off-screen, the holder is null, so selectedView becomes null and nothing is painted now, but
    * selectedPosition is stored so onBindViewHolder highlights it once it scrolls in. Only
    * selectionListener is told; clickListener is not.
    */
   public void setSelected(int position) {
      View previous = this.selectedView;
      if (previous != null) {
         previous.setBackgroundResource(this.unselectedBackground);
      }

      RecyclerView.ViewHolder holder = this.recyclerView.findViewHolderForAdapterPosition(position);
      this.selectedView = holder == null ? null : holder.itemView;
      previous = this.selectedView;
      if (previous != null) {
         previous.setBackgroundResource(this.selectedBackground);
      }

      this.selectedPosition = position;
      this.selectionListener.onItemSelected(position);
   }

   public int getItemCount() {
      return this.imageResources.length;
   }

   public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }

   /**
    * The background is set in both branches because views are recycled: a view that was
    * highlighted for an earlier position must be reset when rebound elsewhere.
    */
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      FilterThumbnailAdapter.ThumbnailViewHolder thumbnailHolder = (FilterThumbnailAdapter.ThumbnailViewHolder)holder;
      int resource = this.imageResources[position];
      thumbnailHolder.thumbnail.setImageResource(resource);
      if (this.selectedPosition == position) {
         thumbnailHolder.itemView.setBackgroundResource(this.selectedBackground);
      } else {
         thumbnailHolder.itemView.setBackgroundResource(this.unselectedBackground);
      }

   }

   /**
    * The previous highlight is found through selectedPosition rather than selectedView, so it is
    * cleared even when setSelected could not find a view. Then the clicked view is highlighted.
    * selectionListener is called before clickListener, with the same position.
    */
   public void onClick(View view) {
      int position = this.recyclerView.getChildAdapterPosition(view);
      RecyclerView.ViewHolder previousHolder = this.recyclerView.findViewHolderForAdapterPosition(this.selectedPosition);
      if (previousHolder != null) {
         View itemView = previousHolder.itemView;
         if (itemView != null) {
            itemView.setBackgroundResource(this.unselectedBackground);
         }
      }

      if (this.selectedView != null) {
         this.selectedPosition = position;
         this.selectionListener.onItemSelected(position);
         view.setBackgroundResource(this.selectedBackground);
         this.selectedView = view;
         this.clickListener.onFilterClick(position);
      } else {
         this.selectedPosition = position;
         this.selectionListener.onItemSelected(position);
         view.setBackgroundResource(this.selectedBackground);
         this.selectedView = view;
         this.clickListener.onFilterClick(position);
      }

   }

   /**
    * Each item view gets this adapter as its click listener, so every thumbnail click arrives at
    * onClick.
    */
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cp_effect_viewitem, null);
      FilterThumbnailAdapter.ThumbnailViewHolder holder = new FilterThumbnailAdapter.ThumbnailViewHolder(itemView);
      itemView.setOnClickListener(this);
      return holder;
   }

   public static class ThumbnailViewHolder extends RecyclerView.ViewHolder {
      public ImageView thumbnail;

      public ThumbnailViewHolder(View itemView) {
         super(itemView);
         this.thumbnail = itemView.findViewById(R.id.filter_image);
         ImageView proImage = (ImageView)itemView.findViewById(R.id.pro_imageview);
      }
   }

   public interface OnItemSelectedListener {
      void onItemSelected(int position);
   }

   /**
    * Called only from onClick, while OnItemSelectedListener is called from both onClick and
    * setSelected.
    */
   public interface OnFilterClickListener {
      void onFilterClick(int position);
   }
}
