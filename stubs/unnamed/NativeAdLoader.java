// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.RemoteAdLoader;

/** The native ad loader (AdLoader). */
public class NativeAdLoader {
    public final Context context;
    public final RemoteAdLoader loader;
    public final AdRequestConverter requestConverter;

    public NativeAdLoader(Context context, RemoteAdLoader loader, AdRequestConverter requestConverter) {
        this.context = context;
        this.loader = loader;
        this.requestConverter = requestConverter;
    }
}
