/*
 * Replaces Libcore.os with a HostOs that wraps the previous Os. pipe2 makes a native pipe and
 * records both ends in OWN. The overrides send calls on recorded descriptors to the native
 * functions and all others to the wrapped Os. Natives return a negative errno on failure, which
 * check turns into an ErrnoException, and uninstall puts the wrapped Os back.
 */
package stubs.os;

import android.system.ErrnoException;
import android.system.StructPollfd;

import java.io.FileDescriptor;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import libcore.io.ForwardingOs;
import libcore.io.Libcore;

/**
 * Stand-in for Android's Os on the JVM host (Robolectric leaves its natives empty): pipes made
 * here are real descriptors (stubs/os/host_os.c), so the app's relay can hand one to the mpv
 * stand-in as fd://N. Calls on other descriptors go on to the Os it replaced.
 */
public final class HostOs extends ForwardingOs {
    static {
        // Runs once when the class loads, so the natives are bound before any call; a missing
        // library fails here.
        System.loadLibrary("hostos");
    }

    /** The descriptors made here; only these are handled here. */
    static final Set<FileDescriptor> OWN = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    private final libcore.io.Os previous;

    private HostOs(libcore.io.Os os) {
        super(os);
        previous = os;
    }

    /** Puts the host's Os in place of Robolectric's until [uninstall]. */
    public static void install() {
        // Each call wraps the current Os again, and each uninstall removes one layer, so calls
        // should come in pairs.
        Libcore.os = new HostOs(Libcore.os);
    }

    public static boolean installed() {
        return Libcore.os instanceof HostOs;
    }

    public static void uninstall() {
        if (Libcore.os instanceof HostOs) {
            Libcore.os = ((HostOs) Libcore.os).previous;
        }
    }

    /**
     * From pipe to close, a negative result is the negated errno, as check expects.
     */
    static native int pipe(int[] out);
    static native int fcntl(int fd, int cmd, int arg);
    static native int write(int fd, byte[] b, int off, int len);
    static native int poll(int[] fds, int[] events, int timeout);
    static native int dup(int fd);
    static native int close(int fd);
    static native String errorText(int errnum);
    static native int number(FileDescriptor fd);
    static native FileDescriptor descriptor(int n);

    static boolean owns(FileDescriptor fd) {
        return fd != null && OWN.contains(fd);
    }

    /**
     * Wraps the native number in a FileDescriptor and records that object, so only this exact
     * object counts as owned.
     */
    static FileDescriptor own(int n) {
        FileDescriptor fd = descriptor(n);
        OWN.add(fd);
        return fd;
    }

    private static int check(String call, int r) throws ErrnoException {
        if (r < 0) {
            // The sign is flipped back: a result of -9 raises an ErrnoException with errno 9.
            throw new ErrnoException(call, -r);
        }
        return r;
    }

    @Override
    public FileDescriptor[] pipe2(int flags) throws ErrnoException {
        int[] fds = new int[2];
        check("pipe2", pipe(fds));
        return new FileDescriptor[] {own(fds[0]), own(fds[1])};
    }

    @Override
    public int fcntlInt(FileDescriptor fd, int cmd, int arg) throws ErrnoException {
        return owns(fd) ? check("fcntl", fcntl(number(fd), cmd, arg)) : super.fcntlInt(fd, cmd, arg);
    }

    @Override
    public int fcntlVoid(FileDescriptor fd, int cmd) throws ErrnoException {
        return owns(fd) ? check("fcntl", fcntl(number(fd), cmd, 0)) : super.fcntlVoid(fd, cmd);
    }

    @Override
    public int write(FileDescriptor fd, byte[] bytes, int off, int len) throws ErrnoException, java.io.InterruptedIOException {
        return owns(fd) ? check("write", write(number(fd), bytes, off, len)) : super.write(fd, bytes, off, len);
    }

    @Override
    public int poll(StructPollfd[] fds, int timeoutMs) throws ErrnoException {
        // A single descriptor not made here sends the whole array to the wrapped Os, so mixed
        // arrays are not split.
        int[] numbers = new int[fds.length];
        int[] events = new int[fds.length];
        for (int i = 0; i < fds.length; i++) {
            if (!owns(fds[i].fd)) {
                return super.poll(fds, timeoutMs);
            }
            numbers[i] = number(fds[i].fd);
            events[i] = fds[i].events;
        }
        int r = check("poll", poll(numbers, events, timeoutMs));
        for (int i = 0; i < fds.length; i++) {
            // The native call writes each descriptor's returned events back into events.
            fds[i].revents = (short) events[i];
        }
        return r;
    }

    @Override
    public void close(FileDescriptor fd) throws ErrnoException {
        // remove is true only for a recorded descriptor, so it is closed natively once and then
        // forgotten; a later close of the same object goes to the wrapped Os.
        if (OWN.remove(fd)) {
            check("close", close(number(fd)));
        } else {
            super.close(fd);
        }
    }

    @Override
    public String strerror(int errnum) {
        // Every errno is described by the host's native text, whichever descriptor it came from.
        return errorText(errnum);
    }
}
