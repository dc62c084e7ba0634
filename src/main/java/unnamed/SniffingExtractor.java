/*
 * Treats a whole input as one sample of a given MIME type, after checking that the input starts
 * with an expected int. init must run before read: it opens one track, declares the formats, ends
 * the track list, reports an unseekable map and sets state 1. read copies up to 1024 bytes per
 * call. At end of input it writes one sample covering every copied byte and moves to state 2,
 * after which read returns -1.
 */
package unnamed;

public final class SniffingExtractor implements Extractor {
    public int bytesRead;
    public int state;
    public TrackSink trackOutput;
    public final int magic;
    public final int headerSize;
     public final String mimeType;
     public ExtractorOutput output;
     public SniffingExtractor(int magic, int headerSize, String mimeType) {
        this.magic = magic;
        this.headerSize = headerSize;
        this.mimeType = mimeType;
     }

     @Override
    public final void release() {
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        int size = this.headerSize;
        int expected = this.magic;
        // Both magic and headerSize must be set, not -1, before sniffing.
        Assertions.checkArgument((expected == -1 || size == -1) ? false : true);
        ParsableByteArray scratch = new ParsableByteArray(size);
        ((BufferedExtractorInput) extractorInput).peekFully(scratch.data, 0, size, false);
        // Only the first int read from the peeked header is compared with magic.
        return scratch.readInt() == expected;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // A seek to 0 always restarts reading. A seek elsewhere resets the count only while still
        // reading, so after end of input the state stays at 2.
        if (position == 0 || this.state == 1) {
            this.state = 1;
            this.bytesRead = 0;
        }
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) {
        int state = this.state;
        if (state != 1) {
            if (state == 2) {
                return -1;
            }
            ErrorUtil.fail();
            return 0;
        }
        TrackSink track = this.trackOutput;
        track.getClass();
        int appended = track.sampleData(extractorInput, 1024, true);
        if (appended == -1) {
            this.state = 2;
            // Writes one sample at time 0 with flag 1, sized to all appended bytes: chunks of
            // 1024, 1024 and 300 give a size of 2348.
            this.trackOutput.sampleMetadata(0L, 1, this.bytesRead, 0, null);
            this.bytesRead = 0;
            return 0;
        }
        this.bytesRead += appended;
        return 0;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        TrackSink track = extractorOutput.track(1024, 4);
        this.trackOutput = track;
        Builder2 builder = new Builder2();
        String mimeType = this.mimeType;
        builder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
        builder.containerMimeType = MimeTypeUtil.normalize(mimeType);
        BoolHashing.configure(builder, track);
        this.output.endTracks();
        this.output.seekMap(new UnseekableSeekMap());
        this.state = 1;
    }
}
