/*
 * Implemented by the host, which tabs call through getEditState whenever they need current values.
 */
package unnamed;

/**
 * Host of the drop-shadow tabs: gives them the editor's current state.
 */
public interface PaletteListener {
    EditState getEditState();
}
