package unnamed;

import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.ads.n4;
import com.google.android.gms.internal.ads.ss;

public final class VariantMessageBuilder extends ju<n4, VariantMessageBuilder> {
    public VariantMessageBuilder(int variant) {
        // An argument of 1 seeds the builder from ss.x(); any other value uses n4.v().
        super(variant != 1 ? n4.v() : ss.x());
    }
}
