package unnamed;

/** play-services ConnectionResult: the result a connection callback receives. */
public final class ProgressInfo {
}
