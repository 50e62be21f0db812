/*
 * Appends an int and a suffix to the given builder and shows the whole builder, so any text
 * already in it stays in front.
 */
package unnamed;

import android.widget.TextView;

public class PercentFormatter {
    /**
     * Shows value followed by suffix in textView, e.g. 12 and "%" give "12%".
     */
    public static void appendAndSet(int value, StringBuilder builder, String suffix, TextView textView) {
        builder.append(value);
        builder.append(suffix);
        textView.setText(builder.toString());
    }
}
