package unnamed;

/** A laid-out text as a LayoutBundle keeps it (no members of its own are called yet). */
public class TextLayout {
}
