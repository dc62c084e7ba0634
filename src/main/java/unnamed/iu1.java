package unnamed;

/** media3 Format (R8 name): the format of a track's samples, as the copies pass it around. */
public final class iu1 {
}
