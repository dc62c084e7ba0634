package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One class holds eight bodies, chosen by $r8$classId. Each body reloads a different part of the
 * PlaybackEngine state from the container's repository.
 */
public final class CacheSyncContinuation extends zt5 implements rx1 {
    public final int $r8$classId;
    public final PlaybackEngine this$0;

    /**
     * Ids 0 to 6 select their own body. Any other id runs the default body, the same one p creates
     * for id 7.
     */
    public CacheSyncContinuation(PlaybackEngine playbackEngine, ho0 continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.this$0 = playbackEngine;
    }

    /**
     * This builds a fresh instance through p and runs its body with a unit value. Ids 2, 3 and 6
     * return the body's result, which is a count. All other ids discard the result and return
     * unit.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Object unitValue = vh6.a;
        nq0 coroutineScope = (nq0) obj;
        ho0 continuation = (ho0) obj2;
        switch (i) {
            case 0:
                ((CacheSyncContinuation) p(continuation, coroutineScope)).r(unitValue);
                return unitValue;
            case 1:
                ((CacheSyncContinuation) p(continuation, coroutineScope)).r(unitValue);
                return unitValue;
            case 2:
                return ((CacheSyncContinuation) p(continuation, coroutineScope)).r(unitValue);
            case 3:
                return ((CacheSyncContinuation) p(continuation, coroutineScope)).r(unitValue);
            case 4:
                ((CacheSyncContinuation) p(continuation, coroutineScope)).r(unitValue);
                return unitValue;
            case 5:
                ((CacheSyncContinuation) p(continuation, coroutineScope)).r(unitValue);
                return unitValue;
            case 6:
                return ((CacheSyncContinuation) p(continuation, coroutineScope)).r(unitValue);
            default:
                ((CacheSyncContinuation) p(continuation, coroutineScope)).r(unitValue);
                return unitValue;
        }
    }

    /**
     * This copies the engine and id into a new instance bound to the given continuation. obj is
     * ignored. Every id outside 0 to 6 becomes 7.
     */
    @Override
    public final ho0 p(ho0 continuation, Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return new CacheSyncContinuation(this.this$0, continuation, 0);
            case 1:
                return new CacheSyncContinuation(this.this$0, continuation, 1);
            case 2:
                return new CacheSyncContinuation(this.this$0, continuation, 2);
            case 3:
                return new CacheSyncContinuation(this.this$0, continuation, 3);
            case 4:
                return new CacheSyncContinuation(this.this$0, continuation, 4);
            case 5:
                return new CacheSyncContinuation(this.this$0, continuation, 5);
            case 6:
                return new CacheSyncContinuation(this.this$0, continuation, 6);
            default:
                return new CacheSyncContinuation(this.this$0, continuation, 7);
        }
    }

    /**
     * Every body calls hn2.y0 on the incoming value before it reads or writes any engine state.
     */
    @Override
    public final Object r(Object obj) {
        int i = this.$r8$classId;
        PlaybackEngine playbackEngine = this.this$0;
        switch (i) {
            // Cases 2 and 3 return the counts of series and of films without genre text as Long
            // (MediaRepository.countSeriesWithoutGenre / countVodItemsWithoutGenre). Case 6 returns their sum.
            case 2:
                hn2.y0(obj);
                return new Long(playbackEngine.services.mediaRepository.countSeriesWithoutGenre());
            case 3:
                hn2.y0(obj);
                return new Long(playbackEngine.services.mediaRepository.countVodItemsWithoutGenre());
            case 6: {
                hn2.y0(obj);
                MediaRepository repository = playbackEngine.services.mediaRepository;
                long vodTotal = repository.countVodItemsWithoutGenre();
                return new Long(repository.countSeriesWithoutGenre() + vodTotal);
            }
            // Cases 0, 1, 4, 5 and the default (the series'/films' keys, counts, watch states and start-page
            // sections) are moved out unchanged into the held-out CacheSyncContinuationCases.java: the state
            // flows they write and their query types are not in the tree.
            default:
                throw new UnsupportedOperationException("CacheSyncContinuation id " + i + ": moved out (CacheSyncContinuationCases)");
        }
    }
}
