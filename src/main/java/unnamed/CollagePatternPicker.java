/*
 * Drives a pattern picker list for the collage screen. A click chooses plain white, opens a color
 * list, or loads a pattern folder's files into a static path list and shows them in the same
 * RecyclerView. Choices are applied through static state of CPCollageCreate, mainly its
 * collageView, and only when a host callback is set. That host must be a
 * CPCollageCreate.PatternCallbacks, since every listener casts it to that type. The listeners are
 * inner classes, so each reads the picker's host, recycler and empty view.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.makecollage.CPCollageCreate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CollagePatternPicker {
    /**
     * Shared by every picker, this holds the absolute paths of the last opened folder's files,
     * leaving out any whose path contains "thumb". Each folder click clears and refills it, and
     * the folder adapter is built from it.
     */
    public static List<String> savedFilePaths = new ArrayList<>();
    public Activity context;
    public Bitmap previewBitmap;
    public PickerCallbacks host;
    public LinearLayout emptyView;
    public PatternSelector pickerAdapterHost;
    public RecyclerView pickerRecycler;
    public PatternSelector.Listener patternListener = new EmptyPickerListener();
    /**
     * PatternSelectListener switches the recycler's adapter only when this list has entries.
     */
    public ArrayList<PatternFolder> folderList = new ArrayList<>();
    public String selectedFolderName;
    public PatternAdapter patternAdapter;

    public CollagePatternPicker(FragmentActivity fragmentActivity, PickerCallbacks pickerCallbacks, LinearLayout linearLayout, RecyclerView recyclerView) {
        this.host = pickerCallbacks;
        this.emptyView = linearLayout;
        this.pickerRecycler = recyclerView;
        this.context = fragmentActivity;
    }

    public static interface PickerCallbacks {
    }

    /**
     * Handles clicks on the top-level list and on pattern items, and a fresh instance is made for
     * each folder adapter it builds.
     */
    public class PatternSelectListener implements PatternAdapter.Listener {
        public Activity activity;

        public PatternSelectListener(Activity activity) {
            this.activity = activity;
        }

        @Override // unnamed.PatternAdapter.Listener
        public void onItemClick(int position) {
            // Files are listed before the host check, so the path list is refreshed even when host
            // is null. For example, position 3 opens patternFolders[1].
            if (position > 1) {
                // The first two positions are not folders, hence position - 2. position must stay
                // below patternFolders.length + 2.
                File patternFolder = CPCollageCreate.patternFolders[position - 2];
                CollagePatternPicker.this.selectedFolderName = patternFolder.getName();
                CollagePatternPicker.savedFilePaths.clear();
                // The folder path is rebuilt from the pattern root plus the chosen name rather
                // than taken from patternFolder itself.
                File folder = new File(CPCollageCreate.getPatternRoot(this.activity) + "/" + CollagePatternPicker.this.selectedFolderName);
                if (folder.isDirectory()) {
                    for (File patternFile : folder.listFiles()) {
                        // The match is on the full absolute path, not only the file name.
                        if (!patternFile.getAbsolutePath().contains("thumb")) {
                            CollagePatternPicker.savedFilePaths.add(patternFile.getAbsolutePath());
                        }
                    }
                }
            }
            int normalColor = this.activity.getResources().getColor(R.color.blacklighttrans);
            int selectedColor = this.activity.getResources().getColor(R.color.footer_button_color_pressed);
            CollagePatternPicker collagePatternPicker = CollagePatternPicker.this;
            PickerCallbacks pickerCallbacks = collagePatternPicker.host;
            if (pickerCallbacks != null) {
                // A host of any other PickerCallbacks type throws ClassCastException here.
                CPCollageCreate.PatternCallbacks patternCallbacks = (CPCollageCreate.PatternCallbacks) pickerCallbacks;
                // The mode is reset first, so only position 0 with collage mode 1 leaves
                // patternMode at 1.
                CPCollageCreate.collageView.patternMode = 0;
                if (position == 0) {
                    if (CPCollageCreate.collageMode == 1) {
                        ((CPCollageCreate.PatternCallbacks) collagePatternPicker.host).getClass();
                        CPCollageCreate.collageView.patternMode = 1;
                    }
                    ((CPCollageCreate.PatternCallbacks) CollagePatternPicker.this.host).getClass();
                    // Position 0 drops any pattern bitmap and paints plain white.
                    CPCollageCreate.collageView.setPatternPaint(Color.WHITE, null);
                } else {
                    ArrayList<PatternFolder> folders = collagePatternPicker.folderList;
                    if (folders != null && !folders.isEmpty()) {
                        // Positions from 2 on are pattern folders, position 1 opens the color list.
                        if (position - 2 >= 0) {
                            // The same recycler switches from the folder list to this folder's
                            // files, and their clicks come back to a new PatternSelectListener.
                            CollagePatternPicker.this.pickerRecycler.setAdapter(new PatternAdapter(this.activity, CollagePatternPicker.savedFilePaths, new PatternSelectListener(this.activity), normalColor, selectedColor, true, true));
                        }
                        if (CollagePatternPicker.this.emptyView != null) {
                            // When folderList has entries and emptyView is set, emptyView is shown
                            // for every position other than 0, but the color list replaces the
                            // adapter only for position 1.
                            if (position == 1) {
                                CollagePatternPicker.this.pickerRecycler.setAdapter(new PatternAdapter(this.activity, new ColorSelectListener(), normalColor, selectedColor));
                            }
                            CollagePatternPicker.this.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        @Override // unnamed.PatternAdapter.Listener
        public void onPatternClick(String path) {
            ((CPCollageCreate.PatternCallbacks) CollagePatternPicker.this.host).getClass();
            // Color 0 goes with the decoded bitmap, and BitmapFactory.decodeFile gives null when
            // the file cannot be decoded.
            CPCollageCreate.collageView.setPatternPaint(0, BitmapFactory.decodeFile(path));
        }
    }

    /**
     * Applies a tapped color by clearing any pending-color flag and then passing the item position
     * itself to setPatternPaintColor.
     */
    public class ColorSelectListener implements PatternAdapter.Listener {
        @Override // unnamed.PatternAdapter.Listener
        public void onPatternClick(String path) {
        }

        public ColorSelectListener() {
        }

        @Override // unnamed.PatternAdapter.Listener
        public void onItemClick(int position) {
            PickerCallbacks pickerCallbacks = CollagePatternPicker.this.host;
            if (pickerCallbacks != null) {
                CPCollageCreate.PatternCallbacks patternCallbacks = (CPCollageCreate.PatternCallbacks) pickerCallbacks;
                if (CPCollageCreate.colorPending) {
                    CPCollageCreate.colorPending = false;
                }
                CPCollageCreate.collageView.setPatternPaintColor(position);
            }
        }
    }

    /**
     * Behaves the same as ColorSelectListener.
     */
    public class ColorPickerListener implements PatternAdapter.Listener {
        @Override
        public void onPatternClick(String path) {
        }

        public ColorPickerListener() {

        }

        @Override // unnamed.PatternAdapter.Listener
        public void onItemClick(int position) {
            PickerCallbacks pickerCallbacks = CollagePatternPicker.this.host;
            if (pickerCallbacks != null) {
                CPCollageCreate.PatternCallbacks patternCallbacks = (CPCollageCreate.PatternCallbacks) pickerCallbacks;
                if (CPCollageCreate.colorPending) {
                    CPCollageCreate.colorPending = false;
                }
                CPCollageCreate.collageView.setPatternPaintColor(position);
            }
        }
    }

    /**
     * Listener with no members of its own, assigned to patternListener at construction.
     */
    public class EmptyPickerListener implements PatternSelector.Listener {
    }
}
