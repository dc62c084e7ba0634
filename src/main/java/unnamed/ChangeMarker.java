package unnamed;

/** The change tracking of a composition: marked dirty when one of its scopes is released. */
public interface ChangeMarker {
    void markDirty();
}
