package unnamed;

/** media3 ExtractorInput: the input an extractor reads and peeks. */
public interface ExtractorInput {
}
