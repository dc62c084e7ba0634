package unnamed;

/** Compose's Owner: what a layout node is attached to (the compose view). */
public interface LayoutOwner {
}
