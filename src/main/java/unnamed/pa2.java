package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.icy.IcyDecoder;

/** media3's IcyDecoder under its R8 name; hands on to media3's. */
public final class pa2 implements ln2 {
    private final IcyDecoder decoder = new IcyDecoder();

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        return decoder.decode(inputBuffer);
    }
}
