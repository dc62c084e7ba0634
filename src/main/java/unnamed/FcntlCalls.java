/*
 * Wraps android.system.Os fcntl calls: marking a descriptor close-on-exec and reading or replacing
 * its status flags; any ErrnoException reaches the caller.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.FileDescriptor;

/** The fcntl calls the relay's pipes need. */
public final class FcntlCalls {
    private FcntlCalls() {
    }

    public static void setCloseOnExec(FileDescriptor fd) throws ErrnoException {
        Os.fcntlInt(fd, OsConstants.F_SETFD, OsConstants.FD_CLOEXEC);
    }

    public static int getStatusFlags(FileDescriptor fd) throws ErrnoException {
        return Os.fcntlVoid(fd, OsConstants.F_GETFL);
    }

    public static void setStatusFlags(FileDescriptor fd, int flags) throws ErrnoException {
        // F_SETFL replaces the whole flag word, so to change one bit pass getStatusFlags' result
        // with that bit set or cleared.
        Os.fcntlInt(fd, OsConstants.F_SETFL, flags);
    }
}
