/*
 * Each filter receives the bitmap returned by the one before it, so a filter may return a new
 * bitmap or the same one changed.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * A named chain of CPU filters, applied in the order they were added.
 */
public class FilterGroup implements ImageFilter {
    public ArrayList<ImageFilter> filters;
    public String name;

    public FilterGroup(String name) {
        this.filters = new ArrayList<>();
        this.name = name;
    }

    public FilterGroup(int capacity) {
        // This constructor leaves name null.
        this.filters = new ArrayList<>(capacity);
    }

    public Bitmap apply(Bitmap bitmap) {
        // An empty list returns the input bitmap unchanged.
        for (ImageFilter filter : filters) {
            bitmap = filter.apply(bitmap);
        }
        return bitmap;
    }
}
