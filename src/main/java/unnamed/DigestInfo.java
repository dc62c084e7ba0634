/*
 * Holds an object type, an algorithm identifier and a digest bit string, parsed from a sequence
 * whose integer always comes first.
 */
package unnamed;

import java.math.BigInteger;

/** BouncyCastle's ObjectDigestInfo (R8 name): what was hashed (0 public key, 1 certificate), with which algorithm, the digest. */
public class DigestInfo extends KeyHolderBase {
    public final BigInteger objectType;
    public final AlgorithmIdentifier algorithmId;
    public final BitStringValue digest;

    public DigestInfo(BigInteger objectType, AlgorithmIdentifier algorithmId, BitStringValue digest) {
        this.objectType = objectType;
        this.algorithmId = algorithmId;
        this.digest = digest;
    }

    public static DigestInfo getInstance(Object obj) {
        // Null input returns null instead of throwing.
        if (obj == null || obj instanceof DigestInfo) {
            return (DigestInfo) obj;
        }
        ArrayHolder seq = ArrayHolder.from(obj);
        // A four-element sequence skips the slot after the integer, so it reads indices 0, 2 and
        // 3. Any other size reads indices 0, 1 and 2.
        int offset = seq.size() == 4 ? 1 : 0;
        return new DigestInfo(NumberValue.from(seq.get(0)).value, AlgorithmIdentifier.getInstance(seq.get(1 + offset)),
                BitStringValue.getInstance(seq.get(2 + offset)));
    }
}
