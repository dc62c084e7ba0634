package unnamed;

/** media3 PlayerId, as MediaSourceBase keeps it (no members are called). */
public final class PlayerId {
}
