package unnamed;

/** A receiver of errors the action hands on (no other member called). */
public interface SyntheticClassMappingFile {
    void handleError(Throwable error);
}
