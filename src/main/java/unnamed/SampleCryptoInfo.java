package unnamed;

import android.media.MediaCodec;

/** media3's CryptoInfo (R8 name): the framework CryptoInfo it fills. */
public final class SampleCryptoInfo {
    public final MediaCodec.CryptoInfo frameworkInfo = new MediaCodec.CryptoInfo();
}
