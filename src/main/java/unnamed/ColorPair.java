package unnamed;

/**
 * Two packed Compose colours (the text selection colours: the handle's colour and the selection
 * background, ColorPalettes.palette).
 */
public final class ColorPair {
    public final long handleColor;
    public final long backgroundColor;

    public ColorPair(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
