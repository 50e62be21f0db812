package unnamed;

/**
 * Listener type a text canvas layout accepts for applied text.
 */
public interface TextApplyListener {
}
