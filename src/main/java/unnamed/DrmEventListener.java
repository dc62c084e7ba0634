package unnamed;

/** media3 DrmSessionEventListener, as MediaSourceBase removes it (no members are called). */
public interface DrmEventListener {
}
