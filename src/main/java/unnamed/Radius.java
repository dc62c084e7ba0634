package unnamed;

/** An int-valued style value, as the saver restores it. */
public final class Radius {
    public final int value;

    public Radius(int value) {
        this.value = value;
    }
}
