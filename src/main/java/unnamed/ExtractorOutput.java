package unnamed;

/** media3 ExtractorOutput: where an extractor puts its tracks and seek map. */
public interface ExtractorOutput {
}
