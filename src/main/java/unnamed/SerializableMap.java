/*
 * Converts a subclass's HashMap to and from a Base64 string using Java object serialization.
 * toString writes the map and decodeMap reads one back, and both return null instead of throwing
 * on failure.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public abstract class SerializableMap<K, V> {
    /**
     * Subclasses supply the map to encode; its keys and values must be Serializable, or
     * writeObject fails and toString returns null.
     */
    public abstract HashMap<K, V> getMap();

    @Override
    public final String toString() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bos);
            try {
                out.writeObject(getMap());
                // Closing before toByteArray flushes the stream, so the encoded bytes are
                // complete; Base64.DEFAULT output contains line breaks.
                out.close();
                return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
            } catch (IOException e) {
                return null;
            }
        } catch (IOException e2) {
            return null;
        }
    }

    public static <K, V> HashMap<K, V> decodeMap(String encoded) {
        try {
            // Null or empty input skips decoding and returns null, as do stream and class errors;
            // a decoded object that is not a HashMap throws ClassCastException from the cast.
            if (!TextUtils.isEmpty(encoded)) {
                ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded.getBytes(), Base64.DEFAULT)));
                return (HashMap) ois.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            Log.d("c04", "decode object failure");
        }
        return null;
    }
}
