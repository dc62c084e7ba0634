/*
 * Singleton selector whose select returns a one-element direct list for any non-null URI and whose
 * connectFailed ignores failures.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

/**
 * A {@link ProxySelector} that returns {@code Proxy.NO_PROXY}.
 */
public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List select(URI uri) {
        // A null URI goes to Preconditions3.failArgument; the null return after that call is
        // reached only if it returns normally.
        if (uri != null) {
            return Objects2.listOf(Proxy.NO_PROXY);
        }
        Preconditions3.failArgument("uri must not be null");
        return null;
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException exception) {
    }
}
