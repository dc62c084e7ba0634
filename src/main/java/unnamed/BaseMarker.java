package unnamed;

/** Marker interface. */
public interface BaseMarker {
}
