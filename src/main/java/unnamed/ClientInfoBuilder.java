package unnamed;

public final class ClientInfoBuilder extends com.google.android.gms.internal.ads.ju<com.google.android.gms.internal.ads.sz, ClientInfoBuilder> {

    /**
     * Each setter runs the g check and f() once before writing, then clears g. New setters should
     * keep this guard first.
     */
    public final ClientInfoBuilder setAppId(String appId) {
        if (g) {
            f();
            g = false;
        }
        com.google.android.gms.internal.ads.sz.a0(f, appId);
        return this;
    }

    public final ClientInfoBuilder setVersionCode(int versionCode) {
        if (g) {
            f();
            g = false;
        }
        com.google.android.gms.internal.ads.sz.e0(f, versionCode);
        return this;
    }

    public final ClientInfoBuilder setTag(String tag) {
        if (g) {
            f();
            g = false;
        }
        com.google.android.gms.internal.ads.sz.u0(f, tag);
        return this;
    }

    public final ClientInfoBuilder setTimestamp(long timestamp) {
        if (g) {
            f();
            g = false;
        }
        com.google.android.gms.internal.ads.sz.E0(f, timestamp);
        return this;
    }

    /**
     * Both constructors start from the same sz.s0() value. The marker argument is ignored.
     */
    public ClientInfoBuilder() {
        super(com.google.android.gms.internal.ads.sz.s0());
    }

    public ClientInfoBuilder(AccessMarker marker) {
        super(com.google.android.gms.internal.ads.sz.s0());
    }

}
