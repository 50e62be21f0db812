/*
 * Lets the user pick a sticker from category folders under the app's files directory and puts it
 * on the collage. When the activity is created, it lists the folders returned by getStickerDir,
 * fills a horizontal category list, loads the "Days" folder into a grid, and routes grid taps to
 * onItemClick. A tap decodes the chosen file, adds a StickerView to the host's group and hides
 * this fragment. The back button also hides rather than removes it, and onHiddenChanged refreshes
 * the grid when it shows again. The category list lives in a drawer opened by a toggle button that
 * slides off screen as the drawer opens.
 */
package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import melvinex.fotocollage.collagemaker.photoeditor.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.StickerGridAdapter;
import unnamed.StickerSelectedListener;
import unnamed.Strings;
import unnamed.ViewInflater;
import unnamed.ZipUtils;

public class CPFragment_Stickers extends Fragment implements AdapterView.OnItemClickListener {

	/**
	 * loadStickers clears and refills this list in place instead of replacing it.
	 */
	public List<String> stickerPaths;
	public StickerGridAdapter gridAdapter;
	public GridView stickerGrid;

	/**
	 * Set in onAttach, and cast to Activity wherever getStickerDir is called, so it is only usable
	 * once the fragment is attached.
	 */
	public Context activity;
	public String selectedCategory;
	public List<String> categoryNames;
	/**
	 * The entries of the sticker folder as last listed by loadCategoryNames.
	 */
	public File[] stickerFiles;
	public RecyclerView categoryList;
	public DrawerLayout drawerLayout;
	public ImageView toggleButton;
	public ImageView backButton;
	public TextView headerText;
	public Animation slideInAnimation;
	public Animation slideOutAnimation;
	public View progressView;
	/**
	 * How far in pixels the toggle moves left when the drawer is fully open: the toggle's screen x
	 * plus its width; 0 means it has not been measured yet.
	 */
	public int toggleOffsetX = 0;
	public StickerCategoryAdapter categoryAdapter;
	/**
	 * Set from outside this class; onItemClick casts it to StickerFragmentContext.
	 */
	public StickerHost stickerHost;



	/**
	 * A self reference that BackClickListener hides.
	 */
	public CPFragment_Stickers fragment = CPFragment_Stickers.this;




	public CPFragment_Stickers() {
		new ArrayList<String>();
		stickerPaths = new ArrayList<String>();
		categoryNames = new ArrayList<String>();
	}

	/**
	 * Returns <filesDir>/Sticker/, always ending in a separator, creating the folder from the bundled
	 * Sticker.zip if it is absent.
	 */
	public static String getStickerDir(Activity activity) {
		String filesDir = activity.getFilesDir().getAbsolutePath();
		File file = new File(Strings.builder(filesDir).append(File.separator).append("Sticker").toString());
		// Unpacking happens only when the folder is absent, so an existing folder is used as it
		// is, even if empty.
		if (!file.exists()) {
			file.mkdir();
			try {
				ZipUtils.unzip(activity.getAssets().open("Sticker.zip"), file.getAbsolutePath());
			} catch (IOException e) {
				// An IOException is printed, and the folder path is still returned.
				e.printStackTrace();
			}
		}
		return Strings.builder(file.getAbsolutePath()).append(File.separator).toString();
	}



	public void updateToggleOffset() {
		final int[] offsets = new int[2];
		// getLocationOnScreen fills the array with x and y, and only x is used; for example, x 20
		// and width 48 give an offset of 68.
		toggleButton.getLocationOnScreen(offsets);
		toggleOffsetX = offsets[0] + toggleButton.getWidth();
	}


	// load category names

	public final void loadCategoryNames() {
		// Clearing first makes a reload replace the names instead of adding to them; each entry in
		// the sticker folder, file or folder, becomes a category.
		categoryNames.clear();
		String stickerDir = CPFragment_Stickers.getStickerDir((Activity) activity);
		File[] listFiles = new File(stickerDir).listFiles();
		stickerFiles = listFiles;
		for (File file : listFiles) {

			categoryNames.add(file.getName());
		}
	}

	public void loadStickers(String category) {
		selectedCategory = category;
		stickerPaths.clear();
		// getStickerDir already ends in a separator, so the extra "/" doubles it, which
		// java.io.File collapses.
		File file = new File(Strings.builder(CPFragment_Stickers.getStickerDir((Activity) activity)).append("/").append(selectedCategory).toString());
		// A missing category folder leaves stickerPaths empty instead of throwing.
		if (file.isDirectory()) {
			for (File stickerFile : file.listFiles()) {
				// Skips any file whose name contains "thumb".
				if (!stickerFile.getName().contains("thumb")) {
					stickerPaths.add(stickerFile.getAbsolutePath());
				}
			}
		}
	}



	@Override
	public void onActivityCreated(Bundle savedInstanceState) {


		super.onActivityCreated(savedInstanceState);

		// The names must be loaded before the category adapter is built, since that adapter holds
		// this same categoryNames list.
		loadCategoryNames();
		// Starts on the bundled "Days" category; without that folder the grid starts empty.
		loadStickers("Days");
		categoryAdapter = new StickerCategoryAdapter(getActivity(), categoryNames);
		categoryList.setAdapter(categoryAdapter);
		categoryList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
		// getView is available here because onCreateView has already returned the root.
		stickerGrid = getView().findViewById(R.id.gridView);
		gridAdapter = new StickerGridAdapter(activity, stickerPaths,stickerGrid);
		stickerGrid.setAdapter(gridAdapter);
		stickerGrid.setOnItemClickListener(this);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only results for request code 444 are handled; the names are reloaded first so the list
		// matches the folder as it is now.
		if (requestCode == 444) {
			loadCategoryNames();
			if (intent != null) {
				String resultCategory = intent.getStringExtra("result");
				for (int i = 0; i < categoryNames.size(); i++) {
					// Matching uses contains, so "Day" would also match "Days"; every match
					// reloads the same resultCategory, and the last matching index stays selected.
					if (categoryNames.get(i).contains(resultCategory)) {
						loadStickers(resultCategory);
						gridAdapter.notifyDataSetChanged();
						// The matching entry is highlighted and scrolled to.
						categoryAdapter.selectedIndex = i;
						categoryAdapter.categories = categoryNames;
						categoryAdapter.notifyDataSetChanged();
						categoryList.smoothScrollToPosition(i);
					}
				}
			}
		}
	}
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = getActivity();
		getActivity();
	}







	@Nullable
	public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
		View root = layoutInflater.inflate(R.layout.cp_fragment_stickers, viewGroup, false);
		// The progress view is optional in the layout, and when present it starts INVISIBLE, so it
		// keeps its space.
		progressView = root.findViewById(R.id.progress_download);
		if (progressView != null) {
			progressView.setVisibility(View.INVISIBLE);
		}
		headerText = root.findViewById(R.id.textView_header);
		backButton = root.findViewById(R.id.sticker_gallery_back);
		headerText.setText(String.format(getString(R.string.sticker_items_selection), 12));
		backButton.setOnClickListener(clickListener);
		root.findViewById(R.id.sticker_gallery_ok).setOnClickListener(clickListener);
		toggleButton = root.findViewById(R.id.toggle_button);
		slideInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_left_galler_toggle);
		slideOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_left_gallery_toggle);
		// setFillAfter keeps each animation's end position once it finishes.
		slideInAnimation.setFillAfter(true);
		slideOutAnimation.setFillAfter(true);
		toggleButton.setOnTouchListener(new DrawerOpenTouchListener());
		// Posted so the offset is measured after layout, when the screen position and width are
		// real; onDrawerSlide measures again if it is still 0.
		toggleButton.post(new ToggleOffsetUpdater());
		drawerLayout = root.findViewById(R.id.layout_gallery_fragment_drawer);
		categoryList = root.findViewById(R.id.recycler_drawer);
		// The drawer listener moves the toggle button as the drawer slides.
		drawerLayout.setDrawerListener(new DrawerStateListener());
		return root;
	}




	/**
	 * One instance serves both the back and the OK buttons; only the back id leads to any action.
	 */
	public View.OnClickListener clickListener = new BackClickListener();

	public void onDestroyView() {
		super.onDestroyView();
	}





	/**
	 * When shown again (hidden false), the grid is redrawn from the current stickerPaths.
	 */
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// stickerGrid is null until onActivityCreated has run, and gridAdapter is set at the same
		// time, so this check covers both.
		if (stickerGrid != null && !hidden) {
			gridAdapter.notifyDataSetChanged();
			stickerGrid.invalidateViews();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// The path comes from the grid adapter's own list at the tapped index.
		String path = gridAdapter.paths.get(position);

		new Handler().postDelayed(new DelayedCheckRunnable(), 30000L);

		// The host must be a StickerFragmentContext, whose owner caches the delete and scale
		// bitmaps and the fragment reference.
		final StickerFragmentContext stickerFragmentContext = (StickerFragmentContext) stickerHost;
		// Each bitmap is decoded once and cached on the owner, then reused for every later
		// sticker.
		if (stickerFragmentContext.owner.deleteBitmap == null) {
			stickerFragmentContext.owner.deleteBitmap = BitmapFactory.decodeResource(stickerFragmentContext.activity.getResources(), R.drawable.delete);
		}
		if (stickerFragmentContext.owner.scaleBitmap == null) {
			stickerFragmentContext.owner.scaleBitmap = BitmapFactory.decodeResource(stickerFragmentContext.activity.getResources(), R.drawable.scale);
		}
		if (path != null) {
			// decodeFile returns null for a missing or undecodable file; then no sticker is added,
			// but the fragment is still hidden below.
			Bitmap stickerBitmap = BitmapFactory.decodeFile(path);
			if (stickerBitmap != null) {
				StickerView stickerView = new StickerView(stickerFragmentContext.activity, stickerBitmap, null, stickerFragmentContext.owner.deleteBitmap, stickerFragmentContext.owner.scaleBitmap, -1, path);
				stickerView.setTextAndStickerSelectedListner(new StickerSelectedListener(stickerFragmentContext.group));
				stickerFragmentContext.group.addView(stickerView);
			}
		}
		FragmentManager supportFragmentManager = stickerFragmentContext.activity.getSupportFragmentManager();
		// The fragment is found once by the tag "myStickerFragmentTag" and cached on the owner, so
		// it must have been added under that tag.
		if (stickerFragmentContext.owner.fragment == null) {
			stickerFragmentContext.owner.fragment = (CPFragment_Stickers) supportFragmentManager.findFragmentByTag("myStickerFragmentTag");
		}
		FragmentTransaction transaction = supportFragmentManager.beginTransaction();
		// Hiding instead of removing keeps the fragment and its lists, so onHiddenChanged can
		// refresh it when it is shown again.
		transaction.hide(stickerFragmentContext.owner.fragment);
		transaction.commit();
	}
	public int lastCategoryIndex = -1;

	public class DelayedCheckRunnable implements Runnable {
		@Override
		public void run() {

		}
	}

	public void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
	}


	public void onStart() {
		super.onStart();
	}



	public interface StickerHost  {

	}

	/**
	 * A horizontal list of category names that reads the list passed to it and highlights the
	 * entry at selectedIndex.
	 */
	public class StickerCategoryAdapter extends RecyclerView.Adapter {
		/**
		 * Starts at 0, so the first category is highlighted at first, whatever folder is loaded.
		 */
		public int selectedIndex = 0;
		public List<String> categories;
		public CPFragment_Stickers fragment = CPFragment_Stickers.this;



		public StickerCategoryAdapter(Context mainActivity, List<String> list) {
			this.categories = list;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
			return new CategoryViewHolder(ViewInflater.inflateView(viewGroup, R.layout.cp_layout_sticker_cat, viewGroup, false));
		}


		public int getItemCount() {
			return categories.size();
		}

		public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
			CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
			categoryViewHolder.nameText.setText(categories.get(position));
			// Each bind sets VISIBLE or GONE explicitly because a recycled row keeps whatever
			// state it had before.
			if (selectedIndex == position) {
				categoryViewHolder.selectionLayout.setVisibility(View.VISIBLE);
			} else {
				categoryViewHolder.selectionLayout.setVisibility(View.GONE);
			}
			categoryViewHolder.nameText.setOnClickListener(new ItemClickListener(this, position));
		}

		public class CategoryViewHolder extends RecyclerView.ViewHolder {
			public LinearLayout selectionLayout;
			public AppCompatTextView nameText;


			public CategoryViewHolder(View view) {
				super(view);
				this.selectionLayout = view.findViewById(R.id.lnr_select);
				this.nameText = view.findViewById(R.id.txt_catname);
			}
		}
	}


	public class DrawerStateListener extends DrawerLayout.SimpleDrawerListener {

		public void onDrawerStateChanged(int newState) {
			if (newState == DrawerLayout.STATE_SETTLING) {
				if (categoryList != null) {
					drawerLayout.isDrawerOpen(categoryList);
				}
			}
		}

		/**
		 * Moves the toggle left by offset times slide fraction. For example, slideOffset 0.5 with
		 * offset 68 gives x -34, and it is fully off screen at slideOffset 1.
		 */
		public void onDrawerSlide(View view, float slideOffset) {
			// An offset of 0 means the posted measurement has not run yet, so it is taken on the
			// first slide event.
			if (toggleOffsetX <= 0) {
				updateToggleOffset();
			}
			// A negative x pushes the toggle left in step with the drawer.
			toggleButton.setX(-toggleOffsetX * slideOffset);
		}

		public void onDrawerOpened(View view) {
		}

		public void onDrawerClosed(View view) {
		}
	}

	public class BackClickListener implements View.OnClickListener {

		public void onClick(View view) {
			// The OK button shares this listener but fails the id check, and a detached fragment
			// with no activity is ignored.
			if (view.getId() == R.id.sticker_gallery_back && getActivity() != null) {
				FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
				FragmentTransaction transaction = supportFragmentManager.beginTransaction();
				transaction.hide(fragment);
				transaction.commit();
			}
		}
	}

	public class ToggleOffsetUpdater implements Runnable {

		public void run() {
			updateToggleOffset();
		}
	}

	public class DrawerOpenTouchListener implements View.OnTouchListener {

		/**
		 * Every touch event, whether down, move or up, opens the drawer, and returning true
		 * consumes it, so the toggle never receives a click.
		 */
		public boolean onTouch(View view, MotionEvent motionEvent) {

				drawerLayout.openDrawer(categoryList);
			return true;
		}
	}
}
