package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.VersionInfoParcel;

public final class SignalsAdapterFactory implements Transformer {
    public final Context context;
    public final VersionInfoParcel requestConfig;
    public final AdLoaderConfig signalsConfig;

    public SignalsAdapterFactory(Context context, VersionInfoParcel requestConfig, AdLoaderConfig signalsConfig) {
        this.context = context;
        this.requestConfig = requestConfig;
        this.signalsConfig = signalsConfig;
    }

    /**
     * Casts input to SignalsRequest without checking, so any other type throws ClassCastException. Every call
     * returns a new SignalsBuilder filled from the request and both configs.
     */
    @Override
    public final Object transform(Object input) {
        com.google.android.gms.internal.ads.SignalsRequest request = (com.google.android.gms.internal.ads.SignalsRequest) input;
        SignalsBuilder builder = new SignalsBuilder(context);
        builder.requestParams = request.params;
        builder.requestDescription = request.description.toString();
        builder.versionInfo = requestConfig.version;
        builder.loaderSettings = signalsConfig.settings;
        return builder;
    }
}
