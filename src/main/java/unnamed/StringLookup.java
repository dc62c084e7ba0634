package unnamed;

/** Looks a text up and returns what it maps to. */
public interface StringLookup {
    Object lookup(String text);
}
