/*
 * A single-method interface, so callers may pass a lambda that takes the TextData.
 */
package unnamed;

import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.TextData;

/**
 * Told when a placed text is tapped once, with that text's data.
 */
public interface SingleTapCallback {
    void onSingleTap(TextData textData);
}
