/*
 * Holds the static drawable-id lists that the effect pickers show, plus two mode flags and a pixel
 * ceiling taken from the heap size. Each longer list is built once, at class load, by runs(),
 * which expands (count, drawable) pairs into repeated entries. The index of an entry in a list is
 * the index the picker passes on, so the counts decide which position maps to which effect group.
 */
package melvinex.fotocollage.collagemaker.photoeditor.editColage;

import java.util.Arrays;

import melvinex.fotocollage.collagemaker.photoeditor.R;

/**
 * What the effect lists offer. Position 0 of every list is "none". The filter list runs through
 * the render's index mapping: 1-20 CPU filters, 21-36 GPU filters, 37 nothing, 38-82 the HDR/light
 * presets 4-48. The effect lists are read with the group offsets of Fragment_CImageEffect.
 */
public class EditorConfig {
    public static boolean fullEffectMode;
    public static boolean isUnlocked;
    /**
     * 1 + 20 + 16 + 1 + 45 = 83 entries, covering indices 0 to 82. Changing any count shifts every
     * later index away from the render's mapping.
     */
    public static int[] filterThumbnails = runs(1, R.drawable.effect_thumb_none, 20, R.drawable.effect_thumb_filter,
            16, R.drawable.effect_thumb_gpu, 1, R.drawable.effect_thumb_none, 45, R.drawable.effect_thumb_hdr);
    /**
     * 1 + 16 + 16 + 4 = 37 entries. The group offsets that read this list depend on these counts.
     */
    public static int[] effectResources1 = runs(1, R.drawable.effect_thumb_none, 16, R.drawable.effect_thumb_gpu,
            16, R.drawable.effect_thumb_preset, 4, R.drawable.effect_thumb_gray);
    public static int[] effectResources2 = runs(1, R.drawable.effect_thumb_none, 16, R.drawable.effect_thumb_preset);
    public static int[] effectResources3 = runs(1, R.drawable.effect_thumb_none, 10, R.drawable.effect_thumb_gray);
    public static int[] borderThumbnails = {R.drawable.effect_thumb_none, R.drawable.effect_thumb_frame, R.drawable.effect_thumb_frame};
    public static int[] lightResources = {R.drawable.effect_thumb_none, R.drawable.effect_light_frame, R.drawable.effect_light_spot};
    public static int[] overlayThumbnails = {R.drawable.effect_thumb_none, R.drawable.effect_thumb_overlay, R.drawable.effect_thumb_overlay};
    public static int[] overlayImages = {R.drawable.effect_thumb_none, R.drawable.effect_overlay_warm, R.drawable.effect_overlay_cool};
    public static int[] textureThumbnails = {R.drawable.effect_thumb_none, R.drawable.effect_thumb_texture,
            R.drawable.effect_thumb_texture, R.drawable.effect_thumb_texture};
    public static int[] overlayDrawables = {R.drawable.effect_thumb_none, R.drawable.effect_texture_paper, R.drawable.effect_texture_grunge,
            R.drawable.effect_texture_glow};
    // 1 multiplies, 2 overlays, anything else screens.
    public static int[] blendModes = {0, 1, 2, 3};

    /**
     * (count, drawable) pairs: each drawable repeated count times, in order.
     */
    static int[] runs(int... pairs) {
        // The list starts empty, so a call with no pairs returns an empty array. Each pair grows
        // the array by copying it and then fills only the new tail. For example, runs(1, A, 2, B)
        // gives [A, B, B].
        int[] list = new int[0];
        for (int i = 0; i < pairs.length; i += 2) {
            int start = list.length;
            list = Arrays.copyOf(list, start + pairs[i]);
            Arrays.fill(list, start, list.length, pairs[i + 1]);
        }
        return list;
    }

    /**
     * How many ARGB_8888 pixels the heap can hold.
     */
    public static long getPixelLimit() {
        // maxMemory() is in bytes, and ARGB_8888 uses 4 bytes per pixel, so a 256 MiB heap gives
        // 67,108,864 pixels. The figure comes from the heap limit alone; memory already in use is
        // not subtracted.
        return Runtime.getRuntime().maxMemory() / 4;
    }
}
