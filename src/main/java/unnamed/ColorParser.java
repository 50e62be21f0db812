/*
 * Reads a color from JSON and packs it into an ARGB int. The input is three or four numbers, which
 * may be wrapped in an array. Values that are all 1 or below are read as fractions.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ColorParser
        implements JsonValueParser
{
    public static final ColorParser INSTANCE = new ColorParser();

    @Override
    public Object parseColor(JsonReader reader, float scale)
            throws IOException
    {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray)
        {
            reader.beginArray();
        }

        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = 1.0;
        // Alpha is optional: it is read only when another number follows blue, and otherwise stays
        // at full 1.0.
        if (reader.peek() == JsonReader.Token.NUMBER)
        {
            a = reader.nextDouble();
        }

        if (isArray)
        {
            reader.endArray();
        }

        // Components all within 0..1 are treated as normalized and scaled to 0..255.
        if (r <= 1.0 && g <= 1.0 && b <= 1.0)
        {
            r *= 255;
            g *= 255;
            b *= 255;
            // Alpha is scaled only when it is itself at most 1, so [1, 0.5, 0, 0.5] gives red 255,
            // green 127, blue 0, alpha 127.
            if (a <= 1.0)
            {
                a *= 255;
            }
        }

        // The int casts truncate rather than round, so 0.5 * 255 = 127.5 becomes 127.
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }
}
