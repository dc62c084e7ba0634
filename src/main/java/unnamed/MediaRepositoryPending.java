package unnamed;

import java.time.Instant;
import java.util.List;
import java.util.Map;

/**
 * MediaRepository's members moved out unchanged (held out): they run R8 lambdas whose bodies are not in the
 * tree, ReaderTask cases 12/13 (a read by key) and TransactionTask case 1 (the navigation event write).
 * No file in the tree calls them.
 */
final class MediaRepositoryPending {
    public static void recordNavEvent(MediaRepository repository, String kind, String tag, int count, Integer extra) {
        // The time is taken at the call, before the write transaction is queued.
        Instant now = Instant.now();
        repository.pool.withWriteTransaction(new TransactionTask(kind, tag, count, extra, now, 1));
    }

    public final List loadRows(String key) {
        ReaderTask task = new ReaderTask(this, key, 12);
        return (List) pool.withReader(task);
    }

    public final Map loadRowMap(String key) {
        ReaderTask task = new ReaderTask(key, 13);
        return (Map) pool.withReader(task);
    }
}
