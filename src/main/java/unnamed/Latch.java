package unnamed;

public final class Latch {

    public final HandlerFactory clock;
    public boolean opened;

    public Latch() {
        this(HandlerFactory.instance);
    }

    public Latch(HandlerFactory clock) {
        this.clock = clock;
    }

    /**
     * Blocks the current thread until the latch is opened.
     */
    public synchronized void await() {
        boolean interrupted = false;
        // The loop re-checks opened after every wakeup, including spurious ones.
        while (!opened) {
            try {
                wait();
            } catch (InterruptedException ignored) {
                // Remember the interruption and keep waiting
                interrupted = true;
            }
        }

        if (interrupted) {
            // Restores the interrupt status so that callers can still see it.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Opens the latch, releasing all waiting threads.
     * @return true if the latch was closed and is now open.
     */
    public boolean open() {
        synchronized (this) {
            if (!opened) {
                opened = true;
                notifyAll();
                return true;
            }
            return false;
        }
    }
}
