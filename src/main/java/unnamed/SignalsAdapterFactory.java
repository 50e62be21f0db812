package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

public final class SignalsAdapterFactory implements Transformer {
    public final Context context;
    public final zzcgz requestConfig;
    public final AdLoaderConfig signalsConfig;

    public SignalsAdapterFactory(Context context, zzcgz requestConfig, AdLoaderConfig signalsConfig) {
        this.context = context;
        this.requestConfig = requestConfig;
        this.signalsConfig = signalsConfig;
    }

    /**
     * Casts input to bk without checking, so any other type throws ClassCastException. Every call
     * returns a new SignalsBuilder filled from the request and both configs.
     */
    @Override
    public final Object transform(Object input) {
        com.google.android.gms.internal.ads.bk request = (com.google.android.gms.internal.ads.bk) input;
        SignalsBuilder builder = new SignalsBuilder(context);
        builder.requestParams = request.B;
        builder.requestDescription = request.C.toString();
        builder.versionInfo = requestConfig.e;
        builder.loaderSettings = signalsConfig.settings;
        return builder;
    }
}
