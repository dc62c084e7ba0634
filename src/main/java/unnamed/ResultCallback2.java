/*
 * Captures a failure's position, track, reason, cause and feedback flag, and on accept delivers
 * them all to a ResultSink's onFailure, splitting the position into x and y.
 */
package unnamed;

import java.io.IOException;

public final class ResultCallback2 implements Consumer2 {
    public final IOException cause;
    public final Point2 position;
    public final FailureReason reason;
    public final boolean suppressErrorFeedback;
    public final TrackInfo track;

    public ResultCallback2(Point2 point2, TrackInfo trackInfo, FailureReason failureReason, IOException iOException, boolean z) {
        this.position = point2;
        this.track = trackInfo;
        this.reason = failureReason;
        this.cause = iOException;
        this.suppressErrorFeedback = z;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        // The accepted object must be a ResultSink; any other type throws ClassCastException.
        ResultSink resultSink = (ResultSink) obj;
        Point2 point2 = this.position;
        resultSink.onFailure(point2.x, point2.y, this.track, this.reason, this.cause, this.suppressErrorFeedback);
    }
}
