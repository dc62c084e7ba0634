package unnamed;

/**
 * A mode compared by identity: the mode of a {@link SourceKey}, and the text handle state the
 * player screen's selection panel reads (None, Cursor).
 */
public enum PlaybackMode {
    None,
    Cursor
}
