/*
 * Fixed binary curve with field size 239, a = 0, b = 1 and cofactor 4, which reports itself as
 * Koblitz and accepts only coordinate system 6. Its factory methods build points, multipliers and
 * lookup tables tied to this instance. createBatch packs the point coordinates into one flat long
 * array for a precomputed table.
 */
package unnamed;

import java.math.BigInteger;

/**
 * Binary elliptic curve over a 239-bit field.
 */
public final class Curve239 extends AbstractCurve {

    /**
     * Point with null coordinates, made once per curve instance and returned by getInfinity.
     */
    public final CurvePoint infinity = new CurvePoint(this, null, null, 12);
    public static final FieldElementBase[] generators = { new BigFieldElement(BigIntegerConstants.ONE) };

    public Curve239()
    {
        super(239, 158, 0, 0);

        coefficientA = new BigFieldElement(BigInteger.valueOf(0L));
        coefficientB = new BigFieldElement(BigInteger.valueOf(1L));
        // The group order is read from the hex string as an unsigned big-endian number.
        order = new BigInteger(1, HexCodec.decodeAll("2000000000000000000000000000005A79FEC67CB6E91F1C1DA800E478A5"));
        cofactor = BigInteger.valueOf(4L);
        // Must agree with supportsCoordinateSystem, which accepts only 6.
        coordinateSystem = 6;
    };

    @Override
    public final CurveBase cloneCurve()
    {
        // Returns a new instance, which the constructor fills with the same fixed parameters.
        return new Curve239();
    }

    @Override
    public final boolean supportsCoordinateSystem(int coord)
    {
        switch (coord)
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
        return true;
    }

    @Override
    public final int getFieldSize()
    {
        return 239;
    }

    @Override
    public final AffinePoint getInfinity()
    {
        return infinity;
    }

    @Override
    public final FieldElementBase fromBigInteger(BigInteger x)
    {
        return new BigFieldElement(x);
    }

    @Override
    public final PointLookupTable createBatch(final AffinePoint[] points, final int count)
    {
        // Each point takes 8 longs: 4 for x, then 4 for y.
        final long[] table = new long[count * 8];
        int off = 0;
        // Point i takes offsets 8i to 8i+7, so a count of 3 fills 24 longs. Points past count are
        // ignored, and an array shorter than count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < count; i++)
        {
            final BigFieldElement x = (BigFieldElement) points[i].x;
            NumericHelpers.copyFourLongsAt(off, x.limbs, table); off += 4;
            final BigFieldElement y = (BigFieldElement) points[i].y;
            NumericHelpers.copyFourLongsAt(off, y.limbs, table); off += 4;
        }

        return new PrecomputedTable(this, count, table, 25);
    }

    @Override
    public final WNafMultiplier createMultiplier()
    {
        return new WNafMultiplier(2);
    }

    @Override
    public final AffinePoint createPoint(final FieldElementBase x, final FieldElementBase y)
    {
        return new CurvePoint(this, x, y, 12);
    }

    @Override
    public final AffinePoint createPointWithZs(final FieldElementBase x, final FieldElementBase y, final FieldElementBase[] zs)
    {
        return new CurvePoint(this, x, y, zs, 12);
    }

}
