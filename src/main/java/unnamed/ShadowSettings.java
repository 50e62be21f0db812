/*
 * Mutable holder; offset is a shared reference, so changing it through one ShadowSettings affects
 * any other that holds the same object.
 */
package unnamed;

/**
 * Drop shadow of the editor. radius and offset are fractions of the drawn image's size, opacity
 * is a fraction of full alpha.
 */
public class ShadowSettings {
    public int color;
    public ShadowOffset offset;
    public float radius;
    public float opacity;

    public ShadowSettings() {
    }

    public ShadowSettings(int color, ShadowOffset offset, float radius, float opacity) {
        this.color = color;
        this.offset = offset;
        this.radius = radius;
        this.opacity = opacity;
    }
}
