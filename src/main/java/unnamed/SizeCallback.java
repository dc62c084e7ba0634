package unnamed;

/** The magnifier's size change callback (Compose's onSizeChanged: (DpSize) -> Unit). */
public interface SizeCallback {
    void accept(DpSize size);
}
