/*
 * Holds only an empty nested Listener type for the picker's callbacks.
 */
package unnamed;

/**
 * What the collage background picker hands its choices to.
 */
public interface PatternSelector {
    interface Listener {
    }
}
