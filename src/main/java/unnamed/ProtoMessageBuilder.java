package unnamed;

import com.google.android.gms.internal.ads.ConfigItemMessage;
import com.google.android.gms.internal.ads.MessageLiteBuilder;
import com.google.android.gms.internal.ads.BuilderMarker;

public final class ProtoMessageBuilder extends MessageLiteBuilder<ConfigItemMessage, ProtoMessageBuilder> {

    public ProtoMessageBuilder() {
        super(ConfigItemMessage.newInstance());
    }

    public final ProtoMessageBuilder finishBuilder() {
        // copyOnWrite() runs only while isBuilt is set, and isBuilt is then cleared, so repeat calls skip it.
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        ConfigItemMessage.makeImmutable(this.instance);
        return this;
    }

    public ProtoMessageBuilder(BuilderMarker marker) {
        super(ConfigItemMessage.newInstance());
    }
}
