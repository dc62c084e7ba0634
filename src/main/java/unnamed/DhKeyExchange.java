/*
 * Runs one side of a TLS Diffie-Hellman key exchange in one of two modes chosen by the
 * constructor. Mode 0 works through KeyParameters and an engine-built key pair kept in keyValue,
 * while mode 1 parses an explicit prime and generator and keeps an agreement object in peerValue.
 * Every override switches on mode, and several throw in the mode they do not serve. The
 * certificate stored by processCertificate feeds the handshake update in parseServerKeyExchange,
 * so it must come first, and generateSecret needs the values that parseServerKeyExchange or the
 * key-pair calls have stored.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.Vector;

public final class DhKeyExchange extends BaseKeyExchange {
    /**
     * 0 when built with KeyParameters and 1 when built with only a key type; every switch treats
     * any value other than 0 like 1.
     */
    public final int mode;
    /**
     * In mode 1, the agreement object created from the accepted parameters. In mode 0, the result
     * of TlsUtils.verify stored by processSignature, which generateClientKeyExchange later writes
     * out.
     */
    public Object peerValue;
    public Object keyInfo;
    public Certificate2 certificate;
    /**
     * Mode 0: the BlobStore key pair. Mode 1: the peer's public value reduced modulo p.
     */
    public Object keyValue;

    public DhKeyExchange(int keyType) {
        super(keyType);
        this.mode = 1;
    }

    public DhKeyExchange(int keyType, KeyParameters keyInfo) {
        super(keyType);
        this.mode = 0;
        // Only key types 17 and 19 are accepted here; any other calls Preconditions3.r and then
        // throws a NullPointerException.
        if (keyType != 17 && keyType != 19) {
            Preconditions3.r("unsupported key exchange algorithm");
            throw null;
        }
        this.peerValue = null;
        this.certificate = null;
        this.keyInfo = keyInfo;
    }

    @Override
    public void writeCertificates(ByteBuilder builder) {
        // In any mode other than 0, throw null raises a NullPointerException.
        switch (this.mode) {
            case 0:
                TlsUtils.writeBytes(((BlobStore) keyValue).getBytes(), builder);
                return;
            default:
                throw null;
        }
    }

    @Override
    public void parseServerKeyExchange(TlsRecordStream stream) throws IOException {
        ByteBuilder buf;
        InputStream is;
        switch (this.mode) {
            case 0: {
                // The parameters are read through a DigestStream backed by buf, and buf is then
                // handed to updateHandshake together with the certificate.
                buf = new ByteBuilder(1);
                is = new DigestStream(stream, buf);
                keyInfo = AppUtils2.readPacket((CryptoContext) context, is);
                byte[] publicValue = TlsUtils.readBytes(1, is);
                TlsUtils.updateHandshake((CryptoContext) context, stream, certificate, buf);
                // The local key pair is built from the parameters just read. The peer's public
                // value is checked by validateFrame against the named group before it is stored in
                // that pair.
                BlobStore keyPair = ((CryptoContext) context).engine.createKeyPair((KeyParameters) keyInfo).build();
                this.keyValue = keyPair;
                AppUtils2.validateFrame(publicValue, ((KeyParameters) keyInfo).namedGroup);
                keyPair.setBytes(publicValue);
                return;
            }
            default: {
                buf = null;
                // Key type 21 reads straight from the stream and skips the handshake update; this
                // matches processCertificate and processSignature, which reject that type.
                if (keyType != 21) {
                    buf = new ByteBuilder(1);
                    is = new DigestStream(stream, buf);
                } else {
                    is = stream;
                }
                BigInteger p = new BigInteger(1, TlsUtils.readLengthPrefixed(is));
                BigInteger g = new BigInteger(1, TlsUtils.readLengthPrefixed(is));
                byte[] publicValue = TlsUtils.readBytes(1, is);
                BigInteger yourPublic = new BigInteger(1, TlsUtils.readLengthPrefixed(is));
                // The byte string read after g is consumed and cleared without further use.
                ByteArrays.clear(publicValue);
                if (buf != null) {
                    TlsUtils.updateHandshake((CryptoContext) context, stream, certificate, buf);
                }
                ValueHolder dhParams = new ValueHolder(22, false);
                // dhParams carries a copy of {p, g}. Each loop pass compares a fresh clone with
                // one pair of the configured DhGroup, and the first match accepts the parameters.
                dhParams.target = new BigInteger[]{p, g}.clone();
                DhGroup dhGroup = (DhGroup) keyInfo;
                boolean paramsValid = false;
                Vector pairs = dhGroup.pairs;
                for (int i = 0; i < pairs.size(); i++) {
                    DhPublicPair pair = (DhPublicPair) pairs.elementAt(i);
                    BigInteger[] localParams = (BigInteger[]) ((BigInteger[]) dhParams.target).clone();
                    boolean validPrime = localParams[0] == pair.prime || localParams[0].equals(pair.prime);
                    boolean validGenerator = localParams[1] == pair.generator || localParams[1].equals(pair.generator);
                    if (validPrime && validGenerator) {
                        paramsValid = true;
                        break;
                    }
                }
                // Parameters outside the configured group end the handshake with fatal alert 71.
                if (!paramsValid) {
                    throw new TlsFatalAlert((short) 71, null, null);
                }
                // The peer value is reduced modulo p; a result of zero, which includes a value of
                // 0 or exactly p, raises alert 47.
                BigInteger agreementValue = yourPublic.mod(p);
                if (agreementValue.equals(BigInteger.ZERO)) {
                    throw new TlsFatalAlert((short) 47, null, null);
                }
                this.keyValue = agreementValue;
                this.peerValue = ((CryptoContext) context).engine.createDhAgreement(dhParams);
            }
        }
    }

    @Override
    public void processClientExchange(TlsRecordStream stream) {
        switch (this.mode) {
            case 0:
                byte[] publicValue = TlsUtils.readBytes(1, stream);
                AppUtils2.validateFrame(publicValue, ((KeyParameters) keyInfo).namedGroup);
                ((BlobStore) keyValue).setBytes(publicValue);
                return;
            default:
                throw null;
        }
    }

    @Override
    public Secret generateSecret() throws TlsFatalAlert, CryptoException {
        switch (this.mode) {
            case 0:
                // Mode 0 takes the secret from the key pair once the peer's public bytes are set.
                // Mode 1 computes the agreement on the stored peer value and derives the key from
                // its unsigned bytes.
                return ((BlobStore) keyValue).getResult();
            default:
                BigInteger result = ((DhAgreement) peerValue).calculateSecret((BigInteger) keyValue);
                return ((CryptoContext) context).engine.deriveKey(BigIntMath.toUnsignedBytes(result));
        }
    }

    @Override
    public boolean requiresServerCertificate() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return true;
        }
    }

    @Override
    public void processCertificate(HandshakeMessage handshake) throws TlsFatalAlert {
        switch (this.mode) {
            case 0:
                certificate = handshake.getCertificate(0);
                return;
            default:
                // Key type 21 takes no server certificate and fails with alert 80.
                if (keyType == 21) {
                    throw new TlsFatalAlert((short) 80, null, null);
                }
                certificate = handshake.getCertificate(0);
                return;
        }
    }

    @Override
    public void verifyClientCertificate() throws TlsFatalAlert {
        switch (this.mode) {
            case 0:
                // Mode 0 always rejects here; mode 1 rejects every key type except 21.
                throw new TlsFatalAlert((short) 80, null, null);
            default:
                if (keyType != 21) {
                    throw new TlsFatalAlert((short) 80, null, null);
                }
        }
    }

    @Override
    public short[] getCertTypes() {
        // Mode 0 offers a fixed list of three certificate type codes; mode 1 defers to the base
        // class.
        switch (this.mode) {
            case 0:
                return new short[]{2, 64, 1};
            default:
                return super.getCertTypes();
        }
    }

    @Override
    public void processSignature(ClientContext context) throws TlsFatalAlert {
        switch (this.mode) {
            case 0:
                this.peerValue = TlsUtils.verify(context);
                return;
            default:
                if (keyType == 21) {
                    throw new TlsFatalAlert((short) 80, null, null);
                }
                // In mode 1 the verification result is not kept.
                TlsUtils.verify(context);
                return;
        }
    }

    @Override
    public void processClientCertificate(CertificateHolder certificate) throws TlsFatalAlert {
        switch (this.mode) {
            case 0:
                TlsUtils.verify(certificate);
                return;
            default:
                throw new TlsFatalAlert((short) 80, null, null);
        }
    }

    @Override
    public byte[] generateClientKeyExchange() {
        switch (this.mode) {
            case 0:
                // The message holds the parameters, then a newly built public value, then what
                // TlsUtils.writeCertificate produces from peerValue. The new key pair replaces any
                // earlier keyValue, so this call must come before generateSecret.
                ByteBuilder buf = new ByteBuilder(1);
                AppUtils2.writePacket((KeyParameters) keyInfo, buf);
                BlobStore keyPair = ((CryptoContext) context).engine.createKeyPair((KeyParameters) keyInfo).build();
                this.keyValue = keyPair;
                byte[] publicValue = keyPair.getBytes();
                TlsUtils.writeBytes(publicValue, buf);
                TlsUtils.writeCertificate((CryptoContext) context, (CertificateHolder) this.peerValue, buf);
                return buf.toByteArray();
            default:
                throw null;
        }
    }
}
