/*
 * Fills the inherited swatch list from a colour string array and sets its own item layout and
 * listener, so a tap reaches the splash callback as a string.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import melvinex.fotocollage.collagemaker.photoeditor.R;

import java.util.ArrayList;

/**
 * Row of the colours a splash can keep, as swatches without the remove mark. A tap hands the
 * colour to the listener as a #AARRGGBB string.
 */
public class ColorSplashAdapter extends ColorSwatchAdapter {
    public ColorSplashAdapter(Context context, final ColorSplashListener splash) {
        super(context, new ArrayList<Integer>());
        // Set in the constructor, before any view holder is created, so every row uses the splash
        // layout.
        itemLayout = R.layout.cpe_color_splash_item;
        for (String color : context.getResources().getStringArray(R.array.pet_splash_colors)) {
            // Parsed once, here. parseColor accepts both #RRGGBB and #AARRGGBB.
            colors.add(Color.parseColor(color));
        }
        listener = new SwatchListener() {
            @Override
            public void onSwatchClick(int color) {
                // %08X prints all eight hex digits, alpha included: opaque red comes out as
                // #FFFF0000.
                splash.applyGrayscale(String.format("#%08X", color));
            }

            @Override
            public void onSwatchRemove(int position) {
            }
        };
    }
}
