package unnamed;

/** Compose's TextDecoration under its R8 name: only handed on to a paragraph's paint. */
public final class q56 {
}
