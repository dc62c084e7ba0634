package unnamed;

import androidx.media3.extractor.metadata.MetadataDecoder;

/** media3's MetadataDecoder under its R8 name. */
public interface ln2 extends MetadataDecoder {
}
