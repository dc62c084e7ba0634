/*
 * Recognizes a raw audio stream labeled audio/ac4 and feeds it to an Ac4StreamReader. sniff skips
 * any leading tagged blocks, then accepts the input once it finds four back-to-back frames that
 * start within 8192 bytes. init registers the reader's tracks and an unseekable seek map. read
 * pushes each chunk of up to 16384 bytes into the reader. The started flag is cleared by seek, so
 * the first read after start or after a seek resets the reader's timestamp to zero.
 */
package unnamed;

public final class Ac4Extractor implements Extractor {
    public boolean started;
    public final Ac4StreamReader reader;
    /**
     * Reused for every read; its 16384 bytes match the largest length read requests, so a read
     * cannot overflow it.
     */
    public final ParsableByteArray readBuffer;

    public Ac4Extractor() {
        Ac4StreamReader streamReader = new Ac4StreamReader(0, 1, null, "audio/ac4");
        this.reader = streamReader;
        this.readBuffer = new ParsableByteArray(16384);
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        // Ten bytes hold both the tag header peeked by the outer loop and the seven-byte frame
        // header peeked by the inner loop.
        ParsableByteArray parsableByteArray = new ParsableByteArray(10);
        // Offset just past all skipped tags; the frame search starts here and the 8192-byte window
        // is measured from it.
        int startPosition = 0;
        while (true) {
            byte[] bArr = parsableByteArray.data;
            BufferedExtractorInput peekInput = (BufferedExtractorInput) extractorInput;
            peekInput.peekFully(bArr, 0, 10, false);
            parsableByteArray.setPosition(0);
            // A match on the three-byte marker skips that block below and loops to peek again, so
            // consecutive tagged blocks are all skipped.
            if (parsableByteArray.readUnsignedInt24() != 4801587) {
                peekInput.peekPosition = 0;
                peekInput.advancePeekPosition(startPosition, false);
                int validFrames = 0;
                int position = startPosition;
                while (true) {
                    byte[] header = parsableByteArray.data;
                    int headerSize = 7;
                    peekInput.peekFully(header, 0, 7, false);
                    parsableByteArray.setPosition(0);
                    int syncWord = parsableByteArray.readUnsignedShort();
                    // Any value other than the two accepted sync words moves the candidate start
                    // one byte forward and resets the count, because the frames must be
                    // consecutive.
                    if (syncWord != 44096 && syncWord != 44097) {
                        peekInput.peekPosition = 0;
                        position++;
                        // Once the candidate start is 8192 bytes past startPosition the loop stops
                        // and control falls through to return false.
                        if (position - startPosition < 8192) {
                            peekInput.advancePeekPosition(position, false);
                            validFrames = 0;
                            continue;
                        }
                    } else {
                        // Four frames in a row, each found exactly where the previous frame's size
                        // pointed, count as a match.
                        if (++validFrames >= 4) {
                            return true;
                        }
                        byte[] frame = parsableByteArray.data;
                        int frameSize;
                        if (frame.length < 7) {
                            frameSize = -1;
                        } else {
                            // Big-endian size from bytes 2 and 3. Example: 0x01 0x00 gives 256
                            // with a 4-byte header, so frameSize is 260, or 262 with the second
                            // sync word, which adds 2.
                            int size = (frame[2] & 0xff) << 8 | frame[3] & 0xff;
                            // An all-ones size switches to a 24-bit size in bytes 4 to 6 and keeps
                            // the 7-byte header length.
                            if (size == 65535) {
                                size = (frame[4] & 0xff) << 16 | (frame[5] & 0xff) << 8 | frame[6] & 0xff;
                            } else {
                                headerSize = 4;
                            }
                            if (syncWord == 44097) {
                                headerSize += 2;
                            }
                            frameSize = size + headerSize;
                        }
                        if (frameSize != -1) {
                            // Seven bytes are already peeked, so only the rest is skipped; a
                            // frameSize of 260 advances 253 and lands on the next frame's start.
                            frameSize -= 7;
                            peekInput.advancePeekPosition(frameSize, false);
                            continue;
                        }
                    }
                    return false;
                }
            }
            // Bytes 3 to 5 are skipped and bytes 6 to 9 give the synchsafe size, which excludes
            // the 10-byte header. That is why startPosition grows by tagSize + 10 while the peek,
            // already past those 10 bytes, advances by tagSize.
            parsableByteArray.skipBytes(3);
            int tagSize = parsableByteArray.readSynchSafeInt();
            startPosition += tagSize + 10;
            peekInput.advancePeekPosition(tagSize, false);
        }
    }

    @Override
    public final void seek(long j, long j2) {
        // With started cleared, the next read sets the reader's timeUs back to 0.
        this.started = false;
        this.reader.seek();
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) {
        ParsableByteArray parsableByteArray = this.readBuffer;
        int read = extractorInput.read(parsableByteArray.data, 0, 16384);
        // A -1 from the input means end of stream and is passed on; otherwise 0 tells the caller
        // to keep reading.
        if (read == -1) {
            return -1;
        }
        parsableByteArray.setPosition(0);
        // The limit confines parsing to the bytes just read, so stale bytes from an earlier,
        // longer read are not consumed.
        parsableByteArray.setLimit(read);
        Ac4StreamReader streamReader = this.reader;
        if (!this.started) {
            streamReader.timeUs = 0L;
            this.started = true;
        }
        streamReader.consume(parsableByteArray);
        return 0;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        TrackIdTable trackIdTable = new TrackIdTable(0, 1);
        this.reader.createTracks(extractorOutput, trackIdTable);
        // Tracks must exist before endTracks; the seek map then marks the stream as unseekable.
        extractorOutput.endTracks();
        extractorOutput.seekMap(new UnseekableSeekMap(-9223372036854775807L));
    }
}
