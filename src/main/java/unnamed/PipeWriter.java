/*
 * Pushes bytes into a pipe descriptor and coordinates cancel, finish and close across threads. One
 * ReentrantLock guards the flags, and its condition wakes awaitFinish whenever finish runs. write
 * loops until every byte is out, polling the pipe and an error descriptor when a write makes no
 * progress. It returns null on success, or a result for cancellation, a broken pipe or an I/O
 * error. cancel sets the flag, wakes a blocked poll through the control descriptor, then waits for
 * or records the finish before closing the pipe.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructPollfd;

import java.io.IOException;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class PipeWriter {

    private static final PipeWriterCompanion Companion = new PipeWriterCompanion();

    public final RingBuffer relay;

    public final FdWriter pipe;

    public final byte[] buffer;

    public final ReentrantLock lock;

    public final Condition condition;

    /**
     * Read outside the lock by finish, hence volatile; it receives the terminal result once.
     */
    public volatile kotlin.jvm.functions.Function1<WriteResult, ?> listener;

    public volatile FlushListener flushListener;

    public boolean writing;

    public boolean flushing;

    public boolean finished;

    public boolean closed;

    public boolean cancelled;

    public WriteResult terminalState;

    public Thread writerThread;

    public PipeWriter(RingBuffer relay, FdWriter pipe, byte[] buffer) {
        super();
        this.relay = relay;
        this.pipe = pipe;
        this.buffer = buffer;
        this.lock = new ReentrantLock();
        this.condition = this.lock.newCondition();
    }

    public final boolean isCancelled() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return this.cancelled;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Every call sets finished and wakes waiters, but only the first stores its result and invokes
     * the listener, which runs after the lock is released.
     */
    public final void finish(WriteResult terminalState2) {
        ReentrantLock lock = this.lock;
        boolean wasFinished;
        lock.lock();
        try {
            wasFinished = this.finished;
            this.finished = true;
            if (this.terminalState == null) {
                this.terminalState = terminalState2;
            }
            this.condition.signalAll();
        } finally {
            lock.unlock();
        }
        if (!wasFinished) {
            kotlin.jvm.functions.Function1<WriteResult, ?> onFinish = this.listener;
            if (onFinish != null) {
                onFinish.invoke(terminalState2);
            }
        }
    }

    public final void signalFlush() {
        ReentrantLock lock = this.lock;
        boolean localFinished;
        lock.lock();
        try {
            localFinished = this.finished;
        } finally {
            lock.unlock();
        }
        if (localFinished) {
            pipe.closeSecondary();
        }
    }

    public final void close(WriteResult terminalState2) {
        boolean localFlushing;
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            localFlushing = this.flushing;
        } finally {
            lock.unlock();
        }
        // A broken pipe always finishes the relay; a cancellation does so only when no flush is in
        // progress.
        if (terminalState2.equals(BrokenPipeResult.INSTANCE) || (terminalState2.equals(CancelledResult.INSTANCE) && !localFlushing)) {
            relay.finish();
        }
        // Order matters: close the primary end, record the result and wake waiters, then
        // signalFlush, which closes the secondary end only because finish has just set finished.
        pipe.closePrimary();
        finish(terminalState2);
        signalFlush();
    }

    public final void start() {
        ReentrantLock lock = this.lock;
        Thread thread;
        lock.lock();
        try {
            // A second start, or a start after cancel, does nothing; the new thread starts outside
            // the lock.
            if (this.writerThread != null || this.cancelled) {
                return;
            }
            thread = new Thread(new PipeWriterTask(this), "com.example.relay.pipe-writer");
            this.writerThread = thread;
        } finally {
            lock.unlock();
        }
        thread.start();
    }

    public final void cancel(long timeoutMs) {
        try {
            ReentrantLock lock = this.lock;
            boolean alreadyCancelled;
            boolean localHasThread;
            lock.lock();
            try {
                alreadyCancelled = this.cancelled;
                this.cancelled = true;
                localHasThread = this.writerThread != null;
            } finally {
                lock.unlock();
            }
            // A repeat cancel only waits, for up to timeoutMs, and skips the wake-up and closing
            // steps.
            if (alreadyCancelled) {
                awaitFinish(timeoutMs);
                return;
            }
            FdWriter fdWriter = this.pipe;
            try {
                // wakes a writer blocked in poll
                Os.write(fdWriter.ctrlFd, new byte[]{1}, 0, 1);
            } catch (ErrnoException e) {
            }
            relay.finish();
            // With a writer thread, its finish is awaited for up to timeoutMs; with none, the
            // cancellation is recorded directly.
            if (localHasThread) {
                awaitFinish(timeoutMs);
            } else {
                finish(CancelledResult.INSTANCE);
            }
            pipe.closePrimary();
            signalFlush();
        } catch (Throwable t) {
            // InterruptedException from awaitFinish and any other throwable escape unchanged, with
            // no checked declaration.
            throw sneakyThrow(t);
        }
    }

    public final void awaitFinish(long timeoutMs) throws InterruptedException {
        ReentrantLock lock = this.lock;
        lock.lock();
        // timeoutMs 500 gives 500,000,000 ns. awaitNanos returns the time left, so spurious
        // wake-ups do not extend the total wait, and a timeout of 0 or less returns at once.
        long remainingNanos = timeoutMs * 1000000L;
        try {
            while (!this.finished && remainingNanos > 0L) {
                remainingNanos = this.condition.awaitNanos(remainingNanos);
            }
        } finally {
            lock.unlock();
        }
    }

    public final WriteResult write(byte[] src, int length) {
        PollResult readerClosed = PollResult.READER_CLOSED;
        int offset = 0;
        while (offset < length) {
            if (isCancelled()) {
                return CancelledResult.INSTANCE;
            }
            int bytesWritten;
            try {
                bytesWritten = this.pipe.writeBytes(src, offset, length - offset);
            } catch (PipeException e) {
                // PipeException maps to the broken-pipe result; any other IOException becomes an
                // error carrying its message, or the class name when the message is null.
                return BrokenPipeResult.INSTANCE;
            } catch (IOException e2) {
                String message = e2.getMessage();
                if (message == null) {
                    message = e2.getClass().getSimpleName();
                }
                return new ErrorResult(message);
            }
            if (bytesWritten > 0) {
                offset += bytesWritten;
                ReentrantLock lock = this.lock;
                lock.lock();
                lock.unlock();
                FlushListener listener2 = this.flushListener;
                if (listener2 != null) {
                    listener2.onFlush();
                }
                continue;
            }
            // nothing written: wait until the pipe is writable, the reader is gone or the write is cancelled
            StructPollfd[] fds = new StructPollfd[2];
            StructPollfd pipeFd = new StructPollfd();
            pipeFd.fd = this.pipe.writeFd;
            pipeFd.events = (short) OsConstants.POLLOUT;
            fds[0] = pipeFd;
            StructPollfd errFd = new StructPollfd();
            errFd.fd = this.pipe.errFd;
            errFd.events = (short) OsConstants.POLLIN;
            fds[1] = errFd;
            PollResult poll;
            while (true) {
                try {
                    // Timeout -1 blocks until an event arrives; EINTR retries the poll, and any
                    // other errno counts as a closed reader.
                    Os.poll(fds, -1);
                } catch (ErrnoException e) {
                    if (e.errno == OsConstants.EINTR) {
                        continue;
                    }
                    poll = readerClosed;
                    break;
                }
                // Events on the error descriptor are checked before pipe events, so a cancel
                // wake-up wins even if the pipe is also writable.
                if (fds[1].revents != 0) {
                    poll = PollResult.CANCELLED;
                    break;
                }
                short pipeEvents = fds[0].revents;
                if (((OsConstants.POLLERR | OsConstants.POLLHUP | OsConstants.POLLNVAL) & pipeEvents) != 0) {
                    poll = readerClosed;
                    break;
                }
                if ((pipeEvents & OsConstants.POLLOUT) != 0) {
                    poll = PollResult.WRITABLE;
                    break;
                }
            }
            // Ordinal 0 goes back to retry the write, 1 returns the cancelled result, and 2
            // returns the broken-pipe result.
            int ordinal = poll.ordinal();
            if (ordinal == 0) {
                continue;
            }
            if (ordinal == 1) {
                return CancelledResult.INSTANCE;
            }
            if (ordinal == 2) {
                return BrokenPipeResult.INSTANCE;
            }
            Preconditions.unreachable();
            return null;
        }
        // null means all length bytes were written; a length of 0 returns null at once.
        return null;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
