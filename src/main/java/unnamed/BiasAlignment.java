/*
 * Places content of one packed size inside another according to a bias. Each long holds the width
 * in its high 32 bits and the height in its low 32 bits, and a bias of -1, 0 or 1 puts the content
 * at the start, the centre or the end.
 */
package unnamed;

public final class BiasAlignment implements y7 {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long a(long size, long space, tq2 direction) {
        float halfHeight = ((int) (space & 4294967295L) - (int) (size & 4294967295L)) / 2.0f;
        float bias = this.horizontalBias;
        // The offset is (1 + bias) times half the free space, with the horizontal bias negated
        // when direction is not Ltr. For example, width 40 inside 100 with bias 0 gives 1 × 30 =
        // 30.
        float x = ((direction != tq2.Ltr ? bias * (-1.0f) : bias) + 1.0f) * (((int) (space >> 32) - (int) (size >> 32)) / 2.0f);
        float y = (1.0f + this.verticalBias) * halfHeight;
        int roundedX = Math.round(x);
        return Math.round(y) & 4294967295L | (long) roundedX << 32;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        if (Float.compare(this.horizontalBias, biasAlignment.horizontalBias) != 0) {
            return false;
        }
        return Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    public final int hashCode() {
        int hash = Float.hashCode(this.horizontalBias) * 31;
        return Float.hashCode(this.verticalBias) + hash;
    }

    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ')';
    }
}
