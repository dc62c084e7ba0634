/*
 * Lets the app's extractor types drive media3's Ac4Reader. Track creation and sample output are
 * adapted through the nested Output and Track classes, and byte arrays are passed across as media3
 * ParsableByteArray views. The caller sets timeUs before consume. consume starts a new packet at
 * that time only when it differs from the last one started. seek clears that record so the next
 * consume starts a packet again.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.ts.Ac4Reader;
import androidx.media3.extractor.ts.TsPayloadReader;

/**
 * media3's Ac4Reader (the AC-4 elementary stream reader) as the AC-4 extractor copy (Ac4Extractor) drives it: the
 * real Ac4Reader, with the copy's byte arrays, output and track ids handed across. The extractor sets timeUs
 * (R8 inlined packetStarted as that store); the next consume starts the packet at that time.
 */
public final class Ac4StreamReader {
    public long timeUs = C.TIME_UNSET;
    /**
     * The time of the last packet given to packetStarted. While timeUs is still TIME_UNSET,
     * consume starts no packet.
     */
    private long startedTimeUs = C.TIME_UNSET;
    private final Ac4Reader reader;

    public Ac4StreamReader(int roleFlags, int trackType, String language, String containerMimeType) {
        this.reader = new Ac4Reader(language, roleFlags);
    }

    public void seek() {
        reader.seek();
        startedTimeUs = C.TIME_UNSET;
    }

    public void createTracks(ExtractorOutput output, TrackIdTable idTable) {
        // The app's id table supplies the first track id and the step for media3's id generator.
        reader.createTracks(new Output(output), new TsPayloadReader.TrackIdGenerator(idTable.firstTrackId, idTable.trackIdIncrement));
    }

    public void consume(ParsableByteArray data) {
        if (timeUs != startedTimeUs) {
            reader.packetStarted(timeUs, TsPayloadReader.FLAG_DATA_ALIGNMENT_INDICATOR);
            startedTimeUs = timeUs;
        }
        // Wraps data's array up to its limit, starting at its position, so the reader sees only
        // unread bytes. The reader's end position is written back, so the caller's array advances
        // by what was consumed.
        androidx.media3.common.util.ParsableByteArray bytes = new androidx.media3.common.util.ParsableByteArray(data.data, data.limit);
        bytes.setPosition(data.position);
        reader.consume(bytes);
        data.setPosition(bytes.getPosition());
    }

    /** The copy's ExtractorOutput as media3's. */
    private static final class Output implements androidx.media3.extractor.ExtractorOutput {
        private final ExtractorOutput output;

        Output(ExtractorOutput output) {
            this.output = output;
        }

        @Override
        public androidx.media3.extractor.TrackOutput track(int id, int type) {
            return new Track(output.track(id, type));
        }

        @Override
        public void endTracks() {
            output.endTracks();
        }

        @Override
        public void seekMap(SeekMap seekMap) {
            throw new UnsupportedOperationException("an elementary stream reader writes no seek map");
        }
    }

    /** The copy's TrackOutput as media3's: the format's fields and the sample bytes copied across. */
    private static final class Track implements androidx.media3.extractor.TrackOutput {
        private final TrackSink sink;

        Track(TrackSink sink) {
            this.sink = sink;
        }

        @Override
        public void format(Format format) {
            // Only the id, mime types, language, channel count, sample rate and role flags carry
            // over to the app's format.
            Builder2 builder = new Builder2();
            builder.id = format.id;
            builder.sampleMimeType = format.sampleMimeType;
            builder.containerMimeType = format.containerMimeType;
            builder.language = format.language;
            builder.channelCount = format.channelCount;
            builder.sampleRate = format.sampleRate;
            builder.roleFlags = format.roleFlags;
            sink.format(new iu1(builder));
        }

        @Override
        public int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) {
            throw new UnsupportedOperationException("the AC-4 reader writes sample data from its buffer");
        }

        @Override
        public void sampleData(androidx.media3.common.util.ParsableByteArray data, int length, int sampleDataPart) {
            // Copies exactly length bytes out of media3's array into a fresh array of that size
            // before the sink receives them.
            ParsableByteArray bytes = new ParsableByteArray(length);
            data.readBytes(bytes.data, 0, length);
            sink.sampleData(bytes, length, sampleDataPart);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
            sink.sampleMetadata(timeUs, flags, size, offset, cryptoData);
        }
    }
}
