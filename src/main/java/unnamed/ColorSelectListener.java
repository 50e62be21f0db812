/*
 * Callback that receives one picked colour as an int.
 */
package unnamed;

/**
 * Told the colour picked in a colour picker.
 */
public interface ColorSelectListener {
    void onColorSelected(int color);
}
