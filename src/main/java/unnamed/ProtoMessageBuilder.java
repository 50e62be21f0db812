package unnamed;

import com.google.android.gms.internal.ads.j3;
import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.ads.s0;

public final class ProtoMessageBuilder extends ju<j3, ProtoMessageBuilder> {

    public ProtoMessageBuilder() {
        super(j3.w());
    }

    public final ProtoMessageBuilder finishBuilder() {
        // f() runs only while g is set, and g is then cleared, so repeat calls skip it.
        if (this.g) {
            this.f();
            this.g = false;
        }
        j3.z(this.f);
        return this;
    }

    public ProtoMessageBuilder(s0 marker) {
        super(j3.w());
    }
}
