package unnamed;

/** A named key (semantics / modifier-local key): only its name is kept. */
public final class ColorKey {
    public final String name;
    /** The same name as Compose's semantics key (merged as Compose's default: the parent's value, else the child's). */
    public final androidx.compose.ui.semantics.SemanticsPropertyKey semanticsKey;

    public ColorKey(String name) {
        this.name = name;
        this.semanticsKey = new androidx.compose.ui.semantics.SemanticsPropertyKey<Object>(name,
                (parent, child) -> parent != null ? parent : child);
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
