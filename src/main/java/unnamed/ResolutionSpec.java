package unnamed;

/** The value a resolution emitter keeps. */
public interface ResolutionSpec {
}
