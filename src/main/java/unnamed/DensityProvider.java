package unnamed;

/** Compose's Density (with the lookahead flag of IntrinsicMeasureScope): dp/sp/px conversions. */
public interface DensityProvider {
    float getDensity();

    float getFontScale();

    float toPx(float dp);

    float toPxFromInt(int dp);

    float toDpFromFloat(float px);

    int roundSpToPx(long sp);

    float toDpFromSp(long sp);

    int roundToPx(float dp);

    /** roundToPx of a TextUnit (sp). */
    default int toIntPx(long sp) {
        return roundSpToPx(sp);
    }

    long toDpSize(long size);

    float toDpFromSize(long sp);

    boolean isLookingAhead();

    long toSpSize(float dp);

    long toSpFromFloat(float px);

    long toSizeFromSp(long dpSize);

    /** Density(1f): the density of the empty lazy list's result (Compose's UnityDensity). */
    static Density defaultDensity() {
        return new UnitDensity(1.0f, 1.0f);
    }
}
