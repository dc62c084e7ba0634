/*
 * Colour space in which component 0 ranges from 0 to 1 and components 1 and 2 range from -0.5 to
 * 0.5, converted through fixed 3x3 matrices. toPackedXy and computeZ clamp the components, apply
 * inverseXyzMatrix, cube each result and apply inverseAdaptMatrix. convertTo applies adaptMatrix,
 * then ConnectionFault.transfer, then xyzMatrix before handing off to ColorUtil.toPacked. All four
 * matrices are static and stored column by column, so output i uses entries i, i+3 and i+6.
 */
package unnamed;

public final class LabColorSpace extends ColorSpace2 {

    /** XYZ-Matrix, verknüpft mit der chromatischen Anpassung zwischen den beiden Weißpunkten. */
    public static final float[] adaptMatrix = ThrowableUtils.multiply3x3(new float[] {
                    0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f,
                    0.03614564f, 0.6338517f
            },
            ThrowableUtils.chromaticAdaptation(ChromaticAdaptation.bradford.values,
                    new float[] {0.964212f, 1.0f, 0.8251883f},
                    new float[] {0.95042855f, 1.0f, 1.0889004f}));
    /**
     * Applied last in convertTo; the static block inverts it for the first matrix step of
     * toPackedXy and computeZ.
     */
    public static final float[] xyzMatrix = new float[] {
            0.21045426f, 1.9779985f, 0.025904037f,
            0.7936178f, -2.4285922f, 0.78277177f,
            -0.004072047f, 0.4505937f, -0.80867577f
    };
    /**
     * Both inverses are computed in the static block from the matrices above, so each always
     * follows its partner.
     */
    public static final float[] inverseAdaptMatrix;
    public static final float[] inverseXyzMatrix;

    @Override
    public final float getMaxValue(int component) {
        float max;
        if (component == 0) {
            max = 1f;
        } else {
            max = 0.5f;
        }
        return max;
    }

    @Override
    public final float getMinValue(int component) {
        float minValue;
        if (component == 0) {
            minValue = 0.0f;
        } else {
            minValue = -0.5f;
        }
        return minValue;
    }

    @Override
    public final long toPackedXy(float x, float y, float z) {
        // Components are clamped to the ranges from getMinValue and getMaxValue before conversion,
        // so an x of 1.3 is treated as 1 rather than extrapolated.
        if (x < 0.0f) {
            x = 0.0f;
        }

        if (x > 1.0f) {
            x = 1.0f;
        }

        if (y < -0.5f) {
            y = -0.5f;
        }

        if (y > 0.5f) {
            y = 0.5f;
        }

        if (z < -0.5f) {
            z = -0.5f;
        }

        if (z > 0.5f) {
            z = 0.5f;
        }

        var xR = LabColorSpace.inverseXyzMatrix[0] * x + LabColorSpace.inverseXyzMatrix[3] * y + LabColorSpace.inverseXyzMatrix[6] * z;
        var yR = LabColorSpace.inverseXyzMatrix[1] * x + LabColorSpace.inverseXyzMatrix[4] * y + LabColorSpace.inverseXyzMatrix[7] * z;
        var zR = LabColorSpace.inverseXyzMatrix[2] * x + LabColorSpace.inverseXyzMatrix[5] * y + LabColorSpace.inverseXyzMatrix[8] * z;

        // Cubing keeps the sign, so a negative intermediate stays negative.
        var fx3 = xR * xR * xR;
        var fy3 = yR * yR * yR;
        var fz3 = zR * zR * zR;

        var xT = LabColorSpace.inverseAdaptMatrix[0] * fx3 + LabColorSpace.inverseAdaptMatrix[3] * fy3 + LabColorSpace.inverseAdaptMatrix[6] * fz3;
        var yT = LabColorSpace.inverseAdaptMatrix[1] * fx3 + LabColorSpace.inverseAdaptMatrix[4] * fy3 + LabColorSpace.inverseAdaptMatrix[7] * fz3;

        // Packs the raw bits of X into the upper 32 bits and Y into the lower 32. The 0xffffffffL
        // mask stops a Y bit pattern with its top bit set from sign-extending over X when widened
        // to long.
        return (long) Float.floatToRawIntBits(xT) << 32 | (long) Float.floatToRawIntBits(yT) & 0xffffffffL;
    }

    @Override
    public final float computeZ(float x, float y, float z) {
        // Repeats toPackedXy step for step, so any change to the clamping, matrix step or cubing
        // there must be made here too to keep X, Y and Z consistent.
        if (x < 0.0f) {
            x = 0.0f;
        }

        if (x > 1.0f) {
            x = 1.0f;
        }

        if (y < -0.5f) {
            y = -0.5f;
        }

        if (y > 0.5f) {
            y = 0.5f;
        }

        if (z < -0.5f) {
            z = -0.5f;
        }

        if (z > 0.5f) {
            z = 0.5f;
        }

        var xR = LabColorSpace.inverseXyzMatrix[0] * x + LabColorSpace.inverseXyzMatrix[3] * y + LabColorSpace.inverseXyzMatrix[6] * z;
        var yR = LabColorSpace.inverseXyzMatrix[1] * x + LabColorSpace.inverseXyzMatrix[4] * y + LabColorSpace.inverseXyzMatrix[7] * z;
        var zR = LabColorSpace.inverseXyzMatrix[2] * x + LabColorSpace.inverseXyzMatrix[5] * y + LabColorSpace.inverseXyzMatrix[8] * z;

        var fx3 = xR * xR * xR;
        var fy3 = yR * yR * yR;
        var fz3 = zR * zR * zR;

        // Uses the third row of inverseAdaptMatrix, the one toPackedXy leaves out.
        var zT = LabColorSpace.inverseAdaptMatrix[2] * fx3 + LabColorSpace.inverseAdaptMatrix[5] * fy3 + LabColorSpace.inverseAdaptMatrix[8] * fz3;
        return zT;
    }

    @Override
    public final long convertTo(float x, float y, float z, float w, ColorSpace2 destination) {
        // Unlike the other conversions, this one does not clamp its input. w takes no part in the
        // matrix steps and goes to ColorUtil.toPacked unchanged.
        var xT = LabColorSpace.adaptMatrix[0] * x + LabColorSpace.adaptMatrix[3] * y + LabColorSpace.adaptMatrix[6] * z;
        var yT = LabColorSpace.adaptMatrix[1] * x + LabColorSpace.adaptMatrix[4] * y + LabColorSpace.adaptMatrix[7] * z;
        var zT = LabColorSpace.adaptMatrix[2] * x + LabColorSpace.adaptMatrix[5] * y + LabColorSpace.adaptMatrix[8] * z;

        xT = ConnectionFault.transfer(xT);
        yT = ConnectionFault.transfer(yT);
        zT = ConnectionFault.transfer(zT);

        var xR = LabColorSpace.xyzMatrix[0] * xT + LabColorSpace.xyzMatrix[3] * yT + LabColorSpace.xyzMatrix[6] * zT;
        var yR = LabColorSpace.xyzMatrix[1] * xT + LabColorSpace.xyzMatrix[4] * yT + LabColorSpace.xyzMatrix[7] * zT;
        var zR = LabColorSpace.xyzMatrix[2] * xT + LabColorSpace.xyzMatrix[5] * yT + LabColorSpace.xyzMatrix[8] * zT;

        return ColorUtil.toPacked(xR, yR, zR, w, destination);
    }

    public LabColorSpace(long threadId, int componentCount, String name) {
        super(threadId, componentCount, name);
    }

    static {
        // Static initialisers run in text order, so adaptMatrix and xyzMatrix are already set
        // here; moving this block above those fields would pass null to inverse3x3.
        inverseAdaptMatrix = ThrowableUtils.inverse3x3(LabColorSpace.adaptMatrix);
        inverseXyzMatrix = ThrowableUtils.inverse3x3(LabColorSpace.xyzMatrix);
    }
}
