package unnamed;

/** A handle on a source. */
public interface SourceHandle {
}
