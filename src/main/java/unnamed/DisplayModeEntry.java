package unnamed;

/** Ein Display-Modus: id, physische Aufloesung und Bildwiederholrate in Hz. */
public final class DisplayModeEntry {
    public final int id;
    public final int width;
    public final int height;
    public final double refreshRate;

    public DisplayModeEntry(int id, int width, int height, double refreshRate) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.refreshRate = refreshRate;
    }
}
