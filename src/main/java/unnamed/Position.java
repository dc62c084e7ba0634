package unnamed;

/** One end of a text Selection (no members of its own are called yet). */
public class Position {
}
