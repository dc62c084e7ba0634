package unnamed;

/** Base of the small value holders. */
public abstract class HolderBase implements SourceMetadata {
}
