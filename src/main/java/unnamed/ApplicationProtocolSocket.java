/*
 * SSL socket whose handshake application-protocol selector lives in sslParameters.protocolSelector
 * as an adapter. The setter stores the result of SslHelpers.wrapSelector, and the getter hands
 * back that adapter's value. Both accessors are synchronized on the socket.
 */
package unnamed;

import java.net.Socket;
import java.util.Set;
import java.util.function.BiFunction;

public final class ApplicationProtocolSocket extends BaseSslSocket {
   public ApplicationProtocolSocket(SslContext context, Socket socket, String host, boolean autoClose) {
      super(context, socket, host, autoClose);
   }

   @Override
   public final
   synchronized BiFunction getHandshakeApplicationProtocolSelector() {
      final var adapter = sslParameters.protocolSelector;
      // der Zugriff stellt sicher, dass SslHelpers initialisiert ist
      Set entries = SslHelpers.entries;
      final BiFunction selector;
      if (adapter == null) {
         selector = null;
      }
      else {
         // The stored adapter's value is cast back to a raw BiFunction. A null adapter means
         // nothing was set, so null is returned.
         selector = (BiFunction) adapter.value;
      }
      return selector;
   }

   @Override
   public final
   synchronized void setHandshakeApplicationProtocolSelector(BiFunction selector) {
      sslParameters.protocolSelector = SslHelpers.wrapSelector(selector);
   }
}
