/*
 * Adds no behaviour of its own; selecting still deselects the group's other overlays.
 */
package unnamed;

import android.view.ViewGroup;

import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.ColageTextState;

/**
 * Selection listener of a placed text, for the text state that placed it.
 */
public class TextSelectListener extends StickerSelectedListener {
    public TextSelectListener(ColageTextState owner, ViewGroup group) {
        super(group);
    }
}
