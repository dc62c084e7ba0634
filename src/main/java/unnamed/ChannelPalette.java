package unnamed;

/** The colours ChannelInfoContent draws its channel card with, as packed Compose colour longs. */
public final class ChannelPalette {
    public final long titleColor;
    public final long subtitleColor;
    public final long placeholderColor;
    public final long iconColor;

    public ChannelPalette(long titleColor, long subtitleColor, long placeholderColor, long iconColor) {
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.placeholderColor = placeholderColor;
        this.iconColor = iconColor;
    }
}
