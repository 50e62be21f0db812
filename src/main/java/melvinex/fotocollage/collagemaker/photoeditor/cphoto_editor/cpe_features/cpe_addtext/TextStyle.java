/*
 * Stores the settings for styling a piece of text as plain public fields and builds a list of
 * preset shadow styles. getShadowStyles returns a new list on each call: one entry with zero
 * radius and offsets, then four groups of six with radius 8. The groups differ only by offset
 * direction and share the same first five colours. Nothing here links the presets to the shadow
 * fields of a style.
 */
package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_addtext;

import android.graphics.Color;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

// Holds the style settings of a text, plus the preset shadow styles
public class TextStyle {
    /**
     * No field has an initialiser, so a new TextStyle starts with null strings, zero numbers and
     * false flags until a caller sets them.
     */
    public String text;
    public String fontName;

    public int textColor;
    public int outlineColor;
    public int backgroundColor;
    public int opacity;
    public int shadowRadius;
    public int shadowColor;
    public int shadowDx;
    public int shadowDy;
    public int textSize;
    public int alignment;
    public int strokeWidth;
    public int strokeColor;
    public boolean italic;
    public boolean bold;
    public int alpha;
    public int rotation;
    public int positionX;
    public int positionY;

    /**
     * Both stay null until assigned, so readers must handle a style with no preset shadow or
     * shader.
     */
    public ShadowStyle shadowStyle;
    public Shader shader;

    /**
     * Radius is the only field that can still change after construction.
     */
    public static class ShadowStyle {
        public int radius;
        public final int dx;
        public final int dy;
        public final int color;

        public ShadowStyle(int radius, int dx, int dy, int color) {
            this.radius = radius;
            this.dx = dx;
            this.dy = dy;
            this.color = color;
        }
    }

    /**
     * Builds 1 + 4 × 6 = 25 entries on every call, so a caller can change a preset's radius
     * without affecting later calls.
     */
    public static List<ShadowStyle> getShadowStyles() {
        List<ShadowStyle> shadowStyles = new ArrayList<>();

        shadowStyles.add(new ShadowStyle(0, 0, 0, 0xFF00FFFF));

        // In Android coordinates, offset (4, 4) moves the shadow right and down; the later groups
        // use (-4, -4), (-4, 4) and (4, -4).
        shadowStyles.add(new ShadowStyle(8, 4, 4, Color.parseColor("#FF1493")));
        shadowStyles.add(new ShadowStyle(8, 4, 4, 0xFFff00ff));
        shadowStyles.add(new ShadowStyle(8, 4, 4, Color.parseColor("#24ffff")));
        shadowStyles.add(new ShadowStyle(8, 4, 4, Color.YELLOW));
        shadowStyles.add(new ShadowStyle(8, 4, 4, 0xFFffffff));
        shadowStyles.add(new ShadowStyle(8, 4, 4, Color.GRAY));

        shadowStyles.add(new ShadowStyle(8, -4, -4, Color.parseColor("#FF1493")));
        shadowStyles.add(new ShadowStyle(8, -4, -4, 0xFFff00ff));
        shadowStyles.add(new ShadowStyle(8, -4, -4, Color.parseColor("#24ffff")));
        shadowStyles.add(new ShadowStyle(8, -4, -4, Color.YELLOW));
        shadowStyles.add(new ShadowStyle(8, -4, -4, 0xFFffffff));
        shadowStyles.add(new ShadowStyle(8, -4, -4, Color.parseColor("#696969")));

        shadowStyles.add(new ShadowStyle(8, -4, 4, Color.parseColor("#FF1493")));
        shadowStyles.add(new ShadowStyle(8, -4, 4, 0xFFff00ff));
        shadowStyles.add(new ShadowStyle(8, -4, 4, Color.parseColor("#24ffff")));
        shadowStyles.add(new ShadowStyle(8, -4, 4, Color.YELLOW));
        shadowStyles.add(new ShadowStyle(8, -4, 4, 0xFFffffff));
        shadowStyles.add(new ShadowStyle(8, -4, 4, Color.parseColor("#696969")));

        shadowStyles.add(new ShadowStyle(8, 4, -4, Color.parseColor("#FF1493")));
        shadowStyles.add(new ShadowStyle(8, 4, -4, 0xFFff00ff));
        shadowStyles.add(new ShadowStyle(8, 4, -4, Color.parseColor("#24ffff")));
        shadowStyles.add(new ShadowStyle(8, 4, -4, Color.YELLOW));
        shadowStyles.add(new ShadowStyle(8, 4, -4, 0xFFffffff));
        shadowStyles.add(new ShadowStyle(8, 4, -4, Color.parseColor("#696969")));

        return shadowStyles;
    }
}
