/*
 * Shared sticker state: the host listener, the control bitmaps and the sticker fragment.
 */
package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import android.graphics.Bitmap;

public class StickerState {
    public CPFragment_Stickers.StickerHost listener;
    public Bitmap deleteBitmap;
    public Bitmap scaleBitmap;
    public CPFragment_Stickers fragment;
}
