/*
 * An SSL socket that hands nearly every call to a second SSLSocket, which the given context's
 * socket factory layers over an already connected socket. The constructor builds that layered
 * socket once. Cipher suites, protocols, client mode, client auth, session creation, session,
 * listeners, streams and close all pass straight through to it. startHandshake first gives the
 * layered socket the application protocol selector held in sslParameters, so a selector set after
 * the handshake starts has no effect on it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

/**
 * bctls's ProvSSLSocketWrap (R8 name): an SSL socket layered over a connected socket. Hands on to
 * the socket the context's factory layers over it; sslParameters keeps the application protocol
 * selector the subclass sets.
 */
public abstract class BaseSslSocket extends SSLSocket {
    /**
     * Fixed at construction; settings and I/O go to this socket rather than to the SSLSocket this
     * class extends.
     */
    public final SSLSocket delegate;
    public final Parameters sslParameters = new Parameters();

    public BaseSslSocket(SslContext context, Socket socket, String host, boolean autoClose) {
        try {
            // The port is read from the connected socket. autoClose decides whether closing the
            // layered socket also closes that socket. The factory returns a plain Socket, hence
            // the cast.
            this.delegate = (SSLSocket) context.context.getSocketFactory().createSocket(socket, host, socket.getPort(), autoClose);
        } catch (IOException e) {
            // The constructor declares no checked exceptions, so a failure to layer the socket
            // surfaces as an UncheckedIOException.
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The socket's JSSE parameters as the copy reads them. */
    public static final class Parameters {
        /**
         * Null until the subclass sets it; null makes startHandshake clear any selector on the
         * layered socket.
         */
        public SelectorAdapter protocolSelector;
    }

    /** An application protocol selector held for the socket (value is the selector). */
    public static final class SelectorAdapter {
        /**
         * Must be a BiFunction from socket and offered protocol list to the chosen protocol, or
         * the cast in startHandshake throws ClassCastException.
         */
        public final Object value;

        public SelectorAdapter(Object value) {
            this.value = value;
        }
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public String[] getEnabledCipherSuites() {
        return delegate.getEnabledCipherSuites();
    }

    @Override
    public void setEnabledCipherSuites(String[] suites) {
        delegate.setEnabledCipherSuites(suites);
    }

    @Override
    public String[] getSupportedProtocols() {
        return delegate.getSupportedProtocols();
    }

    @Override
    public String[] getEnabledProtocols() {
        return delegate.getEnabledProtocols();
    }

    @Override
    public void setEnabledProtocols(String[] protocols) {
        delegate.setEnabledProtocols(protocols);
    }

    @Override
    public SSLSession getSession() {
        return delegate.getSession();
    }

    @Override
    public void addHandshakeCompletedListener(HandshakeCompletedListener listener) {
        delegate.addHandshakeCompletedListener(listener);
    }

    @Override
    public void removeHandshakeCompletedListener(HandshakeCompletedListener listener) {
        delegate.removeHandshakeCompletedListener(listener);
    }

    /** Hands the selector the subclass keeps in sslParameters on, then shakes hands. */
    @Override
    @SuppressWarnings("unchecked")
    public void startHandshake() throws IOException {
        SelectorAdapter selector = sslParameters.protocolSelector;
        // Runs on every call, so a later handshake picks up a selector changed in between.
        delegate.setHandshakeApplicationProtocolSelector(selector == null ? null
                : (java.util.function.BiFunction<SSLSocket, java.util.List<String>, String>) selector.value);
        delegate.startHandshake();
    }

    @Override
    public void setUseClientMode(boolean mode) {
        delegate.setUseClientMode(mode);
    }

    @Override
    public boolean getUseClientMode() {
        return delegate.getUseClientMode();
    }

    @Override
    public void setNeedClientAuth(boolean need) {
        delegate.setNeedClientAuth(need);
    }

    @Override
    public boolean getNeedClientAuth() {
        return delegate.getNeedClientAuth();
    }

    @Override
    public void setWantClientAuth(boolean want) {
        delegate.setWantClientAuth(want);
    }

    @Override
    public boolean getWantClientAuth() {
        return delegate.getWantClientAuth();
    }

    @Override
    public void setEnableSessionCreation(boolean flag) {
        delegate.setEnableSessionCreation(flag);
    }

    @Override
    public boolean getEnableSessionCreation() {
        return delegate.getEnableSessionCreation();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return delegate.getInputStream();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return delegate.getOutputStream();
    }

    @Override
    public synchronized void close() throws IOException {
        // With autoClose true this also closes the underlying connected socket.
        delegate.close();
    }
}
