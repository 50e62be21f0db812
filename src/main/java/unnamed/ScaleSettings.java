/*
 * Mutable holder; the no-argument constructor leaves value at 0, the unset state.
 */
package unnamed;

/**
 * Image scale of the drop-shadow editor: 1 fills the square canvas, 0 counts as unset.
 */
public class ScaleSettings {
    public float value;

    public ScaleSettings() {
    }

    public ScaleSettings(float value) {
        this.value = value;
    }
}
