package unnamed;

/**
 * Enum of three constants; the code that switches on them gives them meaning.
 */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
