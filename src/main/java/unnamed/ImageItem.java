/*
 * A count of 0 means the photo is not selected; picking it twice gives 2.
 */
package unnamed;

/**
 * One photo of a gallery folder. count is how many times it sits in the selection.
 */
public class ImageItem {
    public String path;
    public int count;
    public long id;
    public int orientation;
}
