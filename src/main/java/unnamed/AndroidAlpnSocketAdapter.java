/*
 * Negotiates ALPN on Android's platform TLS sockets. It reports itself available only when the
 * Android check passes and the API level is at least 29. Configuring a socket turns on session
 * tickets and writes the encoded protocol list into its SSL parameters, and the negotiated
 * protocol is read back after the handshake.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * [SocketAdapter] that supports ALPN on Android.
 */
public final class AndroidAlpnSocketAdapter implements SocketAdapter {
   @Override
   public final String selectedProtocol(SSLSocket socket) {
      String protocol = socket.getApplicationProtocol();

      // An empty string is treated the same as null, so callers see null whenever no protocol was
      // agreed.
      return protocol == null || protocol.equals("") ? null : protocol;
   }

   @Override
   public final boolean isSupportedSocket(SSLSocket sslSocket) {
      return SSLSockets.isSupportedSocket(sslSocket);
   }

   @Override
   public final boolean isAvailable() {
      return ProtocolUtils.isAndroidEnabled() && 29 <= Build.VERSION.SDK_INT;
   }

   @Override
   public final void configureProtocols(SSLSocket sslSocket, String hostname, List protocols) throws IOException {
      try {
         SSLSockets.setUseSessionTickets(sslSocket, true);
         SSLParameters sslParameters = sslSocket.getSSLParameters();
         sslParameters.setApplicationProtocols((String[]) ProtocolUtils.encodeProtocols(protocols).toArray(new String[0]));
         // getSSLParameters returns a copy, so the edited protocol list only takes effect once it
         // is passed back here.
         sslSocket.setSSLParameters(sslParameters);
      } catch (IllegalArgumentException e) {
         // Platform argument errors are rethrown as IOException, so callers handle them like other
         // socket failures.
         throw new IOException("Android internal error", e);
      }
   }
}
