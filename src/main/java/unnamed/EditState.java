/*
 * Plain value holder for one state of the drop-shadow editor, built either empty or with every
 * field at once. The constructor stores the lists it is given without copying them, so states
 * built from the same lists share them.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * One state of the drop-shadow editor: the image, its background colour, shadow and scale, and
 * the colour lists the swatch grids show. A null backgroundColor leaves the background undrawn.
 */
public class EditState {
    public Bitmap bitmap;
    /**
     * Integer rather than int, so null is available for no background.
     */
    public Integer backgroundColor;
    public ShadowSettings shadow;
    public ScaleSettings scale;
    public ArrayList<Integer> palette;
    public ArrayList<Integer> dominantColors;

    /**
     * Leaves every field null until it is assigned.
     */
    public EditState() {
    }

    public EditState(Bitmap bitmap, Integer backgroundColor, ShadowSettings shadow, ScaleSettings scale,
                     ArrayList<Integer> palette, ArrayList<Integer> dominantColors) {
        this.bitmap = bitmap;
        this.backgroundColor = backgroundColor;
        this.shadow = shadow;
        this.scale = scale;
        this.palette = palette;
        this.dominantColors = dominantColors;
    }
}
