/*
 * Loads a progressive media stream from a URI and feeds it through an extractor, resuming from the
 * last saved byte offset after each open. load opens the data source at positionHolder's offset
 * and reads the response headers. When the headers give a metadata interval, it wraps the source
 * in a MetadataDataSource. It then initializes the extractor and reads until the extractor returns
 * nonzero or the load is canceled. Reading waits on loadCondition, which load closes after every
 * progressIntervalBytes, and length and progress events are posted to the media period's handler.
 * loadCanceled is volatile so that cancelLoad can end the loop from another thread.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.Map;

public final class ProgressiveMediaLoader implements Loadable {

    public final ProgressivePeriod mediaPeriod;
    public final Uri uri;
    public final CountingDataSource dataSource;
    public final Canvas2 extractorHolder;
    public final ProgressivePeriod listener;
    public final Latch loadCondition;
    /**
     * Byte offset the next open starts from. extractor.read may change it, and load writes the
     * reached input position back when a pass ends without read returning 1.
     */
    public final PositionHolder positionHolder;
    /**
     * Starts true, so the first open that is not canceled seeks the extractor to the offset and
     * seekTimeUs; it is cleared after that one seek.
     */
    public boolean pendingExtractorSeek;
    /**
     * Checked at the head of each loop and right after open; cancelLoad only sets it.
     */
    public volatile boolean loadCanceled;
    /**
     * Time passed to the extractor with the pending seek.
     */
    public long seekTimeUs;
    /**
     * Created with METADATA_FORMAT only when the headers carry a metadata interval.
     */
    public TrackSink metadataOutput;
    public boolean seenMetadata;
    /**
     * Spec of the most recent open, rebuilt from positionHolder before each open.
     */
    public DataSpec dataSpec;

    public ProgressiveMediaLoader(ProgressivePeriod mediaPeriod, Uri uri, ByteSource upstream, Canvas2 extractorHolder, ProgressivePeriod listener, Latch loadCondition) {
        this.mediaPeriod = mediaPeriod;
        this.uri = uri;
        this.dataSource = new CountingDataSource(upstream);
        this.extractorHolder = extractorHolder;
        this.listener = listener;
        this.loadCondition = loadCondition;
        this.positionHolder = new PositionHolder(0);
        this.pendingExtractorSeek = true;
        TrackInfo.idCounter.getAndIncrement();
        this.dataSpec = buildDataSpec(0L);
    }

    @Override
    public final void cancelLoad() {
        this.loadCanceled = true;
    }

    @Override
    public final void load() throws IOException {
        int result = 0;
        while (result == 0 && !this.loadCanceled) {
            // Left by "break" only when the load is canceled right after opening the source.
            openAttempt: {
                try {
                    long position = this.positionHolder.position;
                    DataSpec dataSpec = this.dataSpec = buildDataSpec(position);
                    // A result of -1 means the length is unknown. A known length becomes an end
                    // offset: opening at 5000 with 20000 returned gives 25000, which is passed to
                    // the extractor init.
                    long length = this.dataSource.open(dataSpec);
                    if (this.loadCanceled) {
                        break openAttempt;
                    }
                    if (length != -1L) {
                        length += position;
                        ProgressivePeriod period = this.mediaPeriod;
                        period.handler.post(new TaskRunnable3(period, 0));
                    }
                    this.mediaPeriod.metadataHeaders = MetadataHeaders.parse(this.dataSource.upstream.getResponseHeaders());
                    CountingDataSource countingSource = this.dataSource;
                    MetadataHeaders metadataHeaders = this.mediaPeriod.metadataHeaders;
                    ByteSource extractorSource;
                    int metadataInterval;
                    // An interval of -1 means none, and the extractor then reads the counting
                    // source directly.
                    if (metadataHeaders != null && (metadataInterval = metadataHeaders.metadataInterval) != -1) {
                        extractorSource = new MetadataDataSource(countingSource, metadataInterval, this);
                        (this.metadataOutput = this.mediaPeriod.createTrackOutput(new TrackKey(0, true))).format(ProgressivePeriod.METADATA_FORMAT);
                    } else {
                        extractorSource = countingSource;
                    }
                    this.extractorHolder.init(extractorSource, this.uri, this.dataSource.upstream.getResponseHeaders(), position, length, this.listener);
                    // Any parsed headers mark a StreamExtractor as having metadata, even when no
                    // interval was given.
                    if (this.mediaPeriod.metadataHeaders != null) {
                        ContainerExtractor extractor = (ContainerExtractor) this.extractorHolder.extractor;
                        if (extractor != null && (extractor instanceof StreamExtractor)) {
                            ((StreamExtractor) extractor).metadataPresent = true;
                        }
                    }
                    if (this.pendingExtractorSeek) {
                        Canvas2 holder = this.extractorHolder;
                        long seekTimeUs = this.seekTimeUs;
                        ContainerExtractor extractor = (ContainerExtractor) holder.extractor;
                        extractor.getClass();
                        extractor.seek(position, seekTimeUs);
                        this.pendingExtractorSeek = false;
                    }
                    while (result == 0 && !this.loadCanceled) {
                        try {
                            Latch latch = this.loadCondition;
                            synchronized (latch) {
                                // Blocks while the latch is closed. load closes it itself below
                                // after each progress interval, so reading continues only once it
                                // is opened again.
                                while (!latch.opened) {
                                    latch.clock.getClass();
                                    latch.wait();
                                }
                            }
                        } catch (InterruptedException e) {
                            throw new InterruptedIOException();
                        }
                        Canvas2 holder = this.extractorHolder;
                        PositionHolder positionHolder = this.positionHolder;
                        ContainerExtractor extractor = (ContainerExtractor) holder.extractor;
                        extractor.getClass();
                        ReadInput input = (ReadInput) holder.input;
                        input.getClass();
                        // read may rewrite positionHolder. A result of 1 keeps that new offset for
                        // the next open, and any nonzero result ends this inner loop.
                        result = extractor.read(input, positionHolder);
                        long currentPosition = this.extractorHolder.getCurrentInputPosition();
                        // With progressIntervalBytes 1000 and an open at offset 0, reaching input
                        // position 1200 closes the latch and posts progressRunnable, and the next
                        // threshold becomes 2200.
                        if (currentPosition > this.mediaPeriod.progressIntervalBytes + position) {
                            Latch latch = this.loadCondition;
                            synchronized (latch) {
                                latch.opened = false;
                            }
                            ProgressivePeriod period = this.mediaPeriod;
                            period.handler.post(period.progressRunnable);
                            position = currentPosition;
                        }
                    }
                } catch (Throwable th) {
                    // On failure the reached offset is saved unless read last returned 1, so a
                    // later load resumes there; the source is closed before rethrowing.
                    if (result != 1 && this.extractorHolder.getCurrentInputPosition() != -1L) {
                        this.positionHolder.position = this.extractorHolder.getCurrentInputPosition();
                    }
                    UiUtils.closeQuietly(this.dataSource);
                    throw th;
                }
                // Result 1 keeps the offset read left in positionHolder and resets result, so the
                // outer loop reopens the source at that offset.
                if (result == 1) {
                    result = 0;
                } else if (this.extractorHolder.getCurrentInputPosition() != -1L) {
                    this.positionHolder.position = this.extractorHolder.getCurrentInputPosition();
                }
                UiUtils.closeQuietly(this.dataSource);
                continue;
            }
            // Reached only through the cancel break, where result is still 0, so the input
            // position is saved whenever it is known.
            if (result != 1 && this.extractorHolder.getCurrentInputPosition() != -1L) {
                this.positionHolder.position = this.extractorHolder.getCurrentInputPosition();
            }
            UiUtils.closeQuietly(this.dataSource);
            return;
        }
    }

    /**
     * Builds a request for uri that starts at the given byte offset, with length -1 and the shared
     * REQUEST_HEADERS; the uri is checked for null first.
     */
    public final DataSpec buildDataSpec(long position) {
        Map emptyHeaders = Collections.EMPTY_MAP;
        Map map = ProgressivePeriod.REQUEST_HEADERS;
        Uri uri = this.uri;
        Assertions.checkNotNull("The uri must be set.", uri);
        return new DataSpec(uri, 1, null, map, position, -1L, 6);
    }
}
