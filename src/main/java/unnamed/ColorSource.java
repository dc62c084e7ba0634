package unnamed;

/** Compose's TextForegroundStyle: a colour, its alpha, or a brush's shader. */
public interface ColorSource {
    float getAlpha();

    long getColor();

    Target getShader();
}
