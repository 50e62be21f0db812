/*
 * Loads the MediaStore photos named in the starting intent and puts them in a static CollageView.
 * That view lays the photos out in the cells of a template chosen by photo count, or in a grid of
 * free frames when the screen is a scrapbook or the count has no templates. Toolbar buttons switch
 * between the template strip and the background list, open the text and sticker panels, and send
 * cell actions to the selected piece or open the crop and full-effect fragments for it.
 * CollageView.selected links the touch handling, the action bar and those tools. Save draws the
 * container, which holds the collage and anything placed over it, then cuts it to the view's
 * bounds and writes a JPEG.
 */
package melvinex.fotocollage.collagemaker.photoeditor.makecollage;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_ShareCreation;
import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.CPFragment_Stickers;
import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.ColageTextState;
import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.StickerFragmentContext;
import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.StickerState;
import melvinex.fotocollage.collagemaker.photoeditor.editColage.Fragment_CFullImageEffect;
import melvinex.fotocollage.collagemaker.photoeditor.editColage.ImageParameter;
import unnamed.BaseDrawer;
import unnamed.CollagePatternPicker;
import unnamed.CollagePiece;
import unnamed.PatternAdapter;
import unnamed.PatternFolder;
import unnamed.PolygonBase;
import unnamed.PolygonGridSet;
import unnamed.PolygonGroup;
import unnamed.PolygonTileLayout;
import unnamed.PolygonTiling;
import unnamed.PuzzleLayout;
import unnamed.StickerSelectedListener;
import unnamed.StoragePaths;

/**
 * The collage editor: the gallery's photos in the cells of a template (or in free frames for a
 * scrapbook and for photo counts without templates), cell actions, background, and Save.
 */
public class CPCollageCreate extends AppCompatActivity {
    /** Set by the gallery before it starts this screen: true for a scrapbook. */
    public static boolean openedAsScrapBook;
    /**
     * Static, so callbacks and hosts outside this activity can reach the current view. Every
     * onCreate replaces it.
     */
    public static CollageView collageView;
    public static boolean isEffectActive;
    /** 0 for a template collage, 1 for free frames (a scrapbook). */
    public static int collageMode;
    /** Cells cover their bounds (true) or show the whole photo (false). */
    public static boolean fillMode = true;
    public static boolean colorPending;
    /**
     * The sorted listing of the pattern root. It is empty when that folder is missing or cannot be
     * listed.
     */
    public static File[] patternFolders = new File[0];
    /** The cell action buttons, by the action code of CollagePiece.applyAction; then crop and effect. */
    public static final int[] ACTION_IDS = {R.id.action_fit, R.id.action_fill, R.id.action_rotate_right,
            R.id.action_rotate_left, R.id.action_flip_h, R.id.action_flip_v, R.id.action_tilt_left,
            R.id.action_tilt_right, R.id.action_zoom_in, R.id.action_zoom_out, R.id.action_left, R.id.action_right,
            R.id.action_up, R.id.action_down, R.id.action_crop, R.id.action_effect};

    /**
     * photoIds and photoOrientations run in parallel: onCreate reads both at the same index, so
     * the orientation array must be at least as long as the id array.
     */
    public long[] photoIds;
    public int[] photoOrientations;
    public boolean isScrapBook;
    public CPFragmentCrop cropFragment;
    public Fragment_CFullImageEffect fullEffectFragment;
    public FrameLayout container;
    public CollagePatternPicker patternPicker;
    public RecyclerView patternList;
    public ColageTextState textState = new ColageTextState();
    public StickerState stickerState = new StickerState();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoIds = getIntent().getLongArrayExtra("photo_id_list");
        photoOrientations = getIntent().getIntArrayExtra("photo_orientation_list");
        isScrapBook = getIntent().getBooleanExtra("is_scrap_book", false);
        setContentView(R.layout.cp_collage_create);
        // The flag is static and outlives earlier openings, so it is reset to "fill" for every new
        // collage.
        fillMode = true;
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        for (int i = 0; i < photoIds.length; i++) {
            Bitmap bitmap = loadPhoto(photoIds[i], photoOrientations[i]);
            // Photos that fail to decode are dropped, so the view can get fewer bitmaps than ids,
            // and the layout is chosen by the count that loaded. For example, 3 ids with one
            // failure give 2 bitmaps, which have no templates, so free frames are used.
            if (bitmap != null) {
                bitmaps.add(bitmap);
            }
        }
        collageView = new CollageView(this);
        collageView.setPhotos(bitmaps, isScrapBook);
        // setPhotos has just decided freeMode; the static collageMode mirrors it for code that
        // reads only the static.
        collageMode = collageView.freeMode ? 1 : 0;
        container = findViewById(R.id.collage_container);
        // WRAP_CONTENT only passes the available space down; CollageView.onMeasure makes the view
        // square inside it.
        container.addView(collageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        findViewById(R.id.collage_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.collage_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCollage();
            }
        });
        View.OnClickListener actionListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An action's code is its button's position in ACTION_IDS. Reordering that array
                // changes which applyAction code each button sends.
                onCellAction(indexOf(v.getId()));
            }
        };
        // Only ids from ACTION_IDS get this listener, so indexOf never returns -1 for these
        // clicks.
        for (int id : ACTION_IDS) {
            findViewById(id).setOnClickListener(actionListener);
        }
        findViewById(R.id.tool_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPanel(R.id.template_scroll);
            }
        });
        findViewById(R.id.tool_background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPatternFolders();
                showPanel(R.id.pattern_panel);
            }
        });
        findViewById(R.id.tool_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openText();
            }
        });
        findViewById(R.id.tool_sticker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStickers();
            }
        });
        findViewById(R.id.pattern_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPatternFolders();
            }
        });
        // listFiles returns null when the folder is missing or is not a directory; in that case an
        // empty array is used.
        File[] folders = new File(getPatternRoot(this)).listFiles();
        patternFolders = folders == null ? new File[0] : folders;
        // File.compareTo orders by path name, so the folders appear in name order.
        Arrays.sort(patternFolders);
        patternList = findViewById(R.id.pattern_list);
        patternList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        patternPicker = new CollagePatternPicker(this, new PatternCallbacks(), findViewById(R.id.pattern_back_bar), patternList);
        for (File folder : patternFolders) {
            patternPicker.folderList.add(new PatternFolder(folder));
        }
        addTemplateThumbs();
        // Free frames have no template to choose, so the template strip is hidden.
        if (collageView.freeMode) {
            findViewById(R.id.template_scroll).setVisibility(View.GONE);
        }
    }

    public static int indexOf(int id) {
        for (int i = 0; i < ACTION_IDS.length; i++) {
            if (ACTION_IDS[i] == id) {
                return i;
            }
        }
        return -1;
    }

    public static String getPatternRoot(Context context) {
        return StoragePaths.getRootPath(context) + "/" + "pattern1";
    }

    /** Decodes a MediaStore photo at most 1600 px on its long side, turned upright by its orientation. */
    public Bitmap loadPhoto(long id, int orientation) {
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the image size and decodes no pixels.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // Doubles the sample size until the long side divided by it is at most 1600. For
            // example, 4000 x 3000 stops at 4 (4000, 2000, 1000), which decodes to about 1000 x
            // 750.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1600) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            // A second stream is opened because the first one was consumed and closed by the size
            // pass.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // A null decode, or a photo that is already upright, is returned as it is.
            if (bitmap == null || orientation == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            // Rotating by 90 or 270 swaps width and height; filter=true smooths the resampling.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void showPanel(int id) {
        // At most one of the two panels is shown; any other id hides both.
        findViewById(R.id.template_scroll).setVisibility(id == R.id.template_scroll ? View.VISIBLE : View.GONE);
        findViewById(R.id.pattern_panel).setVisibility(id == R.id.pattern_panel ? View.VISIBLE : View.GONE);
    }

    /** The first level of the background list: none, colour, then one thumbnail per pattern folder. */
    public void showPatternFolders() {
        ArrayList<String> items = new ArrayList<>();
        // The first two items are fixed, so the pattern folders start at list position 2.
        items.add(getString(R.string.collage_none));
        items.add(getString(R.string.collage_color));
        for (PatternFolder folder : patternPicker.folderList) {
            items.add(folder.getThumbPath());
        }
        patternList.setAdapter(new PatternAdapter(this, items, patternPicker.new PatternSelectListener(this),
                getResources().getColor(R.color.blacklighttrans), getResources().getColor(R.color.footer_button_color_pressed), false, true));
        // The back bar leads back from a folder's contents; at this top level there is nothing to
        // go back to.
        findViewById(R.id.pattern_back_bar).setVisibility(View.GONE);
    }

    /** One thumbnail per template of the photo count: its cells outlined; a tap applies it. */
    public void addTemplateThumbs() {
        LinearLayout list = findViewById(R.id.template_list);
        // Each thumbnail is a 56 dp square, in pixels for the current screen density.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        // The templates are built at thumbnail size, so their cell points can be drawn straight
        // onto the thumbnail bitmap.
        PolygonBase thumbs = CollageView.templatesFor(collageView.bitmaps.size(), size, size);
        // With no template set for this count, or in free mode, the strip stays empty.
        if (thumbs == null || collageView.freeMode) {
            return;
        }
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(0xFF9E9E9E);
        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setColor(Color.WHITE);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(2);
        for (int t = 0; t < thumbs.polygons.size(); t++) {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (PointF[] cell : thumbs.polygons.get(t).cells) {
                Path path = CollageView.pathOf(cell);
                canvas.drawPath(path, fill);
                canvas.drawPath(path, stroke);
            }
            ImageView thumb = new ImageView(this);
            thumb.setImageBitmap(bitmap);
            thumb.setPadding(4, 4, 4, 4);
            // Index t is passed to setTemplate, which picks group t from the view's own set; that
            // set is built by templatesFor for the same photo count at the view's size.
            final int index = t;
            thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collageView.setTemplate(index);
                }
            });
            list.addView(thumb);
        }
    }

    /** Actions 0-13 go to the selected cell's applyAction; 14 opens the crop, 15 the effects. */
    public void onCellAction(int action) {
        CollagePiece piece = collageView.getSelectedPiece();
        // Every action works on the selected cell, so taps with nothing selected are ignored.
        if (piece == null) {
            return;
        }
        // Fit (0) and fill (1) also set the static fillMode before the piece applies them.
        if (action == 0) {
            fillMode = false;
        } else if (action == 1) {
            fillMode = true;
        }
        if (action < 14) {
            piece.applyAction(action);
            collageView.invalidate();
        } else if (action == 14) {
            // The crop fragment and its host are created once and reused on later crops.
            if (cropFragment == null) {
                cropFragment = new CPFragmentCrop();
                cropFragment.host = new CropCallback();
            }
            // The crop source is refreshed on every open, and setCropBitmap later reads this same
            // bitmap back to cut it.
            cropFragment.sourceBitmap = piece.bitmap;
            showTool(cropFragment, "myCropFragmentTag");
        } else {
            if (fullEffectFragment == null) {
                fullEffectFragment = new Fragment_CFullImageEffect();
                fullEffectFragment.callback = new CollageEditorHost(this);
            }
            setFullEffectVisible(true);
            // The effect screen gets the cell's photo from before any effect, plus that cell's
            // saved parameters (null the first time), so effects start again from the original
            // rather than stacking.
            fullEffectFragment.updateBitmap(collageView.sources.get(collageView.selected), collageView.parameters[collageView.selected]);
        }
    }

    /** Adds a tool's fragment over the editor, or shows it again where it is already added. */
    public void showTool(Fragment fragment, String tag) {
        FragmentManager manager = getSupportFragmentManager();
        // commitNow runs the transaction at once, so isAdded is already true the next time this
        // fragment is shown.
        if (fragment.isAdded()) {
            manager.beginTransaction().show(fragment).commitNow();
        } else {
            manager.beginTransaction().add(R.id.collage_fragment_container, fragment, tag).commitNow();
        }
    }

    /** A new text panel; OK puts its text on the collage. */
    public void openText() {
        textState.openTextPanel(this, container, 0, R.id.collage_fragment_container, null);
    }

    /** The sticker panel; a tapped sticker goes on the collage. */
    public void openStickers() {
        if (stickerState.fragment == null) {
            stickerState.fragment = new CPFragment_Stickers();
            stickerState.fragment.stickerHost = new StickerFragmentContext(stickerState, this, container);
        }
        showTool(stickerState.fragment, "myStickerFragmentTag");
    }

    public void onSelectionChanged() {
        // The cell action bar is visible only while a cell is selected.
        findViewById(R.id.cell_actions).setVisibility(collageView.selected >= 0 ? View.VISIBLE : View.GONE);
    }

    public void setFullEffectVisible(boolean visible) {
        if (visible) {
            showTool(fullEffectFragment, Fragment_CFullImageEffect.TAG);
        } else if (fullEffectFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(fullEffectFragment).commitNow();
        }
    }

    /** Draws the collage with what lies on it into a JPEG in the save folder and opens the share screen. */
    public void saveCollage() {
        // The selection is cleared first, so neither the orange outline nor the action bar state
        // ends up in the saved image.
        collageView.selected = -1;
        onSelectionChanged();
        new StickerSelectedListener(container).onSelected(null);
        // The whole container is drawn, on white, so text and stickers placed over the collage are
        // included.
        Bitmap whole = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(whole);
        canvas.drawColor(Color.WHITE);
        container.draw(canvas);
        // getLeft and getTop are relative to the container, so this cuts out exactly the square
        // collage. For example, in a 1080 x 1500 container, a centred 1080 x 1080 view starts at
        // top 210.
        Bitmap bitmap = Bitmap.createBitmap(whole, collageView.getLeft(), collageView.getTop(), collageView.getWidth(), collageView.getHeight());
        File file = StoragePaths.saveJpeg(this, bitmap);
        // When saveJpeg returns no file, nothing is scanned and the share screen does not open.
        if (file == null) {
            return;
        }
        // The media-scanner broadcast makes the new JPEG appear in galleries.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        Intent intent = new Intent(this, Activy_ShareCreation.class);
        intent.setData(Uri.fromFile(file));
        startActivity(intent);
    }

    public class CropCallback implements CPFragmentCrop.CropHost {
    }

    public class PatternCallbacks implements CollagePatternPicker.PickerCallbacks {
    }

    /**
     * A square view that draws the background and one CollagePiece per photo. It rebuilds the
     * pieces whenever its size or the chosen template changes, and it handles selection, dragging,
     * and turning or scaling free frames by touch.
     */
    public static class CollageView extends View {
        /** 1 leaves the background undrawn (no pattern on a scrapbook). */
        public int patternMode;
        public final Paint patternPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final ArrayList<CollagePiece> pieces = new ArrayList<>();
        /**
         * bitmaps, sources, parameters and pieces are all indexed by photo number, so entry i of
         * each belongs to the same cell.
         */
        public ArrayList<Bitmap> bitmaps = new ArrayList<>();
        /** Each cell's photo before its effect: the effect screen renders its parameters on this. */
        public ArrayList<Bitmap> sources = new ArrayList<>();
        public ImageParameter[] parameters = new ImageParameter[0];
        public PolygonBase templates;
        public int templateIndex;
        public boolean freeMode;
        /**
         * -1 means no piece is selected.
         */
        public int selected = -1;
        public Bitmap handleIcon;
        /** 1 moves the selected photo, 2 turns and scales a free frame by its corner handle. */
        public int touchMode;
        /**
         * The previous touch position; each move is applied as the difference from it.
         */
        public float lastX;
        public float lastY;

        public CollageView(Context context) {
            super(context);
            patternPaint.setColor(Color.WHITE);
            selectionPaint.setStyle(Paint.Style.STROKE);
            selectionPaint.setColor(0xFFFFA000);
            selectionPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
            handleIcon = BitmapFactory.decodeResource(getResources(), R.drawable.collage_handle);
        }

        /** The template set of a photo count, built for a w x h area; null where there is none. */
        public static PolygonBase templatesFor(int count, int w, int h) {
            // Only these photo counts have templates; any other count gets null, which setPhotos
            // turns into free mode.
            switch (count) {
                case 3:
                    return new PolygonGridSet(w, h);
                case 9:
                    return new PolygonTileLayout(w, h);
                case 13:
                    return new PuzzleLayout(w, h);
                case 14:
                    return new PolygonTiling(w, h);
                default:
                    return null;
            }
        }

        public static Path pathOf(PointF[] cell) {
            Path path = new Path();
            // The cell needs at least one point; the path runs through its points in order and is
            // closed back to the first.
            path.moveTo(cell[0].x, cell[0].y);
            for (int i = 1; i < cell.length; i++) {
                path.lineTo(cell[i].x, cell[i].y);
            }
            path.close();
            return path;
        }

        public void setPhotos(ArrayList<Bitmap> bitmaps, boolean scrapBook) {
            this.bitmaps = bitmaps;
            // A new list holding the same Bitmap objects, so later set() calls on bitmaps leave
            // sources unchanged.
            this.sources = new ArrayList<>(bitmaps);
            this.parameters = new ImageParameter[bitmaps.size()];
            // The template set is built here at 1 x 1 only to see whether one exists;
            // onSizeChanged builds it at the real size.
            this.freeMode = scrapBook || templatesFor(bitmaps.size(), 1, 1) == null;
        }

        public void setTemplate(int index) {
            templateIndex = index;
            // The old selection index may not match the rebuilt pieces, so it is cleared and the
            // activity hides the action bar.
            selected = -1;
            buildPieces();
            ((CPCollageCreate) getContext()).onSelectionChanged();
        }

        public CollagePiece getSelectedPiece() {
            return selected >= 0 && selected < pieces.size() ? pieces.get(selected) : null;
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The view takes the smaller of the two sides, or the width when the height is
            // unbounded. For example, 1080 x 1500 gives 1080 x 1080.
            int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.getSize(widthMeasureSpec)
                    : Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
            setMeasuredDimension(size, size);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // Template cells are in pixels, so the set is rebuilt at every new size; free mode has
            // no set.
            if (!freeMode) {
                templates = templatesFor(bitmaps.size(), w, h);
            }
            buildPieces();
        }

        /** One piece per photo: the cells of the current template, inset by a small gap, or free frames on a grid. */
        public void buildPieces() {
            int w = getWidth();
            int h = getHeight();
            pieces.clear();
            // Before layout the width is 0 and no pieces are built; onSizeChanged calls this again
            // once the size is known.
            if (w == 0 || bitmaps.isEmpty()) {
                return;
            }
            int n = bitmaps.size();
            if (freeMode) {
                // The grid has ceil(sqrt n) columns and enough rows for n. For example, n = 5
                // gives 3 columns and 2 rows, and photo 4 sits at column 1, row 1, with left w/3
                // and top h/2.
                int columns = (int) Math.ceil(Math.sqrt(n));
                int rows = (n + columns - 1) / columns;
                for (int i = 0; i < n; i++) {
                    float left = w * (i % columns) / (float) columns;
                    float top = h * (i / columns) / (float) rows;
                    float right = left + w / (float) columns;
                    float bottom = top + h / (float) rows;
                    PointF[] cell = {new PointF(left, top), new PointF(right, top), new PointF(right, bottom), new PointF(left, bottom)};
                    pieces.add(new CollagePiece(cell, bitmaps.get(i), null, 0, 0, true, i, handleIcon, null, Math.min(w, h), 0, false, w, h));
                }
            } else {
                // Every cell of the group takes the photo with the same index, so a group must
                // have no more cells than there are bitmaps.
                PolygonGroup group = templates.polygons.get(templateIndex);
                float gap = 2 * getResources().getDisplayMetrics().density;
                for (int i = 0; i < group.cells.size(); i++) {
                    PointF[] cell = group.cells.get(i);
                    Bitmap bitmap = bitmaps.get(i);
                    Integer shape = group.shapes.get(i);
                    // A missing shape, or one beyond the BaseDrawer.drawers table, uses the plain
                    // polygon constructor; otherwise the shaped one is used.
                    CollagePiece piece = shape == null || shape >= BaseDrawer.drawers.length
                            ? new CollagePiece(cell, bitmap, null, 0, 0, false, i, handleIcon, null, Math.min(w, h), 0, false, w, h)
                            : new CollagePiece(cell, bitmap, null, 0, 0, false, i, handleIcon, null, Math.min(w, h), false, shape, w, h);
                    PointF[] inset = new PointF[cell.length];
                    for (int k = 0; k < cell.length; k++) {
                        // Each corner is computed from its two neighbours, wrapping around the
                        // ends. For a four-point cell, corner 0 uses points 3, 0 and 1, so every
                        // edge moves inward by the gap.
                        inset[k] = piece.computeCornerPoint(cell[(k + cell.length - 1) % cell.length], cell[k], cell[(k + 1) % cell.length], gap);
                    }
                    piece.setVertices(inset);
                    piece.setBitmap(bitmap, false);
                    pieces.add(piece);
                }
            }
            invalidate();
        }

        /** The top piece under (x, y): inside a cell's shape, or on a free frame's photo; -1 for none. */
        public int findPiece(float x, float y) {
            // The search runs from the end because onDraw paints pieces in list order, so the last
            // piece is the one on top.
            for (int i = pieces.size() - 1; i >= 0; i--) {
                CollagePiece piece = pieces.get(i);
                if (piece.freeMode) {
                    // The touch is mapped back through the inverted image matrix into bitmap
                    // pixels, so rotation and scale are allowed for. For example, a scale of 2
                    // followed by a move of (100, 50) maps a touch at (300, 250) to (100, 100).
                    Matrix inverse = new Matrix();
                    piece.imageMatrix.invert(inverse);
                    float[] point = {x, y};
                    inverse.mapPoints(point);
                    if (point[0] >= 0 && point[1] >= 0 && point[0] <= piece.bitmapWidth && point[1] <= piece.bitmapHeight) {
                        return i;
                    }
                } else if (piece.shapeRegion.contains((int) x, (int) y)) {
                    return i;
                }
            }
            return -1;
        }

        /** True when (x, y) is on the corner handle of the selected free frame. */
        public boolean onHandle(float x, float y) {
            CollagePiece piece = getSelectedPiece();
            if (piece == null || !piece.freeMode) {
                return false;
            }
            // The handle sits framePadding outside the bitmap's top-left corner and is carried to
            // the screen by the same image matrix.
            float[] corner = {-piece.framePadding, -piece.framePadding};
            piece.imageMatrix.mapPoints(corner);
            // The hit radius is at least 24 dp, even when the icon is smaller.
            return Math.hypot(x - corner[0], y - corner[1]) <= Math.max(piece.iconRadius, 24 * getResources().getDisplayMetrics().density);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            CollagePiece piece = getSelectedPiece();
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // The handle is tested first, so dragging it turns the frame instead of picking
                // whatever lies beneath.
                if (onHandle(x, y)) {
                    touchMode = 2;
                } else {
                    selected = findPiece(x, y);
                    // A touch on empty space sets mode 0, so the moves that follow change nothing.
                    touchMode = selected >= 0 ? 1 : 0;
                    ((CPCollageCreate) getContext()).onSelectionChanged();
                }
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && piece != null) {
                if (touchMode == 1) {
                    // The photo moves by the finger's travel since the last event.
                    piece.imageMatrix.postTranslate(x - lastX, y - lastY);
                    if (!piece.freeMode) {
                        // Template cells go through clampToBounds after every move; free frames
                        // move without it.
                        piece.clampToBounds(false);
                    }
                } else if (touchMode == 2) {
                    PointF center = piece.getCenterPoint();
                    // The scale is the ratio of the finger's distances from the centre now and
                    // before. For example, 150 / 100 gives 1.5.
                    float scale = (float) (Math.hypot(x - center.x, y - center.y) / Math.hypot(lastX - center.x, lastY - center.y));
                    // The turn is the change in the finger's angle around the centre, from atan2,
                    // converted to degrees.
                    float degrees = (float) Math.toDegrees(Math.atan2(y - center.y, x - center.x) - Math.atan2(lastY - center.y, lastX - center.x));
                    piece.rotate(degrees);
                    piece.scaleBy(scale, scale);
                }
            }
            // The position is stored on every event, including DOWN, so the first MOVE is measured
            // from the touch-down point.
            lastX = x;
            lastY = y;
            invalidate();
            // Returning true for DOWN is what makes the view receive the MOVE events that follow.
            return true;
        }

        /** Puts the bitmap (an effect's result) into the selected cell, keeping its placement. */
        public static void applyBitmap(CollageView view, Bitmap bitmap) {
            // With no selected cell the bitmap is dropped.
            CollagePiece piece = view.getSelectedPiece();
            if (piece == null) {
                return;
            }
            piece.setBitmap(bitmap, true);
            // Only bitmaps is updated, not sources, so the next effect still starts from the photo
            // as it was before effects.
            view.bitmaps.set(view.selected, bitmap);
            view.invalidate();
        }

        public void setImageParameter(ImageParameter parameter) {
            if (selected >= 0) {
                // The parameters are stored per cell, so reopening the effect screen on this cell
                // restores them.
                parameters[selected] = parameter;
            }
        }

        /** Crops the crop screen's source (the selected cell's photo) to the given bitmap pixels and refits the cell. */
        public void setCropBitmap(int left, int top, int right, int bottom) {
            Bitmap source = ((CPCollageCreate) getContext()).cropFragment.sourceBitmap;
            CollagePiece piece = getSelectedPiece();
            if (piece == null || source == null) {
                return;
            }
            // The bounds are in the source bitmap's pixels; width and height are right - left and
            // bottom - top.
            Bitmap bitmap = Bitmap.createBitmap(source, left, top, right - left, bottom - top);
            piece.setBitmap(bitmap, false);
            bitmaps.set(selected, bitmap);
            // The crop becomes the cell's new original and its effect parameters are cleared,
            // since they belonged to the uncropped photo.
            sources.set(selected, bitmap);
            parameters[selected] = null;
            invalidate();
        }

        /** A pattern tiles the background; without one the background is the colour. */
        public void setPatternPaint(int color, Bitmap pattern) {
            // The pattern is tiled in both directions; with no pattern the shader is removed so
            // the plain colour fills the background.
            patternPaint.setShader(pattern == null ? null : new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            // With a shader set, the paint draws the pattern; opaque white keeps the paint's alpha
            // from fading it.
            patternPaint.setColor(pattern == null ? color : Color.WHITE);
            invalidate();
        }

        public void setPatternPaintColor(int color) {
            setPatternPaint(color, null);
        }

        @Override
        public void onDraw(Canvas canvas) {
            // drawPaint covers the whole canvas; patternMode 1 leaves it undrawn.
            if (patternMode != 1) {
                canvas.drawPaint(patternPaint);
            }
            for (int i = 0; i < pieces.size(); i++) {
                CollagePiece piece = pieces.get(i);
                // Free frames draw their own editor decorations when selected; template cells are
                // drawn clipped to their cells.
                if (piece.freeMode) {
                    piece.drawEditor(canvas, i == selected, false);
                } else {
                    piece.draw(canvas, getWidth(), getHeight(), 0, false, false, true);
                }
            }
            CollagePiece piece = getSelectedPiece();
            // Only template cells get the outline here; a free frame shows its selection through
            // drawEditor.
            if (piece != null && !piece.freeMode) {
                canvas.drawPath(piece.shapePath, selectionPaint);
            }
        }
    }
}
