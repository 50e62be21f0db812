/*
 * Builds an ad request message by writing two type codes and a config message into the instance
 * held by the generic base builder. Each setter converts its argument (enum to int via getValue)
 * and writes it into that instance. testDeviceIds starts as an empty mutable list and is separate
 * from the message.
 */
package unnamed;

import com.google.android.gms.internal.ads.AdRequestDetails;
import com.google.android.gms.internal.ads.MessageLiteBuilder;
import com.google.android.gms.internal.ads.RequestConfigMessage;
import com.google.android.gms.internal.ads.BuilderMarker;
import com.google.android.gms.internal.ads.AdRequestMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Fluent builder around an AdRequestMessage; every setter returns this.
 */
public final class AdRequestBuilder extends MessageLiteBuilder<AdRequestMessage, AdRequestBuilder> {
    /**
     * Plain list on the builder; the setters shown never copy it into the message.
     */
    public final List<String> testDeviceIds = new ArrayList<>();

    public AdRequestBuilder() {
        super(AdRequestMessage.newInstance());
    }

    public final AdRequestBuilder setPrimaryType(PrimaryType primaryType) {
        // Each setter runs copyOnWrite() once while isBuilt is set, then clears isBuilt before changing instance.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdRequestMessage.setPrimaryType(instance, primaryType.getValue());
        return this;
    }

    /**
     * Reads from the current instance without the copy step, so it shows whatever has been set so
     * far.
     */
    public final AdRequestDetails getDetails() {
        return instance.getDetails();
    }

    public final AdRequestBuilder setSecondaryType(SecondaryType secondaryType) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdRequestMessage.setSecondaryType(instance, secondaryType.getValue());
        return this;
    }

    public final AdRequestBuilder setConfig(RequestConfigMessage config) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdRequestMessage.setConfig(instance, config);
        return this;
    }

    /**
     * The marker is ignored; the result is the same fresh message as the no-argument constructor.
     */
    public AdRequestBuilder(BuilderMarker marker) {
        super(AdRequestMessage.newInstance());
    }
}
