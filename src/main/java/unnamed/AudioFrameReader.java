/*
 * Splits a stream of MPEG audio bytes into frames for one track. send scans for a sync pattern,
 * collects a four-byte header and checks it with MpegAudioHeader. It then copies the frame body to
 * the TrackOutput and closes it as a sample. The state field, bytesRead and sawSyncByte persist
 * between send calls, so a header or frame split across input buffers resumes where it stopped.
 * setConfig must run before send to create trackOutput, and update supplies the start time; each
 * completed frame then advances timeUs by one frame duration.
 */
package unnamed;

public final class AudioFrameReader implements Connection {

    private static final int STATE_FINDING_HEADER = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_FRAME = 2;
    /**
     * Marks that no timestamp is known yet; the value is one above Long.MIN_VALUE and is set by
     * the constructor and by reset.
     */
    private static final long TIME_UNSET = -9223372036854775807L;
    public final String language;
    public final MpegAudioHeader headerHolder;
    public final ParsableByteArray headerScratch;
    public final String mimeType;
    public final int trackId;

    public int state;
    public int frameSize;
    public boolean sawSyncByte;
    public long timeUs;
    public boolean formatWritten;
    public String formatId;
    public int bytesRead;
    public long frameDurationUs;
    public TrackOutput trackOutput;

    public AudioFrameReader(final int trackId, final String language, final String mimeType) {
        state = STATE_FINDING_HEADER;
        headerScratch = new ParsableByteArray(4);
        // The sync search consumes the first header byte, so byte 0 of the scratch header is set
        // here once to 0xFF and the search writes byte 1 onward.
        headerScratch.data[0] = (byte) 0xFF;
        headerHolder = new MpegAudioHeader();
        timeUs = TIME_UNSET;
        this.language = language;
        this.trackId = trackId;
        this.mimeType = mimeType;
    }

    @Override
    public void setConfig(final ExtractorOutput output, final TrackIdTable idTable) {
        // A fresh id is generated first; formatId and trackId are then read from the table and
        // used for the format and the track output.
        idTable.generateNewId();
        idTable.checkInitialized();
        formatId = (String) idTable.formatId;
        idTable.checkInitialized();
        trackOutput = output.track(idTable.trackId, 1);
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void update(int index, long duration) {
        // The given value becomes the timestamp of the next completed frame, and later frames
        // count up from it.
        timeUs = duration;
    }

    @Override
    public void send(ParsableByteArray data) {
        Assertions.l(trackOutput);

        outer:
        while (data.bytesLeft() > 0) {
            int bytesToRead, frameBytesRemaining;
            switch (state) {
                case STATE_FINDING_HEADER:
                    byte[] content = data.data;
                    int readPosition = data.position;
                    int limit = data.limit;
                    // sawSyncByte survives across calls, so a 0xFF ending one buffer and 0xFB
                    // starting the next still match, since 0xFB & 0xE0 is 0xE0.
                    for (int i = readPosition; i < limit; i++) {
                        int value = content[i] & 0xFF;
                        boolean foundSync = (sawSyncByte && (value & 0xE0) == 0xE0);
                        sawSyncByte = (value == 0xFF);
                        if (foundSync) {
                            data.setPosition(i + 1);
                            sawSyncByte = false;
                            headerScratch.data[1] = content[i];
                            bytesRead = 2;
                            state = STATE_READING_HEADER;
                            continue outer;
                        }
                    }
                    // With no sync found, the remaining bytes are consumed and the loop ends,
                    // keeping sawSyncByte for the next buffer.
                    data.setPosition(limit);
                    break;

                case STATE_READING_HEADER:
                    // Resumes after the header bytes already held; with bytesRead at 2, at most 2
                    // more bytes are copied.
                    bytesToRead = Math.min(data.bytesLeft(), 4 - bytesRead);
                    data.readBytes(headerScratch.data, bytesRead, bytesToRead);
                    bytesRead += bytesToRead;
                    // This is only reached when data ran out, so the loop exits and the next send
                    // finishes the header.
                    if (bytesRead < 4) {
                        continue;
                    }

                    headerScratch.setPosition(0);

                    int headerData = headerScratch.j();

                    // A rejected header discards all four bytes, and the next four input bytes are
                    // read as a new candidate without another sync search.
                    if (!headerHolder.setFromHeader(headerData)) {
                        // The header is invalid, so read a new one.
                        bytesRead = 0;
                        state = STATE_READING_HEADER;
                        continue;
                    }

                    frameSize = headerHolder.frameSize;
                    // The format is sent once, from the first valid header. For example, 1152
                    // samples at 44100 Hz gives 1000000*1152/44100 = 26122 microseconds per frame,
                    // truncated.
                    if (!formatWritten) {
                        frameDurationUs =
                                1000000L * headerHolder.samplesPerFrame / headerHolder.sampleRate;
                        Builder2 format = new Builder2();
                        format.id = formatId;
                        format.containerMimeType = MimeTypes.m(mimeType);
                        format.sampleMimeType = MimeTypes.m((String) headerHolder.mimeType);
                        format.maxInputSize = 4096;
                        format.channelCount = headerHolder.channels;
                        format.sampleRate = headerHolder.sampleRate;
                        format.language = language;
                        format.roleFlags = trackId;
                        trackOutput.format(new Format(format));
                        formatWritten = true;
                    }
                    // Write the header.
                    headerScratch.setPosition(0);
                    trackOutput.sampleData(headerScratch, 4, 0);
                    state = STATE_READING_FRAME;
                    break;

                case STATE_READING_FRAME:
                    frameBytesRemaining = frameSize - bytesRead;
                    bytesToRead = Math.min(data.bytesLeft(), frameBytesRemaining);
                    trackOutput.sampleData(data, bytesToRead, 0);
                    bytesRead += bytesToRead;
                    if (bytesRead < frameSize) {
                        continue;
                    }

                    Assertions.k(timeUs != TIME_UNSET);
                    int flags = 1;
                    int offset = 0;
                    // The sample size is frameSize, which covers the header written earlier plus
                    // the body.
                    trackOutput.sampleMetadata(
                            timeUs, flags, frameSize, offset, null);
                    timeUs += frameDurationUs;
                    // Expect the next frame to begin with a header.
                    bytesRead = 0;
                    state = STATE_FINDING_HEADER;
                    break;
                default:
                    ErrorUtil.unexpectedState();
                    return;
            }
        }
    }

    @Override
    public void reset() {
        // Drops any partial header or frame, so update must supply a new time before the next
        // frame completes.
        state = STATE_FINDING_HEADER;
        bytesRead = 0;
        sawSyncByte = false;
        timeUs = TIME_UNSET;
    }
}
