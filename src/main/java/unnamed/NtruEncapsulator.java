/*
 * Key encapsulation over a polynomial ring. Given a recipient's key, it draws random bytes, turns
 * them into two polynomials, and hashes their packed form to get a 32-byte shared secret. The
 * ciphertext is the product of the first polynomial with the recipient's key, plus the second
 * polynomial. The ring parameters come from the key's holder and decide both polynomial kinds and
 * every buffer length.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Arrays;

public final class NtruEncapsulator {
    public final SecureRandom random;

    public NtruEncapsulator(SecureRandom random) {
        if (random == null) {
            Preconditions3.reject("'random' cannot be null");
            throw null;
        }

        this.random = random;
    }

    public final EncapsulationResult encapsulate(EncapsulationKey recipientKey) {
        if (recipientKey == null) {
            Preconditions3.reject("'recipientKey' cannot be null");
            return null;
        }

        RingParams polyType = ((ParamHolder)recipientKey.holder).params;
        ContextWrapper2 keyFactory = new ContextWrapper2(16, polyType);
        // Holds two packed polynomials, rPoly at offset 0 and mPoly at byteLength, and the digest
        // then covers the whole buffer.
        int encapsulationLength = polyType.byteLength() * 2;
        byte[] encapsulation = new byte[encapsulationLength];
        int random2Length = polyType.randomLength();
        byte[] randomBytes = new byte[random2Length];
        this.random.nextBytes(randomBytes);
        TaggedHolder2 pair;
        if (polyType instanceof RingParamsA) {
            // The random bytes before index degree-1 seed the primary polynomial, and the rest, up
            // to randomLength, seed the secondary one.
            int pos = polyType.degree - 1;
            PolynomialA primary = (PolynomialA)keyFactory.buildSignedKey(ByteArrayUtils.slice(randomBytes, 0, pos));
            PolynomialA secondary = (PolynomialA)keyFactory.buildSignedKey(ByteArrayUtils.slice(randomBytes, pos, random2Length));
            pair = new TaggedHolder2(18, primary, secondary);
        } else {
            if (!(polyType instanceof RingParamsB)) {
                Preconditions3.fail("Invalid polynomial type");
                return null;
            }

            int pos = polyType.degree - 1;
            PolynomialB primary = (PolynomialB)keyFactory.buildSignedKey(ByteArrayUtils.slice(randomBytes, 0, pos));
            // For this ring kind the second polynomial comes from expandKeyBytes rather than
            // buildSignedKey.
            PolynomialB secondary = keyFactory.expandKeyBytes(ByteArrayUtils.slice(randomBytes, pos, random2Length));
            pair = new TaggedHolder2(18, primary, secondary);
        }

        BaseTransform rPoly = (BaseTransform) pair.primary;
        BaseTransform mPoly = (BaseTransform) pair.secondary;
        rPoly.packBytes(encapsulation, 0);
        mPoly.packBytes(encapsulation, polyType.byteLength());
        // The shared secret is derived from the hash of both packed polynomials.
        DigestEngine digest = new DigestEngine(256);
        byte[] digestValue = new byte[digest.getDigestSize()];
        digest.update(encapsulation, 0, encapsulationLength);
        digest.doFinal(digestValue, 0);
        // This runs after packing and hashing, so the shared secret reflects rPoly before
        // reduceModulus changes it.
        rPoly.reduceModulus();
        byte[] recipientKeyBytes = recipientKey.bytes;
        BaseTransform r = polyType.newElement();
        BaseTransform m = polyType.newElement();

        r.reduceFromBytes(recipientKeyBytes);
        m.multiply(rPoly, r);
        r.copyFrom(mPoly);

        // Adds the second polynomial into the product coefficient by coefficient; the short
        // compound addition wraps on overflow.
        for(int i = 0; i != polyType.degree; ++i) {
            ((short[])m.buffer)[i] += ((short[])r.buffer)[i];
        }

        byte[] b = m.toBytes(polyType.outputLength());
        byte[] sharedSecret = ByteArrayUtils.slice(digestValue, 0, 32);
        // Zeroes the whole digest once the secret has been sliced from it.
        Arrays.fill(digestValue, (byte)0);
        return new EncapsulationResult(sharedSecret, b);
    }
}
