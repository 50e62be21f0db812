// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the app calls.
package unnamed;

import android.content.Context;

public class AdRequestConverter {
    public static final AdRequestConverter instance = new AdRequestConverter();

    public AdRequestData convert(Context context, AdRequestData request) {
        return request;
    }
}
