package unnamed;

/** A paragraph's style as a LayoutBundle keeps it (no members of its own are called yet). */
public class ParagraphStyle {
}
