package unnamed;

/**
 * The TV main screen's video surface, as its overlays see it (v16.a): provided while the mpv surface
 * is under them, null otherwise.
 */
public final class w16 {
}
