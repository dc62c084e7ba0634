package unnamed;

/** Something identified by a key. */
public interface Keyed2 {
}
