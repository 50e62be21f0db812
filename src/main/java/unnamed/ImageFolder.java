/*
 * A plain holder; images starts out as an empty list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One device folder in the gallery: its absolute directory path and its photos, newest first.
 */
public class ImageFolder {
    public String path;
    public ArrayList<ImageItem> images = new ArrayList<>();
}
