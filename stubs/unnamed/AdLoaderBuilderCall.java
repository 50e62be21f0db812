// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.RemoteAdLoaderBuilder;
import com.google.android.gms.internal.ads.MediationAdapterCreator;

/** Makes the native ad loader builder. */
public class AdLoaderBuilderCall {
    public AdLoaderBuilderCall(AdClientApi clientApi, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
    }

    public Object call(Context context, boolean remote) {
        return new RemoteAdLoaderBuilder();
    }
}
