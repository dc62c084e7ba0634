package unnamed;

/** A density and font scale (Compose Density's two values). */
public interface DisplayScale {
    float getDensity();

    float getFontScale();
}
