/*
 * Mutable holder for an HTTP response's headers, status, timestamp and body.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class HttpResponseData {
    public Map<String, List<String>> headers;
    public int statusCode;
    public long timestamp;
    public String body;
}
