package unnamed;

/** A node that hands out a walker over itself. */
public interface Walkable {
    Walker walker();
}
