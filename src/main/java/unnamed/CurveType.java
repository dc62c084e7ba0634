package unnamed;

/** BouncyCastle's ECCurve (R8 name): the base of the curves the EC copies define. */
public abstract class CurveType {
    public final FiniteField field;
    public EcFieldElementBase coefficientB;
    public EcFieldElementBase coefficientC;

    public CurveType(FiniteField field) {
        this.field = field;
    }

    public abstract EcFieldElementBase fieldElement(java.math.BigInteger x);

    public abstract AffinePoint createPoint(EcFieldElementBase x, EcFieldElementBase y);

    public abstract AffinePoint decompressPoint(int yTilde, java.math.BigInteger x);

    public abstract boolean isValidScalar(java.math.BigInteger scalar);

    public abstract EcFieldElementBase randomPoint(java.security.SecureRandom random);

    /** The bytes of one coordinate (getFieldSize rounded up to bytes; the prime field's bit length). */
    public int fieldSize() {
        return (field.characteristic.bitLength() + 7) / 8;
    }

    /** ECCurve.decodePoint: 0x02/0x03 compressed (x, y's parity), 0x04/0x06/0x07 uncompressed (x, y). */
    public AffinePoint decodePoint(byte[] encoded) {
        int size = fieldSize();
        int type = encoded[0];
        java.math.BigInteger x = new java.math.BigInteger(1, java.util.Arrays.copyOfRange(encoded, 1, 1 + size));
        if (type == 2 || type == 3) {
            if (encoded.length != size + 1) {
                throw new IllegalArgumentException("Incorrect length for compressed encoding");
            }
            return decompressPoint(type & 1, x);
        }
        if (type != 4 && type != 6 && type != 7) {
            throw new IllegalArgumentException("Invalid point encoding 0x" + Integer.toString(type, 16));
        }
        if (encoded.length != 2 * size + 1) {
            throw new IllegalArgumentException("Incorrect length for uncompressed encoding");
        }
        java.math.BigInteger y = new java.math.BigInteger(1, java.util.Arrays.copyOfRange(encoded, 1 + size, 1 + 2 * size));
        return createPoint(fieldElement(x), fieldElement(y));
    }

    /** ECCurve.normalizeAll: brings points[off, off + len) to affine form; like the point arithmetic, no copy carries it. */
    public void normalizeAll(AffinePoint[] points, int off, int len, EcFieldElementBase iso) {
        throw new UnsupportedOperationException("no point arithmetic in " + getClass().getName());
    }

    /** ECCurve.createCacheSafeLookupTable: the first len points, by index. */
    public PointLookupTable createLookupTable(AffinePoint[] points, int len) {
        final AffinePoint[] table = java.util.Arrays.copyOf(points, len);
        return new PointLookupTable() {
            @Override
            public int getSize() {
                return table.length;
            }
        };
    }
}
