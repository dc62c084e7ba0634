package unnamed;

/** kotlin's KMappedMarker under its R8 name: marks a Java collection type as a Kotlin read-only one. */
public interface zn2 {
}
