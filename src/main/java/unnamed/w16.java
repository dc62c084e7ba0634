package unnamed;

/**
 * The TV main screen's video surface, as its overlays see it (v16.a): provided while the mpv surface
 * is under them, null otherwise.
 */
public final class w16 {
    /**
     * Where the mpv video goes on screen (MpvComposablesKt's surface state): the window rect (ks4) of the place
     * MpvComposablesKt.PlaybackControls holds for it, and which holder (its remembered token) set it; null while no
     * place is shown. A snapshot state, so VideoLayout's read of it in composition is observed.
     */
    public final androidx.compose.runtime.MutableState rectFlow =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public Object owner;
}
