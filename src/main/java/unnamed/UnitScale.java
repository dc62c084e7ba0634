package unnamed;

/**
 * Scale with a density and font scale of 1.
 */
public final class UnitScale implements DisplayScale {
    @Override
    public float getDensity() {
        return 1.0f;
    }

    @Override
    public float getFontScale() {
        return 1.0f;
    }
}
