package unnamed;

import java.util.concurrent.ThreadFactory;

/** Thread factory of the playback journal (kind 0): one daemon thread named neverlag-journal. */
public final class JournalThreadFactory implements ThreadFactory {
    public final int kind;

    public JournalThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "neverlag-journal");
        // The journal must not keep the process alive.
        thread.setDaemon(true);
        return thread;
    }
}
