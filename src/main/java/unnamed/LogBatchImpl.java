package unnamed;

import java.util.ArrayList;

/** datatransport-cct's AutoValue BatchedLogRequest: holds the log requests of one upload. */
public final class LogBatchImpl implements LogBatch {
    public final ArrayList logRequests;

    public LogBatchImpl(ArrayList logRequests) {
        this.logRequests = logRequests;
    }
}
