package unnamed;

/** Abstract base of transitions (no members of its own are called). */
public abstract class Transition {
}
