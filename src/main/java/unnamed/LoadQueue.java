package unnamed;

import java.util.ArrayDeque;

/** The process-wide queue of PendingLoad requests (R8 name): only the members called. */
public final class LoadQueue {
    private static final LoadQueue INSTANCE = new LoadQueue();
    private final ArrayDeque<PendingLoad> pending = new ArrayDeque<>();

    public static LoadQueue getInstance() {
        return INSTANCE;
    }

    public synchronized int size() {
        return pending.size();
    }

    public synchronized void enqueue(PendingLoad load) {
        pending.add(load);
    }
}
