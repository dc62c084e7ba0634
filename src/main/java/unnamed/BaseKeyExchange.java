package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

/**
 * bctls's AbstractTlsKeyExchange (R8 name), as the key exchange copies override it: the key exchange algorithm and
 * the context, and the handshake steps. Each copy names the steps differently (PairingKeyExchange, DhKeyExchange,
 * KeyExchangeHandler), so every name is declared: where AbstractTlsKeyExchange has a default the names keep it, a
 * step it leaves to the subclass throws unless the copy overrides it.
 */
public abstract class BaseKeyExchange {
    /** The key exchange algorithm (KeyExchangeAlgorithm). */
    public final int c;
    /** The TLS context the exchange runs in. */
    public org.bouncycastle.tls.TlsContext d;
    /** The key exchange algorithm under the name the DH and RSA copies read. */
    public final int keyType;
    /** The TLS context under the name the DH and RSA copies read. */
    public org.bouncycastle.tls.TlsContext context;

    protected BaseKeyExchange(int algorithm) {
        this.c = algorithm;
        this.keyType = algorithm;
    }

    private UnsupportedOperationException notOverridden() {
        return new UnsupportedOperationException(getClass().getName());
    }

    // skipServerCredentials

    public void validateCertificateType() throws kb6 {
        throw notOverridden();
    }

    public void verifyClientCertificate() throws TlsFatalAlert {
        throw notOverridden();
    }

    public void skipServerCredentials() throws TlsFatalAlert {
        throw notOverridden();
    }

    // processServerCredentials

    public void setPrivateKey(ClientContext credentials) throws kb6 {
        throw notOverridden();
    }

    public void processSignature(ClientContext credentials) throws TlsFatalAlert {
        throw notOverridden();
    }

    public void setServerCredentials(Credentials credentials) throws TlsFatalAlert {
        throw notOverridden();
    }

    // processServerCertificate: internal_error unless overridden

    public void processCertificateRequest(HandshakeMessage message) throws kb6 {
        throw new kb6((short) 80, null, null);
    }

    public void processCertificate(HandshakeMessage message) throws TlsFatalAlert {
        throw new TlsFatalAlert((short) 80, null, null);
    }

    public void readServerCertificate(HandshakeMessage message) throws TlsFatalAlert {
        throw new TlsFatalAlert((short) 80, null, null);
    }

    // requiresServerKeyExchange: false unless overridden

    public boolean usesEphemeralKeys() {
        return false;
    }

    public boolean requiresServerCertificate() {
        return false;
    }

    public boolean needsServerKeyExchange() {
        return false;
    }

    // generateServerKeyExchange: nothing to send unless one is required

    public byte[] generateClientKeyExchange() throws IOException {
        if (usesEphemeralKeys()) {
            throw new TlsFatalAlert((short) 80, null, null);
        }
        return null;
    }

    public byte[] buildServerKeyExchange() throws IOException {
        if (needsServerKeyExchange()) {
            throw new TlsFatalAlert((short) 80, null, null);
        }
        return null;
    }

    // processServerKeyExchange: unexpected_message unless one is required

    public void processServerKeyExchange(TlsRecordStream input) throws IOException {
        if (!usesEphemeralKeys()) {
            throw new TlsFatalAlert((short) 10, null, null);
        }
    }

    public void parseServerKeyExchange(TlsRecordStream input) throws IOException {
        if (!requiresServerCertificate()) {
            throw new TlsFatalAlert((short) 10, null, null);
        }
    }

    public void readServerKeyExchange(TlsRecordStream input) throws IOException {
        if (!needsServerKeyExchange()) {
            throw new TlsFatalAlert((short) 10, null, null);
        }
    }

    // getClientCertificateTypes: none unless overridden

    public short[] getCertTypes() {
        return null;
    }

    public short[] getCertificateTypes() {
        return null;
    }

    // processClientCredentials

    public void processCertificateVerify(CertificateHolder credentials) throws kb6 {
        throw notOverridden();
    }

    public void processClientCertificate(CertificateHolder credentials) throws TlsFatalAlert {
        throw notOverridden();
    }

    public void checkClientCredentials(CertificateHolder credentials) throws TlsFatalAlert {
        throw notOverridden();
    }

    // processClientCertificate: accepted unless overridden

    public void acceptPeerCertificate(HandshakeMessage message) throws TlsFatalAlert {
    }

    // generateClientKeyExchange

    public void readHandshakeMessage(ByteBuilder output) {
        throw notOverridden();
    }

    public void writeCertificates(ByteBuilder output) throws IOException {
        throw notOverridden();
    }

    public void writeClientKeyExchange(ByteBuilder output) throws IOException {
        throw notOverridden();
    }

    // processClientKeyExchange

    public void processPairingCode(TlsRecordStream input) throws IOException, InvalidKeyException, NoSuchAlgorithmException {
        throw notOverridden();
    }

    public void processClientExchange(TlsRecordStream input) throws IOException {
        throw notOverridden();
    }

    public void readClientKeyExchange(TlsRecordStream input) throws IOException {
        throw notOverridden();
    }

    // generatePreMasterSecret

    public Secret generatePreMasterSecret() throws IOException, CryptoException {
        throw notOverridden();
    }

    public Secret generateSecret() throws TlsFatalAlert, CryptoException {
        throw notOverridden();
    }

    public Secret takeSecret() throws TlsFatalAlert, CryptoException {
        throw notOverridden();
    }
}
