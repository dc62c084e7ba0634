package unnamed;

/** The part of the app a playback session runs in (Area, ActiveSession); the code names only the live tab. */
public enum AreaKind {
    LIVE
}
