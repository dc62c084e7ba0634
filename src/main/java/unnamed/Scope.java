package unnamed;

/** The scope part of a CompositeKey (only equality and hash are used). */
public abstract class Scope {
}
