package unnamed;

/** A font loader of the given kind (no members of its own are called yet). */
public final class FontLoader {
    public final int kind;

    public FontLoader(int kind) {
        this.kind = kind;
    }
}
