/*
 * Creates two pipes and returns their four descriptors in an FdWriter, in the order inbound read,
 * inbound write, outbound read, outbound write. Every descriptor is marked close-on-exec, and all
 * but the inbound read end are made non-blocking. When a system call fails, the pipes opened so
 * far are closed and the error becomes an IOException carrying the strerror text.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The pipes between the relay and mpv (moved out of DeviceHelper). */
public final class RelayPipes {
    public static final FdWriter createPipePair() {
        try {
            FileDescriptor[] inbound;
            FileDescriptor[] outbound;
            try {
                inbound = Os.pipe();
                inbound.getClass();
            } catch (ErrnoException error) {
                // Nothing is open yet when the first pipe fails, so only the error is converted.
                throw new IOException(FormatUtils.concat("pipe: ", Os.strerror(error.errno)), error);
            }
            try {
                outbound = Os.pipe();
                outbound.getClass();
            } catch (ErrnoException error) {
                // The first pipe is already open, so both of its ends are closed, ignoring close
                // errors, before the failure is reported.
                try {
                    Os.close(inbound[0]);
                } catch (Throwable ignored) {
                }
                try {
                    Os.close(inbound[1]);
                } catch (Throwable ignored) {
                }
                throw new IOException(
                        FormatUtils.concat("pipe (cancel): ", Os.strerror(error.errno)), error);
            }
            // All four descriptors are collected so that each gets FD_CLOEXEC and none is
            // inherited by a process started through exec.
            try {
                ArrayList fds = new ArrayList(2);
                if (inbound.length > 0) {
                    fds.ensureCapacity(fds.size() + inbound.length);
                    Collections.addAll(fds, inbound);
                }
                if (outbound.length > 0) {
                    fds.ensureCapacity(fds.size() + outbound.length);
                    Collections.addAll(fds, outbound);
                }
                for (FileDescriptor fd : (List<FileDescriptor>) og2.b0(
                        fds.toArray(new FileDescriptor[fds.size()]))) {
                    int setFdCommand = OsConstants.F_SETFD;
                    int closeOnExecFlag = OsConstants.FD_CLOEXEC;
                    FcntlCalls.setCloseOnExec(fd);
                }
                // Os.pipe puts the read end at index 0, so inbound[0] is the one end left
                // blocking. The current flags are read first and OR-ed with O_NONBLOCK so that
                // other status flags are kept.
                for (FileDescriptor fd : (List<FileDescriptor>) og2.b0(
                        new FileDescriptor[] {inbound[1], outbound[0], outbound[1]})) {
                    int getFlagsCommand = OsConstants.F_GETFL;
                    int flags = FcntlCalls.getStatusFlags(fd);
                    int setFlagsCommand = OsConstants.F_SETFL;
                    FcntlCalls.setStatusFlags(fd, flags | OsConstants.O_NONBLOCK);
                }
            } catch (ErrnoException error) {
                // A failing fcntl leaves both pipes open, so all four ends are closed before the
                // IOException is thrown.
                ArrayList fds = new ArrayList(2);
                if (inbound.length > 0) {
                    fds.ensureCapacity(fds.size() + inbound.length);
                    Collections.addAll(fds, inbound);
                }
                if (outbound.length > 0) {
                    fds.ensureCapacity(fds.size() + outbound.length);
                    Collections.addAll(fds, outbound);
                }
                for (FileDescriptor fd : (List<FileDescriptor>) og2.b0(
                        fds.toArray(new FileDescriptor[fds.size()]))) {
                    try {
                        Os.close(fd);
                    } catch (Throwable ignored) {
                    }
                }
                throw new IOException(FormatUtils.concat("fcntl: ", Os.strerror(error.errno)), error);
            }
            return new FdWriter(inbound[0], inbound[1], outbound[0], outbound[1]);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
