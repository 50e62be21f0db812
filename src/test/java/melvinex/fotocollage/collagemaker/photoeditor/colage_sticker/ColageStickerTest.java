package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import static melvinex.fotocollage.collagemaker.photoeditor.makecollage.CollageCreateTest.pixels;
import static melvinex.fotocollage.collagemaker.photoeditor.makecollage.CollageCreateTest.png;
import static melvinex.fotocollage.collagemaker.photoeditor.makecollage.CollageCreateTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.canvas.CanvasTextView;
import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.cp_fragment.Cp_FragmentFont;
import melvinex.fotocollage.collagemaker.photoeditor.makecollage.CPCollageCreate;
import melvinex.fotocollage.collagemaker.photoeditor.makecollage.CollageCreateTest.Media;

/**
 * Text (J6) and stickers (J7) on a collage, through the collage editor's text and sticker tools.
 */
@RunWith(RobolectricTestRunner.class)
public class ColageStickerTest {
    /**
     * Rebuilt by setUp before every test, so no test sees another's text or stickers.
     */
    CPCollageCreate collage;
    FragmentManager fragments;
    ViewGroup group;

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Media.files is static and must be filled before the provider is set up. Both images are
        // solid blue or solid green, so any red pixels counted later cannot come from the photos.
        Media.files = new File[]{png(new File(app.getCacheDir(), "a.png"), 40, 40, Color.BLUE, Color.BLUE),
                png(new File(app.getCacheDir(), "b.png"), 40, 40, Color.GREEN, Color.GREEN)};
        Robolectric.setupContentProvider(Media.class, "media");
        Intent intent = new Intent(app, CPCollageCreate.class).putExtra("photo_id_list", new long[]{0, 1})
                .putExtra("photo_orientation_list", new int[]{0, 0});
        // setup() takes the activity through create, start and resume, so the container and the
        // fragment manager exist when they are read below.
        collage = Robolectric.buildActivity(CPCollageCreate.class, intent).setup().get();
        fragments = collage.getSupportFragmentManager();
        group = collage.container;
        settle();
    }

    /**
     * Counts only exact ARGB matches over the whole window, toolbars included. Antialiased or
     * alpha-blended edges of a shape therefore do not add to the count.
     */
    int pixelsOf(int color) {
        int count = 0;
        for (int pixel : pixels(collage.getWindow().getDecorView())) {
            if (pixel == color) count++;
        }
        return count;
    }

    /**
     * Sends a down and an up at the same point, 10 ms apart, through the container's own dispatch,
     * so the child view under the point gets the tap as it would from a finger.
     */
    void tap(float x, float y) {
        group.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        group.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    @Test
    public void typedTextIsAddedWithItsStyleAndATapEditsIt() {
        collage.findViewById(R.id.tool_text).performClick();
        settle();
        // The text tool shows its fragment under this tag. The edits below rely on later taps
        // finding a fragment under the same tag.
        CPFragment_ColageText text = (CPFragment_ColageText) fragments.findFragmentByTag("myTextLibFragmentTag");

        text.editText.setText("Hi");
        // performItemClick(view, position, id) picks grid position 3. The font path is later
        // checked against Cp_FragmentFont.fontPaths[3], so grid positions and that array must stay
        // in the same order.
        text.fontGrid.performItemClick(null, 3, 3);
        text.colorGrid.performItemClick(null, 30, 30);
        text.bgColorGrid.performItemClick(null, 40, 40);
        text.shadowTab.performClick();
        text.yesButton.performClick();
        ((SeekBar) text.getView().findViewById(R.id.seekbar_text_color_opacity)).setProgress(128);
        text.alignTab.performClick();
        text.okButton.performClick();
        settle();

        // OK hides the fragment instead of removing it and adds one CanvasTextView after the
        // collage view, which is child 0, giving two children.
        assertTrue(text.isHidden());
        assertEquals(2, group.getChildCount());
        CanvasTextView placed = (CanvasTextView) group.getChildAt(1);
        TextData data = placed.textData;
        int color = (Integer) text.colorGrid.getItemAtPosition(30);
        int background = (Integer) text.bgColorGrid.getItemAtPosition(40);
        assertEquals("Hi", data.text);
        assertEquals(Cp_FragmentFont.fontPaths[3], data.fontAssetPath);
        assertEquals(Color.argb(128, Color.red(color), Color.green(color), Color.blue(color)), data.paint.getColor());
        assertEquals(Paint.Align.CENTER, data.paint.getTextAlign());
        assertTrue(data.paint.getShadowLayerRadius() > 0);
        // The background colour is checked on screen rather than in TextData, and more than 100
        // exact pixels means a filled area, not just an outline.
        assertTrue(pixelsOf(background) > 100);

        // A tap 2 px right of the text's anchor lands on the text. It opens a new fragment
        // instance, prefilled with the current text, under the same tag.
        tap(data.positionX + 2, data.positionY);
        CPFragment_ColageText edit = (CPFragment_ColageText) fragments.findFragmentByTag("myTextLibFragmentTag");
        assertNotSame(text, edit);
        assertEquals("Hi", edit.editText.getText().toString());
        edit.editText.setText("Bye");
        edit.shadowTab.performClick();
        // Choosing "no" on the shadow tab sets the shadow radius to 0, and the font picked earlier
        // is kept.
        edit.noButton.performClick();
        edit.okButton.performClick();
        settle();
        // Editing changes the same CanvasTextView in place, so no third child appears.
        assertEquals(2, group.getChildCount());
        assertEquals("Bye", placed.textData.text);
        assertEquals(Cp_FragmentFont.fontPaths[3], placed.textData.fontAssetPath);
        assertEquals(0, placed.textData.paint.getShadowLayerRadius(), 0);

        // Back leaves the text as it was.
        tap(data.positionX + 2, data.positionY);
        CPFragment_ColageText cancelled = (CPFragment_ColageText) fragments.findFragmentByTag("myTextLibFragmentTag");
        cancelled.editText.setText("Nope");
        // Back hides the fragment without writing the typed "Nope" into the placed text.
        cancelled.backIcon.performClick();
        settle();
        assertTrue(cancelled.isHidden());
        assertEquals("Bye", placed.textData.text);
    }

    @Test
    public void aStickerOfATappedFolderIsAddedToTheCollage() throws Exception {
        collage.findViewById(R.id.tool_sticker).performClick();
        settle();
        CPFragment_Stickers stickers = (CPFragment_Stickers) fragments.findFragmentByTag("myStickerFragmentTag");
        // The bundled stickers fill <filesDir>/Sticker; the grid opens on "Days".
        assertEquals(3, stickers.stickerGrid.getCount());

        // A down event alone opens the category list; no up event is sent.
        stickers.toggleButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        settle();
        int love = stickers.categoryNames.indexOf("Love");
        // This uses the index in categoryNames as the child index, so it holds only while every
        // category row is laid out as a child.
        stickers.categoryList.getChildAt(love).findViewById(R.id.txt_catname).performClick();
        assertTrue(stickers.stickerPaths.get(0).contains("/Sticker/Love/"));
        // Picking a sticker adds a StickerView as the container's second child and hides the
        // picker in the same step.
        stickers.stickerGrid.performItemClick(null, 0, 0);
        settle();

        assertTrue(stickers.isHidden());
        assertEquals(2, group.getChildCount());
        assertTrue(group.getChildAt(1) instanceof StickerView);
        assertTrue(pixelsOf(Color.RED) > 1000);

        // The tool button shows the hidden picker again (the same instance), and back hides it
        // without adding a sticker.
        collage.findViewById(R.id.tool_sticker).performClick();
        assertFalse(stickers.isHidden());
        stickers.backButton.performClick();
        settle();
        assertTrue(stickers.isHidden());
        assertEquals(2, group.getChildCount());
    }

    @Test
    public void textSurvivesAParcel() {
        // The constructor's argument becomes the paint's text size, as the 40f read back below
        // shows.
        TextData data = new TextData(40f);
        data.text = "Two\nlines";
        data.paint.setColor(0xFF112233);
        // setAlpha after setColor replaces only the alpha byte: 0xFF112233 becomes 0x80112233.
        data.paint.setAlpha(0x80);
        data.paint.setTextAlign(Paint.Align.RIGHT);
        data.matrix.setTranslate(5, 7);
        data.fontAssetPath = "fonts/fon2.ttf";
        data.flipped = true;
        data.color = 0xFF00FF00;
        // color and alpha are separate fields. getArgbColor combines them: alpha 0x40 over the RGB
        // of 0xFF00FF00 gives 0x4000FF00.
        data.alpha = 0x40;
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // The parcel must be rewound to the start before it is read back.
        parcel.setDataPosition(0);
        TextData read = TextData.CREATOR.createFromParcel(parcel);
        assertEquals(data.text, read.text);
        assertEquals(0x80112233, read.paint.getColor());
        assertEquals(40f, read.paint.getTextSize(), 0);
        assertEquals(Paint.Align.RIGHT, read.paint.getTextAlign());
        assertEquals(new Matrix(data.matrix), new Matrix(read.matrix));
        assertEquals(data.fontAssetPath, read.fontAssetPath);
        // The uuid is carried over rather than made anew, so a restored text keeps its identity.
        assertEquals(data.uuid, read.uuid);
        assertTrue(read.flipped);
        assertEquals(0x4000FF00, read.getArgbColor());
    }
}
