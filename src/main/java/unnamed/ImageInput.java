package unnamed;

/** Coil's ImageSource: the image's bytes and what is known of them. */
public interface ImageInput {
    ImageByteSource openSource();

    SourceMetadata metadata();
}
