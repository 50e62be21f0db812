// Stand-in for OkHttp's package-private okhttp3.internal.platform.AndroidPlatform (3.14), which the unused
// fragment unnamed/AndroidPlatform extends and no class outside OkHttp can: only the members it names.
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public class Platform {
    public Platform(Class<?> sslParametersClass, Class<?> sslSocketClass, Method setUseSessionTickets,
            Method setHostname, Method getAlpnSelectedProtocol, Method setAlpnProtocols) {
    }

    /**
     * Empty here; OkHttp's AndroidPlatform sets session tickets, SNI hostname and ALPN.
     */
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> protocols) throws IOException {
    }

    public String getSelectedProtocol(SSLSocket sslSocket) {
        return null;
    }
}
