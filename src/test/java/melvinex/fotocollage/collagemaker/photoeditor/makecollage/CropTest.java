/*
 * Tests the crop screen on a collage cell. openCollage, which EffectTest also uses, writes one
 * 120x80 two-tone photo, serves it as ids 0 to 2, opens the editor and taps the first cell. click
 * settles the looper after every press so fragment changes finish before assertions. One test
 * applies the square preset and checks the cropped bitmap. The other checks each preset's frame, a
 * lifecycle restart, a ratio-keeping corner drag and Cancel.
 */
package melvinex.fotocollage.collagemaker.photoeditor.makecollage;

import static melvinex.fotocollage.collagemaker.photoeditor.makecollage.CollageCreateTest.drag;
import static melvinex.fotocollage.collagemaker.photoeditor.makecollage.CollageCreateTest.settle;
import static melvinex.fotocollage.collagemaker.photoeditor.makecollage.CollageCreateTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import unnamed.CollagePiece;

@RunWith(RobolectricTestRunner.class)
public class CropTest {
    /** The photo's left and right halves: muted colours that every effect changes. */
    public static final int LEFT = 0xFFC04040, RIGHT = 0xFF4060A0;

    /** The collage editor with three photos, its first cell tapped. */
    public static ActivityController<CPCollageCreate> openCollage() throws Exception {
        File photo = CollageCreateTest.png(new File(ApplicationProvider.getApplicationContext().getCacheDir(), "photo.png"), 120, 80, LEFT, RIGHT);
        CollageCreateTest.Media.files = new File[]{photo, photo, photo};
        Robolectric.setupContentProvider(CollageCreateTest.Media.class, "media");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CPCollageCreate.class)
                .putExtra("photo_id_list", new long[]{0, 1, 2}).putExtra("photo_orientation_list", new int[3]);
        ActivityController<CPCollageCreate> controller = Robolectric.buildActivity(CPCollageCreate.class, intent).setup();
        settle();
        // A down and up at the first cell's centre select it for the crop and effect actions.
        RectF cell = CPCollageCreate.collageView.pieces.get(0).bounds;
        touch(CPCollageCreate.collageView, MotionEvent.ACTION_DOWN, cell.centerX(), cell.centerY());
        touch(CPCollageCreate.collageView, MotionEvent.ACTION_UP, cell.centerX(), cell.centerY());
        return controller;
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    /** J8 crop: the 1:1 preset and Apply make the cell's 120 x 80 photo its square middle. */
    @Test
    public void squarePresetAndApplyCropTheCell() throws Exception {
        CPCollageCreate activity = openCollage().get();
        CollagePiece piece = CPCollageCreate.collageView.getSelectedPiece();
        // Before cropping, the cell's bitmap still has the file's 120-pixel width.
        assertEquals(120, piece.bitmap.getWidth());
        click(activity.getWindow().getDecorView(), R.id.action_crop);
        View crop = activity.cropFragment.getView();
        click(crop, R.id.button2);
        click(crop, R.id.button_apply_action);

        // The square middle of 120x80 is columns 20 to 99. New x 30 is old x 50 (LEFT, below 60),
        // and new x 50 is old x 70 (RIGHT).
        assertEquals(80, piece.bitmap.getWidth());
        assertEquals(80, piece.bitmap.getHeight());
        assertEquals(LEFT, piece.bitmap.getPixel(30, 40));
        assertEquals(RIGHT, piece.bitmap.getPixel(50, 40));
        assertFalse(activity.cropFragment.isAdded());
    }

    /** Presets set the frame's ratio in bitmap pixels, a corner drag keeps it, and Cancel leaves the cell. */
    @Test
    public void presetsDragAndCancel() throws Exception {
        ActivityController<CPCollageCreate> controller = openCollage();
        CPCollageCreate activity = controller.get();
        CollagePiece piece = CPCollageCreate.collageView.getSelectedPiece();
        Bitmap before = piece.bitmap;
        click(activity.getWindow().getDecorView(), R.id.action_crop);
        View crop = activity.cropFragment.getView();
        // Leaving the app and coming back starts the crop again: still one CropView in the container.
        controller.pause().stop().restart().start().resume();
        settle();
        assertEquals(1, ((ViewGroup) crop.findViewById(R.id.crop_view_container)).getChildCount());
        CropView view = activity.cropFragment.cropView;

        // Each row holds a button id and the expected left, top, right and bottom. For example,
        // button35 gives 36 to 84, 48 wide by 80 high, which is 3:5, and button916 gives 38 to 83,
        // 45 by 80, which is 9:16.
        int[][] frames = {{R.id.button1, 0, 0, 120, 80}, {R.id.button8, 7, 0, 113, 80}, {R.id.button10, 0, 6, 120, 74},
                {R.id.button6, 0, 0, 120, 80}, {R.id.button35, 36, 0, 84, 80}, {R.id.button916, 38, 0, 83, 80}};
        for (int[] f : frames) {
            click(crop, f[0]);
            // The four edges are compared as one string, so a failure shows all of them at once.
            assertEquals(f[1] + "," + f[2] + "," + f[3] + "," + f[4],
                    view.getLeftPos() + "," + view.getTopPos() + "," + view.getRightPos() + "," + view.getBottomPos());
        }
        // 9:16: dragging the bottom-right corner up and in keeps the ratio.
        RectF frame = new RectF(view.cropRect);
        // The bottom-right corner moves by (-10,-40). The ratio must stay 9/16 within 0.01 and the
        // left edge must not move.
        drag(view, frame.right, frame.bottom, -10, -40);
        assertEquals(9 / 16f, view.cropRect.width() / view.cropRect.height(), 0.01f);
        assertEquals(frame.left, view.cropRect.left, 0.01f);

        click(crop, R.id.button_cancel_action);
        assertFalse(activity.cropFragment.isAdded());
        // before is the reference taken before the crop opened, so Cancel must leave that exact
        // bitmap in the cell.
        assertEquals(before, piece.bitmap);
    }
}
