/*
 * Builder over a RequestConfigMessage that stores a built sub-message in it through mergeFrom.
 * Both constructors start from a new, empty message.
 */
package unnamed;

import com.google.android.gms.internal.ads.MessageLiteBuilder;
import com.google.android.gms.internal.ads.RequestConfigMessage;
import com.google.android.gms.internal.ads.BuilderMarker;

public final class RequestConfigBuilder extends MessageLiteBuilder<RequestConfigMessage, RequestConfigBuilder> {

    public RequestConfigBuilder() {
        super(RequestConfigMessage.newInstance());
    }

    /**
     * The flag check and its reset must run before RequestConfigMessage.setItem, which receives this.instance together with the
     * built message.
     */
    public final RequestConfigBuilder mergeFrom(ProtoMessageBuilder messageBuilder)  {
        // When isBuilt is set, copyOnWrite runs and the flag is cleared, so later mergeFrom calls
        // skip the copy until the flag is set again.
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        // build() is called on every merge, so each call stores a freshly built message.
        RequestConfigMessage.setItem(this.instance, messageBuilder.build());
        return this;
    }

    public RequestConfigBuilder(BuilderMarker ignored) {
        super(RequestConfigMessage.newInstance());
    }
}
