/*
 * Implementers override onItemCheck and return false to stop a tap.
 */
package unnamed;

/**
 * Asked by the photo grid before a tapped photo is handed on. The default lets every tap through.
 */
public interface PickerCallback {
    default boolean onItemCheck(int position, String path) {
        return true;
    }
}
