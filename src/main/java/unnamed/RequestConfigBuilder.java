package unnamed;

import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.ads.m3;
import com.google.android.gms.internal.ads.s0;

public final class RequestConfigBuilder extends ju<m3, RequestConfigBuilder> {

    public RequestConfigBuilder() {
        super(m3.w());
    }

    /**
     * The flag check and its reset must run before m3.x, which receives this.f together with the
     * built message.
     */
    public final RequestConfigBuilder mergeFrom(ProtoMessageBuilder messageBuilder)  {
        if (this.g) {
            this.f();
            this.g = false;
        }

        m3.x(this.f, messageBuilder.build());
        return this;
    }

    public RequestConfigBuilder(s0 ignored) {
        super(m3.w());
    }
}
