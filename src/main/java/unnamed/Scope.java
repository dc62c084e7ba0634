package unnamed;

/** The scope part of a CompositeKey (only equality and hash are used). */
public abstract class Scope {
    /** The scope's read observer (Compose's Snapshot.readObserver); none unless a scope gives one. */
    public Transform transform() {
        return null;
    }
}
