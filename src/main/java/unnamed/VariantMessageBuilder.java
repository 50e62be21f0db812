package unnamed;

import com.google.android.gms.internal.ads.MessageLiteBuilder;
import com.google.android.gms.internal.ads.VariantMessage;
import com.google.android.gms.internal.ads.AlternateVariantMessage;

public final class VariantMessageBuilder extends MessageLiteBuilder<VariantMessage, VariantMessageBuilder> {
    public VariantMessageBuilder(int variant) {
        // An argument of 1 seeds the builder from AlternateVariantMessage.newInstance(); any other value uses VariantMessage.newInstance().
        super(variant != 1 ? VariantMessage.newInstance() : AlternateVariantMessage.newInstance());
    }
}
