// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package unnamed;

import android.content.Context;

public class AdRequestConverter {
    public static final AdRequestConverter instance = new AdRequestConverter();

    public AdRequestData convert(Context context, AdRequestData request) {
        return request;
    }
}
