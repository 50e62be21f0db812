/*
 * Gson type adapter that reads a JSON number or null as a Double, and writes any Number back while
 * refusing values that JSON cannot express.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DoubleAdapter extends TypeAdapter {
    public DoubleAdapter(Gson gson) {
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL)
        {
            // The null token must be consumed so the reader moves past it before null is returned.
            in.nextNull();
            return null;
        }
        return in.nextDouble();
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        Number number = (Number) value;
        if (number != null) {
            // NaN and both infinities have no JSON number form, so writing them fails instead of
            // producing invalid output.
            if (Double.isNaN(number.doubleValue()) || Double.isInfinite(number.doubleValue())) throw new IllegalArgumentException(number + " is not a valid double value as per JSON specification.");
            out.value(number);
        } else {
            out.nullValue();
        }
    }
}
