package unnamed;

/** okio's Options, as the copies name it: the byte strings a buffered source selects from (no members are called on it yet). */
public class Options {
}
