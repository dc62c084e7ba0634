package unnamed;

import java.time.Instant;
import java.util.List;
import java.util.Map;

/**
 * MediaRepository's member moved out unchanged (held out): it runs an R8 lambda whose body is not in the
 * tree, TransactionTask case 1 (the navigation event write). No file in the tree calls it. (Its reads by key,
 * ReaderTask cases 12/13, are ProviderQuery kinds 12/13: MediaRepository.loadKeys/loadWatchStates.)
 */
final class MediaRepositoryPending {
    public static void recordNavEvent(MediaRepository repository, String kind, String tag, int count, Integer extra) {
        // The time is taken at the call, before the write transaction is queued.
        Instant now = Instant.now();
        repository.pool.withWriteTransaction(new TransactionTask(kind, tag, count, extra, now, 1));
    }
}
