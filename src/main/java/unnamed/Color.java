/*
 * Packs a colour into one long and reads it back. When the low six bits are zero, the long holds
 * 8-bit alpha, red, green and blue in its top four bytes. Otherwise those bits are an index into
 * ColorSpaceRegistry.byId, the channels are half floats and alpha is 10 bits. The channel getters
 * and colorSpaceOf decode that layout, and describe and toString format it. convert looks up or
 * builds a ColorConverter between two spaces and caches it in ConverterCache. Color itself only
 * boxes the long, so equality and hashing follow the packed value.
 */
package unnamed;

public final class Color {
    public static final int stability;
    public static final long Black;
    public static final long White;
    public static final long Red;
    public static final long Blue;
    public static final long Transparent;
    public static final long Unspecified;
    /**
     * The packed colour; equals, hashCode and toString use only this value.
     */
    public final long value;

    static {
        stability = 0;
        Black = ColorUtil.fromArgb(0xFF000000L);
        ColorUtil.fromArgb(0xFF444444L);
        ColorUtil.fromArgb(0xFF888888L);
        ColorUtil.fromArgb(0xFFCCCCCCL);
        White = ColorUtil.fromArgb(0xFFFFFFFFL);
        Red = ColorUtil.fromArgb(0xFFFF0000L);
        ColorUtil.fromArgb(0xFF00FF00L);
        Blue = ColorUtil.fromArgb(0xFF0000FFL);
        ColorUtil.fromArgb(0xFFFFFF00L);
        ColorUtil.fromArgb(0xFF00FFFFL);
        ColorUtil.fromArgb(0xFFFF00FFL);
        // Packed 0 has zero low bits, so it decodes in the 8-bit form to red, green, blue and
        // alpha all 0.0.
        Transparent = ColorUtil.fromPacked(0);
        float[] primaries = ColorSpaceRegistry.primaries;
        Unspecified = ColorUtil.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceRegistry.unspecified);
    }

    public Color(long packed) {
        value = packed;
    }

    public static final Color box(long packed) {
        return new Color(packed);
    }

    /**
     * Reads the source space from the colour's low bits, gets a connector to colorSpace and lets
     * it transform the packed value.
     */
    public static final long convert(long color, ColorSpace2 colorSpace) {
        ColorSpace2 src = colorSpaceOf(color);
        int srcId = src.id;
        int dstId = colorSpace.id;
        ColorConverter connector;
        // The OR is negative when either id is negative; such pairs get a fresh connector on every
        // call and are never cached.
        if ((srcId | dstId) < 0) {
            connector = ConnectorFactory.create(src, colorSpace);
        } else {
            // connectors between registered spaces are cached by the pair of ids
            IntKeyMap cache = ConverterCache.cache;
            // srcId fills the low six bits and dstId sits above them, so srcId 2 and dstId 1 give
            // key 2 | 64 = 66.
            int key = srcId | dstId << 6;
            Object cached = cache.get(key);
            // On a miss the connector is built once and stored; later calls for the same pair
            // reuse it.
            if (cached == null) {
                cached = ConnectorFactory.create(src, colorSpace);
                cache.put(key, cached);
            }
            connector = (ColorConverter) cached;
        }
        return connector.transform(color);
    }

    /**
     * Rebuilds the colour from its decoded red, green and blue in the same space, with only alpha
     * replaced.
     */
    public static long copy(float alpha, long color) {
        return ColorUtil.fromComponents(red(color), green(color), blue(color), alpha, colorSpaceOf(color));
    }

    /**
     * In the 8-bit form red is bits 48 to 55 divided by 255, so 0xFF gives 1.0; in the half-float
     * form red is the half in bits 48 to 63.
     */
    public static final float red(long color) {
        return ((color & 0x3fL) == 0L) ? ((float) UnsignedConversions.toDouble((color >>> 48) & 0xffL) / 255.0F) : halfToFloat((short) (int) ((color >>> 48) & 0xffffL));
    }

    /**
     * Green is one byte below red in the 8-bit form (bits 40 to 47) but occupies bits 32 to 47 as
     * a half.
     */
    public static final float green(long color) {
        return ((color & 0x3fL) == 0L) ? ((float) UnsignedConversions.toDouble((color >>> 40) & 0xffL) / 255.0F) : halfToFloat((short) (int) ((color >>> 32) & 0xffffL));
    }

    /**
     * Blue is bits 32 to 39 in the 8-bit form and bits 16 to 31 as a half.
     */
    public static final float blue(long color) {
        return (color & 0x3fL) == 0L ? ((float) UnsignedConversions.toDouble((color >>> 32) & 0xffL) / 255.0F) : halfToFloat((short) (int) ((color >>> 16) & 0xffffL));
    }

    /**
     * The 8-bit form keeps alpha in the top byte; the half-float form keeps a 10-bit alpha in bits
     * 6 to 15, so 1023 maps to 1.0 and 0 to 0.0.
     */
    public static final float alpha(long color) {
        return (color & 0x3fL) == 0L ? ((float) UnsignedConversions.toDouble((color >>> 56) & 0xffL) / 255.0F) : (float) UnsignedConversions.toDouble((color >>> 6) & 0x3ffL) / 1023.0F;
    }

    public static final ColorSpace2 colorSpaceOf(long color) {
        float[] primaries = ColorSpaceRegistry.primaries;
        // The low six bits give an index from 0 to 63; every 8-bit packed colour resolves to index
        // 0.
        return ColorSpaceRegistry.byId[(int) (color & 0x3fL)];
    }

    // Converts IEEE 754 half-precision bits to a float.
    private static float halfToFloat(short bits) {
        // sign keeps bit 15 in place; shifting it left by 16 later moves it to the float's sign
        // bit 31.
        int sign = 0x8000 & bits;
        int exponent = (0xffff & bits) >>> 10 & 0x1f;
        int mantissa = bits & 0x3ff;
        int outMantissa;
        if (exponent == 0) {
            if (mantissa != 0) {
                // subnormal value
                float f = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatBits.denormalOffset;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            // Exponent and mantissa both zero give a signed zero, carried only by the sign bit.
            exponent = 0;
            outMantissa = 0;
        } else {
            outMantissa = mantissa << 13;
            // Exponent 31 is infinity or NaN: it becomes the float's all-ones exponent 255, and a
            // NaN also gets bit 22 set.
            if (exponent == 31) {
                exponent = 255;
                if (outMantissa != 0) {
                    outMantissa |= 0x400000;
                }
            } else {
                // Rebiases from the half's bias of 15 to the float's 127: half 0x3C00 has exponent
                // 15, which becomes 127 with mantissa 0, giving 1.0f.
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Color && value == ((Color) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return describe(value);
    }

    /// Creates a string describing the color specified by the packed value.
    /// The output of this function is identical to the result of calling
    /// toString() on a ColorValue instance initialized with the
    /// specified value.
    public static String describe(long packed) {
        float r = red(packed);
        float g = green(packed);
        float b = blue(packed);
        float a = alpha(packed);
        String colorSpaceName = colorSpaceOf(packed).name;
        // Formats the four decoded channels as floats, followed by the name of the colour's space.
        return "Color(" + r + ", " + g + ", " + b + ", " + a + ", " + colorSpaceName + ')';
    }

    /** stability, Unspecified and copy(alpha) under the names the composables use. */
    public static final int stable = stability;
    public static final long unspecified = Unspecified;

    public static long withAlpha(float alpha, long color) {
        return copy(alpha, color);
    }

    /** The unspecified colour under the name PlayerUtils.isDarkColor compares with. */
    public static final long f = Unspecified;

    /** The colour's space as the R8-named copies type it (sf0): the registry's spaces are ColorSpace2, not sf0. */
    public static sf0 f(long color) {
        throw new UnsupportedOperationException("Color.f: the colour space as sf0 is not in the tree");
    }

    /** red, green and blue under the names PlayerUtils.isDarkColor reads them. */
    public static float h(long color) {
        return red(color);
    }

    public static float g(long color) {
        return green(color);
    }

    public static float e(long color) {
        return blue(color);
    }
}
