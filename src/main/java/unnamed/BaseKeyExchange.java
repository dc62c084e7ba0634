package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

/**
 * bctls's AbstractTlsKeyExchange (R8 name), as the PSK key exchange copy (PairingKeyExchange)
 * overrides it: the key exchange algorithm and the context, and the handshake steps.
 */
public abstract class BaseKeyExchange {
    /** The key exchange algorithm (KeyExchangeAlgorithm). */
    public final int c;
    /** The TLS context the exchange runs in. */
    public org.bouncycastle.tls.TlsContext d;

    protected BaseKeyExchange(int algorithm) {
        this.c = algorithm;
    }

    public abstract void readHandshakeMessage(ByteBuilder input);

    public abstract Secret generatePreMasterSecret() throws IOException, CryptoException;

    public abstract byte[] generateClientKeyExchange() throws IOException;

    public abstract void processCertificateVerify(CertificateHolder certificate) throws kb6;

    public abstract void processPairingCode(TlsRecordStream input) throws IOException, InvalidKeyException, NoSuchAlgorithmException;

    public abstract void processCertificateRequest(HandshakeMessage message) throws kb6;

    public abstract void setPrivateKey(ClientContext credentials) throws kb6;

    public abstract void processServerKeyExchange(TlsRecordStream input) throws IOException;

    public abstract boolean usesEphemeralKeys();

    public abstract void validateCertificateType() throws kb6;
}
