/*
 * Backs a RecyclerView of editing tools. The constructor fills a fixed list of label, icon and
 * action-id entries, onCreateViewHolder inflates one row per tool, and onBindViewHolder copies
 * each tool's label and icon into its row. A tap on a row stores that tool's action id in the
 * editing activity's selectedToolId. It then reconfigures the activity by the index
 * EnumUtils.valueToIndex returns for that id: it shows or slides panels, starts one of the
 * activity's background tasks, or opens a crop, beauty or color-splash dialog on the current
 * bitmap. The listener passed in must be that activity, because the click handler casts it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpactivities.CPE_Activy_EditImage;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.CPEColorSplashDialog;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_beauty.CPEBeautyDialog;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_crop.CPEFragmentCropDialog;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class EditToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * List order is row order: onBindViewHolder and the click handler both index it by adapter
     * position.
     */
    public List<EditTool> tools = new ArrayList<>();
    /**
     * Declared as ToolActionListener but cast to CPE_Activy_EditImage on every click, so any other
     * implementation throws ClassCastException when a row is tapped.
     */
    public ToolActionListener listener;

    /**
     * One row's data; actionId is the value the click handler copies into the activity's
     * selectedToolId.
     */
    public class EditTool {
        public int actionId;
        public int iconRes;
        public String label;

        public EditTool(String label, int iconRes, int actionId) {
            this.label = label;
            this.iconRes = iconRes;
            this.actionId = actionId;
        }
    }

    public class ToolViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;

        public ToolViewHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.imgToolIcon);
            this.label = view.findViewById(R.id.txtTool);
            // The click listener is attached to the wrapTool child rather than to the row view
            // itself.
            view.findViewById(R.id.wrapTool).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CPE_Activy_EditImage activity = (CPE_Activy_EditImage) EditToolsAdapter.this.listener;
                    // getLayoutPosition picks the tool, so the tapped row maps to the entry at
                    // that index in tools, in constructor order.
                    activity.selectedToolId = EditToolsAdapter.this.tools.get(ToolViewHolder.this.getLayoutPosition()).actionId;
                    ConstraintSet constraintSet;
                    // The switch runs on the index that valueToIndex returns, not on the raw
                    // action id. Any index without a case falls to default, which changes nothing
                    // apart from the setHandlingSticker call after the switch.
                    switch (EnumUtils.valueToIndex(activity.selectedToolId)) {
                        case 1:
                            activity.hidePanels();
                            activity.filterPanel.setInteractive(true);
                            activity.slideDown(activity.toolsPanel);
                            activity.slideUp(activity.bottomBar);
                            activity.cropStrip.setVisibility(View.GONE);
                            activity.setPanelVisible(true);
                            // Clones the container's current constraints so only cropView's
                            // anchors change. Its left and right sides are pinned to the container
                            // and its bottom to the top of bottomBar, and applyTo then commits the
                            // result.
                            constraintSet = new ConstraintSet();
                            constraintSet.clone(activity.container);
                            if (!NetworkUtils.isConnected(activity.getApplicationContext())) {
                                // With no network the crop view's top sits 50 dp below the
                                // container top; otherwise it is flush.
                                constraintSet.connect(activity.cropView.getId(), ConstraintSet.TOP, activity.container.getId(), ConstraintSet.TOP, DimensionUtils.dpToPx(activity.getApplicationContext(), 50));
                            } else {
                                constraintSet.connect(activity.cropView.getId(), ConstraintSet.TOP, activity.container.getId(), ConstraintSet.TOP, 0);
                            }
                            constraintSet.connect(activity.cropView.getId(), ConstraintSet.LEFT, activity.container.getId(), ConstraintSet.LEFT, 0);
                            constraintSet.connect(activity.cropView.getId(), ConstraintSet.BOTTOM, activity.bottomBar.getId(), ConstraintSet.TOP, 0);
                            constraintSet.connect(activity.cropView.getId(), ConstraintSet.RIGHT, activity.container.getId(), ConstraintSet.RIGHT, 0);
                            constraintSet.applyTo(activity.container);
                            // The draw mode is set after the new constraints are applied, and
                            // refreshLayout then redraws with them.
                            activity.filterPanel.drawView.setDrawMode(1);
                            activity.refreshLayout();
                            break;
                        case 2:
                            activity.resetPanels();
                            activity.photoEditorView.interactive = false;
                            activity.photoEditorView.invalidate();
                            activity.showSecondaryPanel();
                            activity.slideDown(activity.toolsPanel);
                            activity.slideUp(activity.brushControls);
                            activity.brushPanel.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            activity.resetPanels();
                            // TextTask, like the other tasks below, is an inner class of the
                            // activity and runs with an empty Void argument array.
                            activity.new TextTask().execute(new Void[0]);
                            break;
                        case 6:
                            Bitmap currentBitmap = activity.photoEditorView.getCurrentBitmap();
                            CPEFragmentCropDialog cropDialog = new CPEFragmentCropDialog();
                            // The crop dialog gets the current bitmap and the activity as editor
                            // before show is called with its tag.
                            cropDialog.bitmap = currentBitmap;
                            cropDialog.editor = activity;
                            cropDialog.show(activity.getSupportFragmentManager(), "CropDialogFragment");
                            break;
                        case 7:
                            activity.findViewById(R.id.text_saveedit).setVisibility(View.GONE);
                            activity.photoEditorView.interactive = false;
                            activity.photoEditorView.invalidate();
                            activity.slideDown(activity.toolsPanel);
                            activity.slideUp(activity.optionsPanel);
                            break;
                        case 8:
                            activity.resetPanels();
                            activity.filterListView.setVisibility(View.VISIBLE);
                            // A fresh FilterParamsAdapter is built and attached on every tap,
                            // replacing any earlier one.
                            activity.filterAdapter = new FilterParamsAdapter(activity.getApplicationContext(), activity);
                            activity.filterRecycler.setAdapter(activity.filterAdapter);
                            // The first parameter is pushed through the adapter's own listener
                            // before the filter config string is built.
                            activity.filterAdapter.listener.onFilterSelected(activity.filterAdapter.params.get(0));
                            // MessageFormat fills the adapter's pattern: the first three values
                            // are passed as strings and the fourth as a Float. params therefore
                            // needs at least four entries, or get throws
                            // IndexOutOfBoundsException.
                            activity.filterPanel.filterView.setFilterWithConfig(MessageFormat.format(activity.filterAdapter.format, new Object[]{"" + activity.filterAdapter.params.get(0).value, "" + activity.filterAdapter.params.get(1).value, "" + activity.filterAdapter.params.get(2).value, Float.valueOf(activity.filterAdapter.params.get(3).value)}));
                            activity.slideUp(activity.filterContainer);
                            activity.slideDown(activity.toolsPanel);
                            break;
                        case 9:
                            activity.resetPanels();
                            activity.new AdjustTask().execute(new Void[0]);
                            break;
                        case 10:
                            activity.new OverlayTask().execute(new Void[0]);
                            break;
                        case 11:
                            // FitTask takes true here and false in the next case; the two cases
                            // differ only in that flag.
                            activity.new FitTask(true).execute(new Void[0]);
                            break;
                        case 12:
                            activity.new FitTask(false).execute(new Void[0]);
                            break;
                        case 13:
                            activity.new BlurTask().execute(new Void[0]);
                            break;
                        case 14:
                            // Reuses the currentBitmap variable declared in the crop case.
                            currentBitmap = activity.photoEditorView.getCurrentBitmap();
                            CPEBeautyDialog beautyDialog = new CPEBeautyDialog();
                            beautyDialog.bitmap = currentBitmap;
                            beautyDialog.editor = activity;
                            beautyDialog.show(activity.getSupportFragmentManager(), "BeautyDialog");
                            break;
                        case 24:
                            currentBitmap = activity.photoEditorView.getCurrentBitmap();
                            CPEColorSplashDialog splashDialog = new CPEColorSplashDialog();
                            splashDialog.bitmap = currentBitmap;
                            // Unlike the crop and beauty dialogs, this dialog is given only the
                            // bitmap, not the activity as editor.
                            splashDialog.show(activity.getSupportFragmentManager(), "ColorSplashDialog");
                            break;
                        default:
                            break;
                    }
                    // Runs after every case, default included, so any tap clears the sticker the
                    // editor is handling.
                    activity.photoEditorView.setHandlingSticker(null);
                }
            });
        }
    }

    public interface ToolActionListener {
    }

    /**
     * The action ids are not in row order; for example, the first row, "Crop", stores 7 and the
     * last, "Beauty", stores 15.
     */
    public EditToolsAdapter(ToolActionListener toolActionListener) {
        this.listener = toolActionListener;
        this.tools.add(new EditTool("Crop", R.drawable.collage_context_crop, 7));
        this.tools.add(new EditTool("Adjust", R.drawable.icon_effect, 9));
        this.tools.add(new EditTool("Filter", R.drawable.collage_filter, 5));
        this.tools.add(new EditTool("Overlay", R.drawable.background_icon, 10));
        this.tools.add(new EditTool("Sticker", R.drawable.sticker_snap, 8));
        this.tools.add(new EditTool("Text", R.drawable.collage_text_icon, 3));
        this.tools.add(new EditTool("Fit", R.drawable.collage_ratio, 11));
        this.tools.add(new EditTool("Blur", R.drawable.ic_blur_two, 13));
        this.tools.add(new EditTool("Splash", R.drawable.ic_splash_two, 12));
        this.tools.add(new EditTool("Brush", R.drawable.ic_paint_two, 2));
        this.tools.add(new EditTool("Mosaic", R.drawable.lib_texture, 14));
        this.tools.add(new EditTool("Beauty", R.drawable.beauty, 15));
    }

    @Override
    public int getItemCount() {
        return this.tools.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ToolViewHolder instances.
        ToolViewHolder toolViewHolder = (ToolViewHolder) holder;
        EditTool editTool = this.tools.get(position);
        toolViewHolder.label.setText(editTool.label);
        toolViewHolder.icon.setImageResource(editTool.iconRes);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // There is a single view type, so every row uses the cpe_row_editing_tools layout.
        return new ToolViewHolder(ViewInflater.inflateView(viewGroup, R.layout.cpe_row_editing_tools, viewGroup, false));
    }
}
