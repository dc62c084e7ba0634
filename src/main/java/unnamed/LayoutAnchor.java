package unnamed;

/** The header a vertical layout node lays out first (only equality and hash are used). */
public interface LayoutAnchor {
}
