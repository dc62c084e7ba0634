package unnamed;

/** media3's ExtractorInput under the progressive loader's name. */
public interface ReadInput extends ExtractorInput {
    long getPosition();
}
