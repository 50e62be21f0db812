/*
 * Reads and writes one boolean in the private ColagemakerPref file; apply saves in the background,
 * and a key that was never set reads as false.
 */
package unnamed;

import android.content.Context;

/**
 * The text shadow choice, kept in the app's preferences so later edits of a text start from it.
 */
public final class TextPrefs {
    public static void setShadowEnabled(Context context, boolean enabled) {
        context.getSharedPreferences("ColagemakerPref", Context.MODE_PRIVATE).edit().putBoolean("text_shadow", enabled).apply();
    }

    public static boolean isShadowEnabled(Context context) {
        return context.getSharedPreferences("ColagemakerPref", Context.MODE_PRIVATE).getBoolean("text_shadow", false);
    }
}
