package unnamed;

/** A colour given by four float components (ColorPalette2's constants). */
public final class Color2 {
    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;

    public Color2(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
