package unnamed;

/** A named key (semantics / modifier-local key): only its name is kept. */
public final class ColorKey {
    public final String name;

    public ColorKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
