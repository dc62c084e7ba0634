/*
 * Immutable value that holds eight colors as longs. equals compares the eight pairs in order
 * through yg6.a and stops at the first mismatch. hashCode combines the eight colors with
 * multiplier 31 through FormatUtils.mix, with the first color's hash multiplied by 31 to start the
 * chain. Two palettes count as equal only when all eight positions match, so the same colors in a
 * different order do not compare equal.
 */
package unnamed;

public final class ColorPalette {
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;

    public ColorPalette(long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8) {
        super();
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && other instanceof ColorPalette) {
            ColorPalette palette = (ColorPalette) other;
            long ownFirst = this.color1;
            long otherFirst = palette.color1;
            int colorBits = ef0.h;
            // Every one of the eight slots must pass the comparison, and the && chain skips the
            // remaining slots after the first mismatch.
            if (yg6.a(ownFirst, otherFirst)
                    && yg6.a(this.color2, palette.color2)
                    && yg6.a(this.color3, palette.color3)
                    && yg6.a(this.color4, palette.color4)
                    && yg6.a(this.color5, palette.color5)
                    && yg6.a(this.color6, palette.color6)
                    && yg6.a(this.color7, palette.color7)
                    && yg6.a(this.color8, palette.color8)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        int colorBits = ef0.h;
        // The first color's hash times 31 seeds the chain.
        int firstHash = Long.hashCode(this.color1) * 31;
        // Colors two through seven are folded in through nested mix calls with 31, from the
        // innermost call outward, and color8's hash is added last without the 31 step.
        return Long.hashCode(this.color8) + FormatUtils
                .mix(FormatUtils
                                .mix(FormatUtils
                                                .mix(FormatUtils
                                                                .mix(FormatUtils
                                                                                .mix(FormatUtils
                                                                                                .mix(firstHash, 31, this.color2),
                                                                                        31,
                                                                                        this.color3),
                                                                        31,
                                                                        this.color4),
                                                        31,
                                                        this.color5),
                                        31,
                                        this.color6),
                        31,
                        this.color7);
    }
}
