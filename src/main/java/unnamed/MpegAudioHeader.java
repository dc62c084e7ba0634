package unnamed;

import androidx.media3.extractor.MpegAudioUtil;

/**
 * media3 MpegAudioUtil.Header: an MPEG audio frame header, parsed by the real one. R8 merged
 * BouncyCastle's BIKE engine into it: the ring's bit count, the decoder's threshold, half the
 * weight, the block size, the byte lengths of one and two ring elements, and the ring.
 */
public final class MpegAudioHeader {
    public String mimeType;
    public int frameSize;
    public int sampleRate;
    public int channels;
    public int samplesPerFrame;
    public int bits;
    public int threshold;
    public int halfWeight;
    public int blockSize;
    public int byteLength;
    public int doubleByteLength;
    public BinaryPolynomial ring;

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
