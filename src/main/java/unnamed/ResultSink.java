package unnamed;

import java.io.IOException;

/** media3 MediaSourceEventListener, as the copies call it: a load that failed. */
public interface ResultSink {
    void onFailure(int windowIndex, PeriodId periodId, TrackInfo loadEventInfo, FailureReason mediaLoadData, IOException error,
            boolean wasCanceled);
}
