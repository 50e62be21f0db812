/*
 * Declares two setters that receive selected and enabled flags.
 */
package unnamed;

public interface StateListener {
    void setSelected(boolean selected);

    void setEnabled(boolean enabled);
}
