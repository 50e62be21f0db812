/*
 * Mutable pair; the no-argument constructor leaves both coordinates at 0. ToneCurveFilter rounds
 * curve points to whole numbers.
 */
package unnamed;

/**
 * A pair of floats: the shadow offset of the drop-shadow editor, or a point of a tone curve.
 */
public class ShadowOffset {
    public float x;
    public float y;

    public ShadowOffset() {
    }

    /**
     * The callers pass a third int (1 for a shadow offset, 2 for a curve point) that nothing reads.
     */
    public ShadowOffset(float x, float y, int kind) {
        this.x = x;
        this.y = y;
    }
}
