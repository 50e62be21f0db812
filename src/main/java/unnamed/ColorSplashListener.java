/*
 * Callback that takes a colour, as a string, for a grayscale splash.
 */
package unnamed;

public interface ColorSplashListener {
    void applyGrayscale(String color);
}
