/*
 * Defines a curve over a 163-bit field with a = 1, a fixed b, a fixed order and cofactor 2, and
 * supports only coordinate system 6. Its points are CurvePoint objects tagged 7, and one infinity
 * point is kept per curve instance. createBatch flattens the affine x and y words of several
 * points into one long table for lookups.
 */
package unnamed;

import java.math.BigInteger;
import org.bouncycastle.math.raw.Nat192;

public final class Curve163Sect extends AbstractCurve
{
    public static final FieldElementBase[] affineZs = new FieldElementBase[] { new BinaryField163Element(BigIntegerConstants.ONE) };

    /**
     * Infinity has null x and y and is shared by every getInfinity call on this instance.
     */
    public final CurvePoint infinityPoint = new CurvePoint(this, null, null, 7);

    public Curve163Sect()
    {
        super(163, 3, 6, 7);
        this.coefficientA = new BinaryField163Element(BigInteger.valueOf(1));
        this.coefficientB = new BinaryField163Element(new BigInteger(1, Hex.decodeAll("020A601907B8C953CA1481EB10512F78744A3205FD")));
        this.order = new BigInteger(1, Hex.decodeAll("040000000000000000000292FE77E70C12A4234C33"));
        this.cofactor = BigInteger.valueOf(2);

        // This is the only value supportsCoordinateSystem accepts.
        this.coordinateSystem = 6;
    }

    @Override
    public final CurveBase cloneCurve()
    {
        // A clone is a new instance, so it gets its own infinity point.
        return new Curve163Sect();
    }

    @Override
    public final boolean supportsCoordinateSystem(int coordinateSystem)
    {
        switch (coordinateSystem)
        {
        case 6:
            return true;
        default:
            return false;
        }
    }

    @Override
    public final boolean isKoblitz()
    {
        return false;
    }

    @Override
    public final int getFieldSize()
    {
        return 163;
    }

    @Override
    public final FieldElementBase fromBigInteger(BigInteger x)
    {
        return new BinaryField163Element(x);
    }

    @Override
    public final AffinePoint createPoint(FieldElementBase x, FieldElementBase y)
    {
        return new CurvePoint(this, x, y, 7);
    }

    @Override
    public final AffinePoint createPointWithZs(FieldElementBase x, FieldElementBase y, FieldElementBase[] zs)
    {
        return new CurvePoint(this, x, y, zs, 7);
    }

    @Override
    public final AffinePoint getInfinity() {
        return infinityPoint;
    }

    @Override
    public final PointLookupTable createBatch(AffinePoint[] points, int count)
    {
        // each point stores x and y as three 64-bit words
        long[] table = new long[count * 3 * 2];
        // pos moves by 3 after each coordinate, so point i fills entries 6i to 6i+5. With count 2
        // the table holds 12 longs: point 1 has x at 6 to 8 and y at 9 to 11. Every point must
        // carry BinaryField163Element coordinates, or the casts throw.
        int pos = 0;
        for (int i = 0; i < count; ++i)
        {
            AffinePoint p = points[i];
            Nat192.copy64(((BinaryField163Element)p.x).words, 0, table, pos);
            pos += 3;
            Nat192.copy64(((BinaryField163Element)p.y).words, 0, table, pos);
            pos += 3;
        }
        return new PrecomputedTable(this, count, table, 20);
    }

}
