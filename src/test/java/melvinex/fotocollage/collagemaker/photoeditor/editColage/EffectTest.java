/*
 * Drives the full-image effect editor on a collage cell under Robolectric and checks its rendered
 * pixels. Each test opens a collage of three two-tone photos, opens the effect editor on the
 * selected cell, taps thumbnails and compares the result with the source colours or with a preset
 * computed directly. The tap helper waits on the effect fragment's render task, then copies the
 * result into an immutable bitmap, so each snapshot keeps its pixels whatever later taps do to
 * filteredBitmap. Apply must write the filtered pixels into the selected piece. Cancel must leave
 * the piece's bitmap object and pixels untouched, and both must close the editor.
 */
package melvinex.fotocollage.collagemaker.photoeditor.editColage;

import static melvinex.fotocollage.collagemaker.photoeditor.makecollage.CollageCreateTest.settle;
import static melvinex.fotocollage.collagemaker.photoeditor.makecollage.CollageCreateTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.makecollage.CPCollageCreate;
import melvinex.fotocollage.collagemaker.photoeditor.makecollage.CropTest;
import unnamed.CollagePiece;
import unnamed.FilterPresets;

@RunWith(RobolectricTestRunner.class)
public class EffectTest {
    CPCollageCreate activity;

    /** Opens the effect editor on the selected cell. */
    Fragment_CFullImageEffect openEffects() {
        // Must run before the click that creates the editor, since the effect fragment is built as
        // part of that click.
        EffectsEngineTest.reportGles2(activity);
        activity.findViewById(R.id.action_effect).performClick();
        // Runs the pending fragment transaction so the editor is attached before its field is
        // read.
        settle();
        return activity.fullEffectFragment;
    }

    /** Scrolls a thumbnail list to position, taps it and waits for the render. */
    Bitmap tap(Fragment_CFullImageEffect full, int listId, int position) throws Exception {
        RecyclerView list = full.getView().findViewById(listId);
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so the list is scrolled and settled first.
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Polls at most 200 times at 20 ms each, about 4 seconds, and runs the looper on every
        // pass so the task's result can be delivered on the main thread. If the task never
        // finishes, the loop stops and whatever filteredBitmap holds is returned.
        for (int i = 0; i < 200 && full.effectFragment.renderTask.getStatus() != AsyncTask.Status.FINISHED; i++) {
            Thread.sleep(20);
            settle();
        }
        return full.filteredBitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    /** J8 effects: a CPU filter, an HDR preset and a preset change the photo; Apply puts it into the cell. */
    @Test
    public void filtersChangeThePhotoAndApplyReachesTheCell() throws Exception {
        activity = CropTest.openCollage().get();
        CollagePiece piece = CPCollageCreate.collageView.getSelectedPiece();
        Fragment_CFullImageEffect full = openEffects();
        full.getView().findViewById(R.id.button_fx).performClick();

        // Pixel (30,40) lies in the LEFT half of the 120-wide photo. LEFT has red 0xC0 and green
        // 0x40, so equal red and green can only come from the filter.
        Bitmap gray = tap(full, R.id.recycler_filter, 1);
        int red = gray.getPixel(30, 40);
        assertNotEquals(CropTest.LEFT, red);
        assertEquals(Color.red(red), Color.green(red));
        // Pixel (90,40) is in the RIGHT half, so this also checks that the two filters differ away
        // from the pixel tested above.
        Bitmap hdr = tap(full, R.id.recycler_filter, 38);
        assertNotEquals(CropTest.LEFT, hdr.getPixel(30, 40));
        assertNotEquals(gray.getPixel(90, 40), hdr.getPixel(90, 40));

        // The Effect tab's list: position 19 is the Oldman preset.
        full.getView().findViewById(R.id.button_effect).performClick();
        Bitmap preset = tap(full, R.id.recycler_effect1, 19);
        // The expected pixels come from running the same preset on a mutable copy of the cell's
        // still-unfiltered bitmap, so the piece's own bitmap is never handed to the preset.
        Bitmap oldman = FilterPresets.createOldman(activity).apply(piece.bitmap.copy(Bitmap.Config.ARGB_8888, true));
        assertNotEquals(CropTest.LEFT, preset.getPixel(30, 40));
        assertEquals(oldman.getPixel(30, 40), preset.getPixel(30, 40));

        full.getView().findViewById(R.id.button_lib_ok).performClick();
        full.getView().findViewById(R.id.button_apply_filter).performClick();
        // Lets the apply and the editor's removal run on the main looper before the cell and the
        // visibility are read.
        settle();
        assertEquals(preset.getPixel(30, 40), piece.bitmap.getPixel(30, 40));
        assertFalse(full.isVisible());
    }

    /** Cancel after a filter leaves the other cell's photo as it was and closes the editor. */
    @Test
    public void cancelLeavesTheCell() throws Exception {
        activity = CropTest.openCollage().get();
        // The second cell is used, not the first one that openCollage tapped. Only ACTION_DOWN is
        // sent before the selection is read.
        RectF cell = CPCollageCreate.collageView.pieces.get(1).bounds;
        touch(CPCollageCreate.collageView, MotionEvent.ACTION_DOWN, cell.centerX(), cell.centerY());
        CollagePiece piece = CPCollageCreate.collageView.getSelectedPiece();
        // Holding the reference lets assertSame prove that Cancel kept the bitmap object. The LEFT
        // check below proves its pixels were not filtered in place.
        Bitmap before = piece.bitmap;
        Fragment_CFullImageEffect full = openEffects();
        full.getView().findViewById(R.id.button_fx).performClick();
        tap(full, R.id.recycler_filter, 1);

        full.getView().findViewById(R.id.button_lib_ok).performClick();
        full.getView().findViewById(R.id.button_cancel_filter).performClick();
        settle();
        assertSame(before, piece.bitmap);
        assertEquals(CropTest.LEFT, piece.bitmap.getPixel(30, 40));
        assertFalse(full.isVisible());
    }
}
