package unnamed;

public final class ClientInfoBuilder extends com.google.android.gms.internal.ads.MessageLiteBuilder<com.google.android.gms.internal.ads.ClientInfoMessage, ClientInfoBuilder> {

    /**
     * Each setter runs the isBuilt check and copyOnWrite() once before writing, then clears isBuilt. New setters should
     * keep this guard first.
     */
    public final ClientInfoBuilder setAppId(String appId) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        com.google.android.gms.internal.ads.ClientInfoMessage.setAppId(instance, appId);
        return this;
    }

    public final ClientInfoBuilder setVersionCode(int versionCode) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        com.google.android.gms.internal.ads.ClientInfoMessage.setVersionCode(instance, versionCode);
        return this;
    }

    public final ClientInfoBuilder setTag(String tag) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        com.google.android.gms.internal.ads.ClientInfoMessage.setTag(instance, tag);
        return this;
    }

    public final ClientInfoBuilder setTimestamp(long timestamp) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        com.google.android.gms.internal.ads.ClientInfoMessage.setTimestamp(instance, timestamp);
        return this;
    }

    /**
     * Both constructors start from the same ClientInfoMessage.newInstance() value. The marker argument is ignored.
     */
    public ClientInfoBuilder() {
        super(com.google.android.gms.internal.ads.ClientInfoMessage.newInstance());
    }

    public ClientInfoBuilder(AccessMarker marker) {
        super(com.google.android.gms.internal.ads.ClientInfoMessage.newInstance());
    }

}
