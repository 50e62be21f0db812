package melvinex.fotocollage.collagemaker.photoeditor.editColage;

import melvinex.fotocollage.collagemaker.photoeditor.R;

/**
 * What the effect lists offer. Position 0 of every list is "none". The filter list runs through
 * the render's index mapping: 1-20 CPU filters, 21-36 GPU filters, 37 nothing, 38-82 the HDR/light
 * presets 4-48. The effect lists are read with the group offsets of Fragment_CImageEffect.
 */
public class EditorConfig {
    public static boolean fullEffectMode;
    public static boolean isUnlocked;
    public static int[] filterThumbnails = {
            R.drawable.effect_thumb_none, R.drawable.effect_thumb_filter, R.drawable.effect_thumb_filter,
            R.drawable.effect_thumb_filter, R.drawable.effect_thumb_filter, R.drawable.effect_thumb_filter,
            R.drawable.effect_thumb_filter, R.drawable.effect_thumb_filter, R.drawable.effect_thumb_filter,
            R.drawable.effect_thumb_filter, R.drawable.effect_thumb_filter, R.drawable.effect_thumb_filter,
            R.drawable.effect_thumb_filter, R.drawable.effect_thumb_filter, R.drawable.effect_thumb_filter,
            R.drawable.effect_thumb_filter, R.drawable.effect_thumb_filter, R.drawable.effect_thumb_filter,
            R.drawable.effect_thumb_filter, R.drawable.effect_thumb_filter, R.drawable.effect_thumb_filter,
            R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_gpu,
            R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_gpu,
            R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_gpu,
            R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_gpu,
            R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_gpu,
            R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_none, R.drawable.effect_thumb_hdr,
            R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr,
            R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr,
            R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr,
            R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr,
            R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr,
            R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr,
            R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr,
            R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr,
            R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr,
            R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr,
            R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr,
            R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr,
            R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr,
            R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr,
            R.drawable.effect_thumb_hdr, R.drawable.effect_thumb_hdr};
    public static int[] effectResources1 = {
            R.drawable.effect_thumb_none, R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_gpu,
            R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_gpu,
            R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_gpu,
            R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_gpu,
            R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_gpu,
            R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_gpu, R.drawable.effect_thumb_preset,
            R.drawable.effect_thumb_preset, R.drawable.effect_thumb_preset, R.drawable.effect_thumb_preset,
            R.drawable.effect_thumb_preset, R.drawable.effect_thumb_preset, R.drawable.effect_thumb_preset,
            R.drawable.effect_thumb_preset, R.drawable.effect_thumb_preset, R.drawable.effect_thumb_preset,
            R.drawable.effect_thumb_preset, R.drawable.effect_thumb_preset, R.drawable.effect_thumb_preset,
            R.drawable.effect_thumb_preset, R.drawable.effect_thumb_preset, R.drawable.effect_thumb_preset,
            R.drawable.effect_thumb_gray, R.drawable.effect_thumb_gray, R.drawable.effect_thumb_gray,
            R.drawable.effect_thumb_gray};
    public static int[] effectResources2 = {
            R.drawable.effect_thumb_none, R.drawable.effect_thumb_preset, R.drawable.effect_thumb_preset,
            R.drawable.effect_thumb_preset, R.drawable.effect_thumb_preset, R.drawable.effect_thumb_preset,
            R.drawable.effect_thumb_preset, R.drawable.effect_thumb_preset, R.drawable.effect_thumb_preset,
            R.drawable.effect_thumb_preset, R.drawable.effect_thumb_preset, R.drawable.effect_thumb_preset,
            R.drawable.effect_thumb_preset, R.drawable.effect_thumb_preset, R.drawable.effect_thumb_preset,
            R.drawable.effect_thumb_preset, R.drawable.effect_thumb_preset};
    public static int[] effectResources3 = {
            R.drawable.effect_thumb_none, R.drawable.effect_thumb_gray, R.drawable.effect_thumb_gray,
            R.drawable.effect_thumb_gray, R.drawable.effect_thumb_gray, R.drawable.effect_thumb_gray,
            R.drawable.effect_thumb_gray, R.drawable.effect_thumb_gray, R.drawable.effect_thumb_gray,
            R.drawable.effect_thumb_gray, R.drawable.effect_thumb_gray};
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
     * How many ARGB_8888 pixels the heap can hold.
     */
    public static long getPixelLimit() {
        return Runtime.getRuntime().maxMemory() / 4;
    }
}
