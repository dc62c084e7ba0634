package unnamed;

/** datatransport-cct's BatchedLogRequest: the log requests sent in one upload. */
public interface LogBatch {
}
