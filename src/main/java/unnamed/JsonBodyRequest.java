/*
 * Logs a request body as JSON and builds a network request from the same bytes. writeJson writes a
 * params object holding either the encoded body or a digest of it, followed by bodylength.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

public final class JsonBodyRequest
        implements com.google.android.gms.internal.ads.JsonLoggable, RequestSource
{
    public final byte[] body;

    public JsonBodyRequest(byte[] body, int x)
    {
        this.body = body;
    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException
    {
        final byte[] body = this.body;
        final Object sharedState = com.google.android.gms.internal.ads.NetworkLog.sharedState;
        writer.name("params").beginObject();
        final int length = body.length;
        final String encoded = ByteEncoder.encode(body);
        // The limit tests the raw byte count. A 12000-byte body writes only bodydigest and
        // bodylength 12000, and the digest is left out when it comes back null.
        if (length < 10000)
        {
            writer.name("body").value(encoded);
        }
        else
        {
            final String digest = BodyDigest.digest(encoded);
            if (digest != null)
            {
                writer.name("bodydigest").value(digest);
            }
        }
        writer.name("bodylength").value(length);
        writer.endObject();
    }

    @Override
    public com.google.android.gms.internal.ads.NetworkRequest createRequest() {
        return new com.google.android.gms.internal.ads.ByteBodyRequest(body);
    }
}
