/*
 * Decodes media3 metadata input buffers with one of two stock media3 decoders, chosen once at
 * construction. decode hands each buffer straight to that decoder.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataDecoder;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder;
import androidx.media3.extractor.metadata.emsg.EventMessageDecoder;

/** media3's EventMessageDecoder (kind 1) and AppInfoTableDecoder (kind 0), R8-merged; hands on to media3's. */
public final class jk implements ln2 {
    private final MetadataDecoder decoder;

    public jk(int kind) {
        // Only kind 1 yields EventMessageDecoder; 0 and every other value yield
        // AppInfoTableDecoder.
        this.decoder = kind == 1 ? new EventMessageDecoder() : new AppInfoTableDecoder();
    }

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        return decoder.decode(inputBuffer);
    }
}
