package unnamed;

import java.io.IOException;
import java.io.Reader;

/** Holder for kotlin.io.TextStreamsKt: only the members the code calls. */
public class SessionState2 extends ReserveStateBase {
    protected SessionState2() {}

    /** Compose's Outline.bounds (R8 merged Outline into this holder): the outline kinds that have bounds override it. */
    public Rect2 name() {
        throw new UnsupportedOperationException();
    }

    public static String readText(Reader reader) throws IOException {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    /** X25519: the public key of [privateKey] into [publicKey]. */
    public static void copyInto(byte[] privateKey, byte[] publicKey) {
        org.bouncycastle.math.ec.rfc7748.X25519.generatePublicKey(privateKey, 0, publicKey, 0);
    }

    /** X25519: a new private key from [random]. */
    public static void fillRandom(java.security.SecureRandom random, byte[] privateKey) {
        org.bouncycastle.math.ec.rfc7748.X25519.generatePrivateKey(random, privateKey);
    }

    /** androidx.core Preconditions.checkNotNull with a message: the object, or NullPointerException. */
    public static Object checkNotNull(String message, Object reference) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** bcprov's signers Utils.getDefaultProperties: the EC key's security bits as the service's properties. */
    public static org.bouncycastle.crypto.CryptoServiceProperties validateInit(String algorithm, EcKeyBase key, boolean forSigning) {
        return new org.bouncycastle.crypto.constraints.DefaultServiceProperties(algorithm,
                org.bouncycastle.crypto.constraints.ConstraintUtils.bitsOfSecurityFor(key.domain.curve), key,
                forSigning ? org.bouncycastle.crypto.CryptoServicePurpose.SIGNING : org.bouncycastle.crypto.CryptoServicePurpose.VERIFYING);
    }
}
