package unnamed;

/** Marker interface. */
public interface Tracked {
}
