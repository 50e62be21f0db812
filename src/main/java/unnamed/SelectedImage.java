/*
 * Immutable value; its two indices stay valid only while the folder list keeps the same order.
 */
package unnamed;

/**
 * One entry of the gallery's selection strip: where the photo sits in the folder list, and its path.
 */
public class SelectedImage {
    public final int folderIndex;
    public final int photoIndex;
    public final String path;

    public SelectedImage(int folderIndex, int photoIndex, String path) {
        this.folderIndex = folderIndex;
        this.photoIndex = photoIndex;
        this.path = path;
    }
}
