package unnamed;

/** Compose's LayoutNode as the root of a ComposeViewImpl (no members called; the real one is internal to Compose ui). */
public final class RootNode {
}
