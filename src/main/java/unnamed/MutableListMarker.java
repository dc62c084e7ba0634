package unnamed;

/** Kotlin's MutableList marker (KMutableList): no members. */
public interface MutableListMarker {
}
