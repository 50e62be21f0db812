/*
 * Sets up session tickets and ALPN on Android TLS sockets before the handshake, then reports the
 * application protocol the peer agreed on.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@SuppressLint("NewApi")
public class AndroidPlatform extends Platform {
    public AndroidPlatform(Class<?> sslParametersClass) {
        super(sslParametersClass, null, null,
                null, null, null);
    }

    @Override
    @SuppressLint("NewApi")
    @IgnoreJRERequirement
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> protocolList) throws IOException {
        try {
            // Session tickets are enabled only on sockets that SSLSockets recognises; other
            // sockets still get ALPN below.
            if (SSLSockets.isSupportedSocket(sslSocket)) {
                SSLSockets.setUseSessionTickets(sslSocket, true);
            }
            // The parameters read here take effect only once they are written back with
            // setSSLParameters.
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            // OkHttp's platform helper converts the Protocol values to their ALPN name strings.
            sslParameters.setApplicationProtocols(okhttp3.internal.platform.Platform.alpnProtocolNames(protocolList).toArray(new String[0]));
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            // The platform's IllegalArgumentException is rethrown as the declared IOException,
            // with the original kept as its cause.
            throw new IOException("Android internal error", e);
        }
    }

    @Override
    @Nullable
    @IgnoreJRERequirement
    public String getSelectedProtocol(SSLSocket sslSocket) {
        String applicationProtocol = sslSocket.getApplicationProtocol();
        // Null and empty both mean no protocol was negotiated, and both give null.
        if (applicationProtocol == null || applicationProtocol.isEmpty()) {
            return null;
        }
        return applicationProtocol;
    }
}
