// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the app calls.
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.b7;

/** The native ad loader (AdLoader). */
public class NativeAdLoader {
    public final Context context;
    public final b7 loader;
    public final AdRequestConverter requestConverter;

    public NativeAdLoader(Context context, b7 loader, AdRequestConverter requestConverter) {
        this.context = context;
        this.loader = loader;
        this.requestConverter = requestConverter;
    }
}
