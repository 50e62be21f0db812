package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzbdr;
import com.google.android.gms.internal.ads.zzbis;
import com.google.android.gms.internal.ads.zzblv;
import com.google.android.gms.internal.ads.zzbrx;

import java.util.ArrayList;

/**
 * Holds an immutable snapshot of a builder's settings. Fields are filled in constructor order, and
 * later fields read earlier ones.
 */
public final class AdLoaderConfig {
    public final zzbdl adLoaderOptions;
    public final zzbdg adRequestParcel;
    public final String adUnitId;
    public final int adChoicesPlacement;
    public final zzbrx appEventListener;
    public final ContentInfo contentInfo;
    public final MediaConfig mediaConfig;
    public final zzbis mediationHolder;
    public final zzblv mediationOptions;
    public final ArrayList<String> customTemplateIds;
    public final ArrayList<String> templateIds;
    public final zzbdr nativeAdOptions;
    public final AdManagerAdViewOptions adManagerViewOptions;
    public final PublisherAdViewOptions publisherViewOptions;
    public final com.google.android.gms.internal.ads.s5 videoOptions;
    public final boolean shouldDelayBanner;
    public final Correlator correlator;

    public AdLoaderConfig(AdLoaderConfigBuilder builder) {
        this.adLoaderOptions = builder.adLoaderOptions;
        this.adUnitId = builder.adUnitId;
        this.mediaConfig = builder.mediaConfig;
        // Rebuilds the request parcel from the builder's values instead of keeping the builder's
        // instance. Field l is OR'ed with forceRequestFlag, so the flag can only turn it on and
        // never clears it. Field A goes through util.o.B and every other field is passed as is.
        this.adRequestParcel = new zzbdg(builder.adRequestParcel.e, builder.adRequestParcel.f, builder.adRequestParcel.g, builder.adRequestParcel.h, builder.adRequestParcel.i, builder.adRequestParcel.j, builder.adRequestParcel.k, builder.adRequestParcel.l || builder.forceRequestFlag, builder.adRequestParcel.m, builder.adRequestParcel.n, builder.adRequestParcel.o, builder.adRequestParcel.p, builder.adRequestParcel.q, builder.adRequestParcel.r, builder.adRequestParcel.s, builder.adRequestParcel.t, builder.adRequestParcel.u, builder.adRequestParcel.v, builder.adRequestParcel.w, builder.adRequestParcel.x, builder.adRequestParcel.y, builder.adRequestParcel.z, com.google.android.gms.ads.internal.util.o.B(builder.adRequestParcel.A), builder.adRequestParcel.B);
        // An explicit mediationHolder wins. Otherwise the holder is taken from mediationOptions.j,
        // and it is null when both are absent.
        this.mediationHolder = builder.mediationHolder != null ? builder.mediationHolder : builder.mediationOptions != null ? builder.mediationOptions.j : null;
        this.templateIds = builder.templateIds;
        this.customTemplateIds = builder.customTemplateIds;
        // Must run after templateIds is assigned. With no template ids this is always null, even
        // if the builder set options. Otherwise it falls back to options built from a default
        // NativeOptionsConfig builder.
        this.mediationOptions = this.templateIds == null ? null : builder.mediationOptions != null ? builder.mediationOptions : new zzblv(new NativeOptionsConfig(new NativeOptionsConfig.Builder()));
        this.nativeAdOptions = builder.nativeAdOptions;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.adManagerViewOptions = builder.adManagerViewOptions;
        this.publisherViewOptions = builder.publisherViewOptions;
        this.videoOptions = builder.videoOptions;
        this.appEventListener = builder.appEventListener;
        // Wraps the builder's value in a new ContentInfo rather than storing the builder's
        // reference.
        this.contentInfo = new ContentInfo(builder.contentInfo);
        this.shouldDelayBanner = builder.shouldDelayBanner;
        this.correlator = builder.correlator;
    }

    /**
     * @Nullable
     */
    public final com.google.android.gms.internal.ads.b9 getShouldDelayBannerListener() {
        // Returns null when neither view option is set or the chosen one carries no binder.
        if (this.publisherViewOptions == null && this.adManagerViewOptions == null) {
            return null;
        }
        // When both option objects are set, only the publisher binder is used.
        IBinder binder = this.publisherViewOptions != null ? this.publisherViewOptions.g : this.adManagerViewOptions.f;
        if (binder == null) {
            return null;
        }
        int version = ListenerStub.descriptorVersion;
        // A binder in the same process hands back its own implementation, which is used directly.
        // Any other binder is wrapped in a9.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
        if (localInterface instanceof com.google.android.gms.internal.ads.b9) {
            return (com.google.android.gms.internal.ads.b9) localInterface;
        }
        return new com.google.android.gms.internal.ads.a9(binder);
    }
}
