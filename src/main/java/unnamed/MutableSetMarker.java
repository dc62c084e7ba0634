package unnamed;

/** Kotlin's MutableSet marker for a set written in Java. */
public interface MutableSetMarker {
}
