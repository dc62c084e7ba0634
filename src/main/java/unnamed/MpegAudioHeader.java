package unnamed;

import androidx.media3.extractor.MpegAudioUtil;

/** media3 MpegAudioUtil.Header: an MPEG audio frame header, parsed by the real one. */
public final class MpegAudioHeader {
    public String mimeType;
    public int frameSize;
    public int sampleRate;
    public int channels;
    public int samplesPerFrame;

    // False (and nothing changed) when the four bytes are no valid header.
    public final boolean setFromHeader(int headerData) {
        MpegAudioUtil.Header header = new MpegAudioUtil.Header();
        if (!header.setForHeaderData(headerData)) {
            return false;
        }
        this.mimeType = header.mimeType;
        this.frameSize = header.frameSize;
        this.sampleRate = header.sampleRate;
        this.channels = header.channels;
        this.samplesPerFrame = header.samplesPerFrame;
        return true;
    }
}
