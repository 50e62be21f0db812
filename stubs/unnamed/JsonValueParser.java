// Stand-in for Lottie's package-private ValueParser (com.airbnb.lottie.parser), which the unused fragment
// unnamed/ColorParser implements: only the member it overrides.
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface JsonValueParser {
    Object parseColor(JsonReader reader, float scale) throws IOException;
}
