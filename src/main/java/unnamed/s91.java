package unnamed;

/** Compose's DrawStyle under its R8 name: only handed on to a paragraph's paint. */
public abstract class s91 {
}
