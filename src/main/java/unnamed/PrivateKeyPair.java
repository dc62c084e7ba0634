/*
 * Holds a key as four byte parts, two in privateScalar and two in publicPoint. It can be built
 * from the parts, from ready-made holders, or by splitting one encoding whose part length is the
 * curve's field size. getEncoded joins the parts back in the same order, so it reverses the
 * splitting constructor.
 */
package unnamed;

public final class PrivateKeyPair extends Packet {
    public final ParamsBuilder privateScalar;
    public final SharedHolder publicPoint;

    public PrivateKeyPair(CurveParams curve, byte[] encoding) {
        super(curve, true);
        int n = curve.fieldSpec.getFieldSize();
        // The encoding must hold exactly four parts; e.g. a field size of 32 needs 128 bytes,
        // split at offsets 32, 64 and 96.
        if (encoding.length != n * 4) {
            Preconditions3.fail("private key encoding does not match parameters");
            throw null;
        }
        this.privateScalar = new ParamsBuilder(19, ByteArrays.copyRange(encoding, 0, n), ByteArrays.copyRange(encoding, n, n * 2));
        this.publicPoint = new SharedHolder(ByteArrays.copyRange(encoding, n * 2, n * 3), ByteArrays.copyRange(encoding, n * 3, n * 4));
    }

    public final byte[] getEncoded() {
        // The order private, private, public, public must match the splitting constructor for a
        // round trip to work.
        byte[][] parts = new byte[4][];
        parts[0] = (byte[]) this.privateScalar.firstPart;
        parts[1] = (byte[]) this.privateScalar.secondPart;
        parts[2] = (byte[]) this.publicPoint.owner;
        parts[3] = (byte[]) this.publicPoint.extra;
        return ByteArrays.concatenate(parts);
    }

    public PrivateKeyPair(CurveParams curve, byte[] privatePart1, byte[] privatePart2, byte[] publicPart1, byte[] publicPart2) {
        super(curve, true);
        this.privateScalar = new ParamsBuilder(19, privatePart1, privatePart2);
        this.publicPoint = new SharedHolder(publicPart1, publicPart2);
    }

    public PrivateKeyPair(CurveParams curve, ParamsBuilder privateScalar, SharedHolder publicPoint) {
        super(curve, true);
        this.privateScalar = privateScalar;
        this.publicPoint = publicPoint;
    }
}
