package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

/** media3's Id3Decoder under its R8 name (with its frame predicate, null for all frames); hands on to media3's. */
public final class ta2 implements ln2 {
    private final Id3Decoder decoder;

    public ta2(Id3Decoder.FramePredicate framePredicate) {
        this.decoder = new Id3Decoder(framePredicate);
    }

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        return decoder.decode(inputBuffer);
    }
}
