package unnamed;

import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.ads.l4;

public final class MessageBuilder extends ju<l4, MessageBuilder> {
    /**
     * Passes the value of l4.v() to the superclass constructor and does nothing else.
     */
    public MessageBuilder() {
        super(l4.v());
    }
}
