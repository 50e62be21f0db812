/*
 * Lets the user pick photos for a collage. The image store is queried through the loader manager,
 * and the rows are grouped into folders by parent directory and shown in a three-column folder
 * grid. Tapping a folder swaps in a photo grid for that folder. Tapping a photo appends it to
 * static selection lists that a horizontal strip displays. Back returns from the photo grid to the
 * folder grid before it leaves the screen. openCollage turns the selection into id and orientation
 * arrays and starts the collage screen, either directly or after an interstitial ad closes or
 * fails to show.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import melvinex.fotocollage.collagemaker.photoeditor.ApplicationGlobal;
import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.makecollage.CPCollageCreate;

import java.io.File;
import java.util.ArrayList;

import unnamed.AdCallback;
import unnamed.BackClickListener;
import unnamed.ImageFolder;
import unnamed.ImageItem;
import unnamed.InterstitialAd;
import unnamed.NextClickListener;
import unnamed.SelectedImage;
import unnamed.ViewInflater;

public class Activy_PicGallery extends AppCompatActivity implements LoaderManager.LoaderCallbacks{
    /**
     * Chooses the selection cap (20 when true, 15 otherwise) and is passed on to the collage
     * screen as is_scrap_book.
     */
    public static boolean isScrapBook = false;

    /**
     * Folders built by onLoadFinished, in order of their newest image; both grid adapters index
     * into this list by position.
     */
    public static ArrayList<ImageFolder> directories = new ArrayList<>();
    public AppCompatTextView deleteAllText;
    /**
     * Result of the folder search for the current cursor row in onLoadFinished; it is overwritten
     * on every row.
     */
    public Boolean foundFolder = false;
    public AppCompatTextView loadingText;
    public RelativeLayout listContainer;
    public ProgressBar progressBar;

    public TextView headerText;
    public GridView directoryGrid;
    public GridView photoGrid;
    public ImageView backButton;
    public AppCompatTextView nextButton;
    public ApplicationGlobal appGlobal;

    /**
     * Gap in pixels between cells, both across and down, in the two grids.
     */
    public int spacing = 5;
    public RelativeLayout toolNext;
    public LinearLayout footer;
    public RecyclerView selectedRecycler;
    public SelectedImageAdapter selectedAdapter;

    public DirectoryAdapter directoryAdapter;
    public PhotoAdapter photoAdapter;
    /**
     * A photo tap appends to all three lists together, so entry i in each describes the same pick;
     * openCollage copies ids and orientations by index up to selectedImages.size().
     */
    public static ArrayList<Integer> selectedOrientations = new ArrayList<>();
    public static ArrayList<Long> selectedIds = new ArrayList<Long>();
    public static ArrayList<SelectedImage> selectedImages = new ArrayList<>();


    @Override
    public void onBackPressed() {
        // On the folder grid, back closes the screen; on a photo grid it only swaps back to the
        // folder grid and hides the next toolbar and footer, keeping the current picks.
        if (directoryGrid.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
            return;
        }
        toolNext.setVisibility(View.GONE);
        footer.setVisibility(View.GONE);
        try {
            headerText.setText("Gallery");
            this.photoGrid.setVisibility(View.GONE);
            this.directoryGrid.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activy_picker_colage);
        appGlobal = ApplicationGlobal.instance;
        directories = new ArrayList<>();
        selectedImages = new ArrayList<>();
        selectedIds = new ArrayList<Long>();
        selectedOrientations = new ArrayList<>();
        toolNext = findViewById(R.id.gallery_tool_next);
        footer = findViewById(R.id.footer);
        deleteAllText = findViewById(R.id.txt_delete_all);
        listContainer = findViewById(R.id.rel_);
        loadingText = findViewById(R.id.loading);
        progressBar = findViewById(R.id.progressBar_done);
        // Stays visible until onLoadFinished has built the folder list.
        loadingText.setVisibility(View.VISIBLE);
        directoryGrid = findViewById(R.id.grid_directory);
        photoGrid = findViewById(R.id.grid_photos);
        selectedRecycler = findViewById(R.id.recyclerSelected);
        selectedImages = new ArrayList<>();
        directoryGrid.setNumColumns(3);
        photoGrid.setNumColumns(3);
        directoryGrid.setHorizontalSpacing(spacing);
        photoGrid.setHorizontalSpacing(spacing);
        directoryGrid.setVerticalSpacing(spacing);
        photoGrid.setVerticalSpacing(spacing);
        headerText = findViewById(R.id.txt_header);

        backButton = findViewById(R.id.img_back);
        nextButton = findViewById(R.id.btn_next);
        // Loader id 0 with this activity as callbacks; the cursor comes back in onLoadFinished,
        // which builds the folder grid.
        getLoaderManager().initLoader(0, null, this);

        // Horizontal strip that shows the picks in the order they were tapped.
        selectedRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        selectedRecycler.addItemDecoration(new Activy_PicGallery.SpacingDecoration(5));

        selectedAdapter = new SelectedImageAdapter();
        selectedRecycler.setAdapter(selectedAdapter);

        headerText.setText("Gallery");
        backButton.setOnClickListener(new BackClickListener(this));
        nextButton.setOnClickListener(new NextClickListener(this));
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle bundle) {
        // A null projection returns every column, so _data, _id and orientation are all available;
        // date_added DESC puts the newest images first.
        return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added DESC");
    }

    @Override
    public void onLoadFinished(Loader loader, Object o) {
        Cursor cursor = (Cursor) o;
        // A reload while a folder is open is ignored, so directories and the open PhotoAdapter's
        // folderIndex keep matching.
        if (this.photoGrid.getVisibility() == View.GONE) {
            directories = new ArrayList<>();
            int columnIndexData = cursor.getColumnIndexOrThrow("_data");
            int columnIndexFolderName = cursor.getColumnIndex("bucket_display_name");
            int columnIndexFolder = cursor.getColumnIndex("bucket_id");
            int columnIndexImageId = cursor.getColumnIndex("_id");
            int columnIndexOrientation = cursor.getColumnIndex("orientation");
            foundFolder = false;
            int folderIndex = 0;
            // Rows arrive newest first, so each folder's first image is its newest. Folders are
            // ordered by their newest image. A recreated screen gets the same cursor again, so the
            // scan starts before the first row.
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                try {
                    String path = cursor.getString(columnIndexData);
                    // The grouping key is the file's parent directory, taken from _data. A null
                    // path or a path with no parent throws, and the catch below skips that row.
                    String parentFile = new File(cursor.getString(cursor.getColumnIndexOrThrow("_data"))).getParentFile().getAbsolutePath();
                    int i = 0;
                    // Linear search by folder path. For rows /a/1.jpg, /b/2.jpg, /a/3.jpg the
                    // result is [a: 1, 3] and [b: 2].
                    while (i < directories.size()) {
                        if (directories.get(i).path.equals(parentFile)) {
                            foundFolder = true;
                            folderIndex = i;
                            break;
                        }
                        foundFolder = false;
                        i++;
                    }
                    // A known folder gets the new item appended, through a fresh list that
                    // replaces its image list.
                    if (foundFolder) {
                        ArrayList<ImageItem> tempImageItem = new ArrayList<>();
                        ImageItem imageItem = new ImageItem();
                        imageItem.path = path;
                        // Count 0 means not picked; PhotoAdapter shows the picked icon once a tap
                        // has raised it.
                        imageItem.count = 0;
                        imageItem.id = cursor.getLong(columnIndexImageId);
                        // The orientation comes from the cursor's orientation column.
                        imageItem.orientation = cursor.getInt(columnIndexOrientation);
                        tempImageItem.addAll(directories.get(folderIndex).images);
                        tempImageItem.add(imageItem);
                        directories.get(folderIndex).images = tempImageItem;
                    } else {
                        ArrayList<ImageItem> tempimages = new ArrayList<>();
                        ImageItem imageItem2 = new ImageItem();
                        imageItem2.path = path;
                        imageItem2.count = 0;
                        imageItem2.id = cursor.getLong(columnIndexImageId);
                        // The orientation comes from the cursor's orientation column.
                        imageItem2.orientation = cursor.getInt(columnIndexOrientation);
                        tempimages.add(imageItem2);
                        ImageFolder folderItem = new ImageFolder();
                        folderItem.path = parentFile;
                        folderItem.images = tempimages;
                        directories.add(folderItem);
                    }
                } catch (Exception e) {
                    // A failing row is logged and skipped, and the scan goes on with the next row.
                    e.printStackTrace();
                }
            }
            listContainer.requestLayout();
            // The list area fills the screen while the folder grid shows; a folder tap switches it
            // to a weighted height.
            listContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // A new adapter is built on each load, so the grid reads the freshly built
            // directories.
            directoryAdapter = new DirectoryAdapter();
            directoryGrid.setHorizontalSpacing(spacing);
            directoryGrid.setVerticalSpacing(spacing);
            directoryGrid.setNumColumns(3);
            headerText.setText("Gallery");
            directoryGrid.setAdapter(directoryAdapter);
            loadingText.setVisibility(View.GONE);
        }
    }


    /**
     * One cell per folder. It reads directories on each call, so it reflects the list the field
     * currently holds.
     */
    public class DirectoryAdapter extends BaseAdapter {
        public int counter = 0;
        public LayoutInflater inflater = LayoutInflater.from(getApplicationContext());

        public DirectoryAdapter() {
            new SparseBooleanArray();
        }

        @Override
        public int getCount() {
            return directories.size();
        }

        @Override
        public Object getItem(int position) {
            // The item is just the boxed position; callers look the folder up in directories.
            return Integer.valueOf(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            View rowView = view;
            DirectoryViewHolder holder;
            if (rowView == null) {
                // Views are inflated once and cached in the tag, so recycled cells skip
                // findViewById.
                rowView = inflater.inflate(R.layout.cp_gridimage_item, parent, false);
                holder = new DirectoryViewHolder();
                holder.image = rowView.findViewById(R.id.imageView);
                holder.pathText = rowView.findViewById(R.id.textView_path);
                // Folder cells share the photo cell layout, so the selection icon is hidden here.
                rowView.findViewById(R.id.img_select).setVisibility(View.GONE);
                TextView imgCount = rowView.findViewById(R.id.textViewCount);
                holder.view = rowView.findViewById(R.id.grid_item_text_container);
                holder.container = rowView.findViewById(R.id.rel_main);
                TextView textViewSelectedItemCount = rowView.findViewById(R.id.textViewSelectedItemCount);
                rowView.setTag(holder);
            } else {
                holder = (DirectoryViewHolder) rowView.getTag();
            }
            holder.view.setVisibility(View.VISIBLE);
            holder.container.setPadding(7, 7, 7, 7);
            if (counter > 3) {
                counter = 0;
            }
            counter++;

            // Thumbnail is the folder's first image, the newest one given the query order; every
            // folder is created with one image, so index 0 exists.
            com.bumptech.glide.Glide.with(getApplicationContext()).load(directories.get(position).images.get(0).path).into(holder.image);

            try {
                final File file = new File(directories.get(position).path);
                // Label is the last segment of the folder path.
                holder.pathText.setText(file.getName());

                // The listener is set on every bind, so a recycled cell opens the folder at its
                // current position.
                rowView.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View viewNew) {
                        try {

                            toolNext.setVisibility(View.VISIBLE);
                            footer.setVisibility(View.VISIBLE);
                            photoAdapter = new PhotoAdapter(position);
                            listContainer.requestLayout();
                            // Height 0 with weight 4.8 lets the list area share the screen with
                            // its siblings by weight, making room for the picked strip.
                            listContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 4.8f));
                            directoryGrid.setVisibility(View.GONE);
                            headerText.setText(file.getName());
                            photoGrid.setAdapter(photoAdapter);
                            photoGrid.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return rowView;
        }



        public class DirectoryViewHolder {
            public ImageView image;
            public RelativeLayout container;
            public View view;
            public TextView pathText;
        }
    }

    /**
     * Shows the images of the folder at folderIndex, read live from directories.
     */
    public class PhotoAdapter extends BaseAdapter {
        public int folderIndex;
        public final LayoutInflater inflater;

        public PhotoAdapter(int folderIndex) {
            this.folderIndex = folderIndex;
            this.inflater = LayoutInflater.from(Activy_PicGallery.this);
        }
        @Override
        public int getCount() {
            return directories.get(folderIndex).images.size();
        }

        @Override
        public Object getItem(int index) {
            return directories.get(folderIndex).images.get(index);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int photoIndex, View view, ViewGroup parent) {
            View rowView = view;
            PhotoViewHolder holder;
            if (rowView == null) {
                rowView = inflater.inflate(R.layout.cp_gridimage_item, parent, false);
                holder = new PhotoViewHolder();
                holder.image = rowView.findViewById(R.id.imageView);
                holder.selectIcon = rowView.findViewById(R.id.img_select);
                TextView textView_path = rowView.findViewById(R.id.textView_path);
                TextView imgCount = rowView.findViewById(R.id.textViewCount);
                holder.textContainer = rowView.findViewById(R.id.grid_item_text_container);
                holder.container = rowView.findViewById(R.id.rel_main);
                TextView textViewSelectedItemCount = rowView.findViewById(R.id.textViewSelectedItemCount);
                rowView.setTag(holder);
            } else {
                holder = (PhotoViewHolder) rowView.getTag();
            }
            // The layout starts with the text container visible, so the first bind of a cell
            // switches it to photo mode; recycled cells are already switched.
            if (holder.textContainer.getVisibility() == View.VISIBLE) {
                holder.textContainer.setVisibility(View.GONE);
                holder.selectIcon.setVisibility(View.VISIBLE);
                holder.container.setPadding(3, 3, 3, 3);
            }
            try {
                holder.selectIcon.setVisibility(View.VISIBLE);
                PhotoViewHolder selectHolder = holder;
                com.bumptech.glide.Glide.with(Activy_PicGallery.this).load(directories.get(folderIndex).images.get(photoIndex).path).into(holder.image);
                // The icon is set on every bind because a recycled cell may still show a previous
                // photo's icon.
                if (directories.get(folderIndex).images.get(photoIndex).count == 0) {
                    holder.selectIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_unselect));
                } else {
                    holder.selectIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_select));
                }
                rowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (!isScrapBook) {
                                // The cap is checked before adding: with 15 picks (20 in scrap
                                // book mode) the next tap only shows a toast.
                                if (selectedImages.size() >= 15) {
                                    Toast.makeText(Activy_PicGallery.this, "Max 15 Images", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (isScrapBook && selectedImages.size() >= 20) {
                                Toast.makeText(Activy_PicGallery.this, "Max 20 Images", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Each tap adds a new entry, so tapping an already picked photo adds
                            // it again and raises its count further.
                            directories.get(folderIndex).images.get(photoIndex).count++;
                            selectedIds.add(Long.valueOf(directories.get(folderIndex).images.get(photoIndex).id));
                            selectedOrientations.add(directories.get(folderIndex).images.get(photoIndex).orientation);
                            // Records the folder and photo indices along with the path, so the
                            // entry can point back to its grid item.
                            SelectedImage tempObject = new SelectedImage(folderIndex, photoIndex, directories.get(folderIndex).images.get(photoIndex).path);
                            selectedImages.add(tempObject);
                            // Shows the running number of picks.
                            deleteAllText.setText("(" + selectedImages.size() + ")");

                            selectHolder.selectIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_select));
                            // Refreshes the whole strip, then scrolls to the newest pick at the
                            // end.
                            selectedAdapter.notifyDataSetChanged();
                            selectedRecycler.scrollToPosition(selectedImages.size() - 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return rowView;
        }



        public class PhotoViewHolder {
            public ImageView image;
            public ImageView selectIcon;
            public RelativeLayout container;
            public View textContainer;
        }
    }


    /**
     * Gives each strip item 5 pixels of space on every side.
     */
    public class SpacingDecoration extends RecyclerView.ItemDecoration {

        public SpacingDecoration(int spacing) {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
            outRect.set(0, 0, 0, 0);
            outRect.set(5, 5, 5, 5);
        }
    }

    /**
     * One thumbnail per entry of selectedImages, bound by position.
     */
    public class SelectedImageAdapter extends RecyclerView.Adapter {
        public final Activy_PicGallery outer = Activy_PicGallery.this;

        public class SelectedViewHolder extends RecyclerView.ViewHolder {
            public ImageView image;
            public ImageView deleteButton;
            public SelectedViewHolder(View view) {
                super(view);
                image = view.findViewById(R.id.imageView);
                deleteButton = view.findViewById(R.id.imageView_delete);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SelectedImageAdapter.SelectedViewHolder(ViewInflater.inflateView(parent, R.layout.cp_selectimage_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            SelectedViewHolder holder = (SelectedViewHolder) viewHolder;
            try {
                com.bumptech.glide.Glide.with(getApplicationContext()).load(selectedImages.get(position).path).into(holder.image);
                // Both listeners receive this adapter and the bound position.
                holder.image.setOnClickListener(new PicGalleryDeleteListener(this, position));
                holder.deleteButton.setOnClickListener(new PicGalleryRemoveListener(this, position));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public int getItemCount() {
            return selectedImages.size();
        }


    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void onResume() {
        super.onResume();

        progressBar.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
    }

    /**
     * The caps here use > where the photo tap uses >=, so exactly 15 (or 20) picks pass. Fewer
     * than 2 picks shows the minimum message formatted with 2, then restores the button and
     * returns.
     */
    public void openCollage() {

        if (!isScrapBook) {
            if (selectedImages.size() > 15) {
                Toast.makeText(Activy_PicGallery.this, "Max 15 Images", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (isScrapBook && selectedImages.size() > 20) {
            Toast.makeText(Activy_PicGallery.this, "Max 20 Images", Toast.LENGTH_SHORT).show();
            return;
        }
        if (selectedImages.size() <= 1) {
            Toast minimumImageToast = Toast.makeText(this, String.format(getString(R.string.gallery_select_pic_min), Integer.valueOf(2)), Toast.LENGTH_LONG);
            minimumImageToast.setGravity(Gravity.CENTER, minimumImageToast.getXOffset() / 2, minimumImageToast.getYOffset() / 2);
            minimumImageToast.show();
            progressBar.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
            return;
        }
        // Copies ids and orientations by index, which relies on selectedIds and
        // selectedOrientations being at least as long as selectedImages.
        long[] photoIds = new long[selectedImages.size()];
        for (int i = 0; i < photoIds.length; i++) {
            photoIds[i] = selectedIds.get(i).longValue();
        }

        int[] photoOrientations = new int[selectedImages.size()];
        for (int j = 0; j < photoOrientations.length; j++) {
            photoOrientations[j] = selectedOrientations.get(j).intValue();
        }

        final Intent intent = new Intent(Activy_PicGallery.this, CPCollageCreate.class);
        intent.putExtra("photo_id_list", photoIds);
        intent.putExtra("photo_orientation_list", photoOrientations);
        intent.putExtra("is_scrap_book", isScrapBook);
        intent.putExtra("is_shape", false);
        // The scrap book flag is also stored in a static on the collage screen before it starts.
        CPCollageCreate.openedAsScrapBook = isScrapBook;
        InterstitialAd ad = appGlobal.interstitialAd;
        // With a loaded ad, the collage screen starts only from the dismiss or failure callbacks,
        // after the ad is gone.
        if (ad != null) {
            ad.show(this);
            appGlobal.interstitialAd.setCallback(new AdCallback() {
                @Override
                public void onAdShown() {
                    // Clearing the shared reference means the next openCollage takes the no-ad
                    // path until a new ad is loaded.
                    appGlobal.interstitialAd = null;
                    Log.d("TAG", "The ad was shown.");
                }

                @Override
                public void onAdFailedToShow(com.google.android.gms.ads.AdError adError) {
                    appGlobal.interstitialAd = null;
                    // Requests the next ad before moving on.
                    appGlobal.loadInterstitialAd();
                    startActivity(intent);
                    Log.d("TAG", "The ad failed to show.");
                }

                @Override
                public void onAdDismissed() {
                    appGlobal.interstitialAd = null;
                    appGlobal.loadInterstitialAd();
                    startActivity(intent);
                    Log.d("TAG", "The ad was dismissed.");
                }
            });
        } else {
            // No ad loaded, so the collage screen opens at once.
            startActivity(intent);
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

    }
}
