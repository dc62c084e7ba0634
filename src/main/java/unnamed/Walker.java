package unnamed;

/** What Walkable.walker() gives (no members are called). */
public interface Walker {
}
