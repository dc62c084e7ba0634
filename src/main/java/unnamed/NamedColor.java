package unnamed;

/** A pair of two values (R8 gave it a colour's name). */
public final class NamedColor {
    public final Object first;
    public final Object second;

    public NamedColor(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
