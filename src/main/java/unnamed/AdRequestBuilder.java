package unnamed;

import com.google.android.gms.internal.ads.i3;
import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.ads.m3;
import com.google.android.gms.internal.ads.s0;
import com.google.android.gms.internal.ads.u3;

import java.util.ArrayList;
import java.util.List;

/**
 * Fluent builder around a u3 message; every setter returns this.
 */
public final class AdRequestBuilder extends ju<u3, AdRequestBuilder> {
    public final List<String> testDeviceIds = new ArrayList<>();

    public AdRequestBuilder() {
        super(u3.z());
    }

    public final AdRequestBuilder setPrimaryType(PrimaryType primaryType) {
        // Each setter runs f() once while g is set, then clears g before changing f.
        if (g) {
            f();
            g = false;
        }
        u3.D(f, primaryType.getValue());
        return this;
    }

    public final i3 getDetails() {
        return f.x();
    }

    public final AdRequestBuilder setSecondaryType(SecondaryType secondaryType) {
        if (g) {
            f();
            g = false;
        }
        u3.E(f, secondaryType.getValue());
        return this;
    }

    public final AdRequestBuilder setConfig(m3 config) {
        if (g) {
            f();
            g = false;
        }
        u3.H(f, config);
        return this;
    }

    /**
     * The marker is ignored, so this behaves like the no-argument constructor.
     */
    public AdRequestBuilder(s0 marker) {
        super(u3.z());
    }
}
