package unnamed;

/** Compose's Shadow under its R8 name: only handed on to a paragraph's paint. */
public final class wf5 {
}
