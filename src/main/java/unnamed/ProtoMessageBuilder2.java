package unnamed;

import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.ads.m3;
import com.google.android.gms.internal.ads.s0;

public final class ProtoMessageBuilder2 extends ju<m3, ProtoMessageBuilder2> {

    public ProtoMessageBuilder2() {
        super(m3.w());
    }

    /**
     * The flag check and its reset must run before m3.x, which receives this.f together with the
     * built message.
     */
    public final ProtoMessageBuilder2 mergeFrom(ProtoMessageBuilder messageBuilder)  {
        if (this.g) {
            this.f();
            this.g = false;
        }

        m3.x(this.f, messageBuilder.build());
        return this;
    }

    public ProtoMessageBuilder2(s0 ignored) {
        super(m3.w());
    }
}
