package unnamed;

import com.google.android.gms.internal.ads.MessageLiteBuilder;
import com.google.android.gms.internal.ads.SimpleMessage;

public final class MessageBuilder extends MessageLiteBuilder<SimpleMessage, MessageBuilder> {
    /**
     * Passes the value of SimpleMessage.newInstance() to the superclass constructor and does nothing else.
     */
    public MessageBuilder() {
        super(SimpleMessage.newInstance());
    }
}
