/*
 * Wraps file descriptors for writing. The constructor keeps its own duplicate of a library
 * descriptor and closes the original. writeBytes writes to writeFd and turns errno results into a
 * return value or an exception. Three close methods release writeFd, the errFd and ctrlFd pair,
 * and the duplicate. Each close runs at most once: a flag is checked and set under lock, the
 * system close happens outside the lock, and any error is dropped.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.FileDescriptor;
import java.io.IOException;

public final class FdWriter {
    public final FileDescriptor writeFd;
    public final FileDescriptor errFd;
    public final FileDescriptor ctrlFd;
    public final Object lock;
    /**
     * Close-once flags, read and written only inside synchronized(lock).
     */
    public boolean primaryClosed;
    public boolean secondaryClosed;
    public boolean dupClosed;
    /**
     * Raw descriptor number this object owns after detachFd; only closeDup releases it, by
     * adopting it again into a ParcelFileDescriptor.
     */
    public final int dupFd;

    public FdWriter(FileDescriptor libraryFd, FileDescriptor writeFd,
            FileDescriptor errFd, FileDescriptor ctrlFd) throws ErrnoException, IOException {
        this.writeFd = writeFd;
        this.errFd = errFd;
        this.ctrlFd = ctrlFd;
        this.lock = new Object();
        // libraryFd is closed right after the dup, so callers must not use it once construction
        // returns.
        this.dupFd = ParcelFileDescriptor.dup(libraryFd).detachFd();
        Os.close(libraryFd);
    }

    public final void closePrimary() {
        synchronized (this.lock) {
            if (this.primaryClosed) {
                return;
            }
            this.primaryClosed = true;
        }
        try {
            Os.close(this.writeFd);
        } catch (Throwable ignored) {
        }
    }

    public final void closeSecondary() {
        synchronized (this.lock) {
            if (this.secondaryClosed) {
                return;
            }
            this.secondaryClosed = true;
        }
        try {
            Os.close(this.errFd);
        } catch (Throwable ignored) {
        }
        try {
            Os.close(this.ctrlFd);
        } catch (Throwable ignored) {
        }
    }

    public final void closeDup() {
        synchronized (this.lock) {
            if (this.dupClosed) {
                return;
            }
            this.dupClosed = true;
        }
        try {
            ParcelFileDescriptor.adoptFd(this.dupFd).close();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns the byte count from Os.write, which may be less than length, or -1 when the write
     * would block (EAGAIN). EINTR loops and retries the same write, EPIPE becomes PipeException,
     * and any other errno becomes an IOException that carries the errno.
     */
    public final int writeBytes(byte[] data, int offset, int length) throws IOException {
        data.getClass();
        while (true) {
            try {
                return (int) Os.write(this.writeFd, data, offset, length);
            } catch (ErrnoException error) {
                if (error.errno == OsConstants.EAGAIN) {
                    return -1;
                }
                if (error.errno != OsConstants.EINTR) {
                    if (error.errno == OsConstants.EPIPE) {
                        throw new PipeException("Leser geschlossen (EPIPE)");
                    }
                    throw new IOException("write: " + Os.strerror(error.errno) + " (errno " + error.errno + ")", error);
                }
            }
        }
    }
}
