package unnamed;

import android.content.Context;
import java.util.HashSet;

/**
 * WorkManager's Processor under its R8 name (TaggedHolder also passes one as a message channel's closing message): its
 * lock (k), cancelled ids (i) and log tag (l); cleanUpWorkerUnsafe (b) and interrupt (d), whose worker maps and
 * WorkerWrapper are not in the tree.
 */
public class zg4 {
    public static final String l = androidx.work.Logger.tagWithPrefix("Processor");
    public final Object k = new Object();
    public final HashSet i = new HashSet();

    public zg4(Context context, ti configuration, zu5 taskExecutor, WorkDatabase database) {
    }

    public final fu6 b(String id) {
        throw new UnsupportedOperationException("zg4.b: Processor.cleanUpWorkerUnsafe is not in the tree");
    }

    public static boolean d(String id, fu6 wrapper, int reason) {
        throw new UnsupportedOperationException("zg4.d: Processor.interrupt is not in the tree");
    }
}
