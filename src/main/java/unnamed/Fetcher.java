/*
 * Loads a FetchResult for a member-less FetchRequest, possibly throwing IOException.
 */
package unnamed;

import java.io.IOException;

public interface Fetcher {
    FetchResult load(FetchRequest request) throws IOException;

    public static interface FetchRequest {
    }
}
