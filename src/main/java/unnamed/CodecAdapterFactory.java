package unnamed;

import java.io.IOException;

/** media3 MediaCodecAdapter.Factory (R8 name): the asynchronous codec adapter for a configuration. */
public interface CodecAdapterFactory {
    AsyncCodecAdapter createMediaCodec(WorkConfig configuration) throws IOException;
}
