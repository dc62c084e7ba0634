/*
 * Shadows ParcelFileDescriptor so that one wrapping a HostOs pipe end keeps its native number in
 * hostFd. dup, adoptFd, detachFd and close act on that number and leave every other descriptor to
 * Robolectric, and hostFd stays -1 for descriptors Robolectric handles.
 */
package stubs.os;

import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowParcelFileDescriptor;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric's ParcelFileDescriptor, plus real duplicates of the descriptors HostOs made (its
 * dup copies a file, which a pipe is not): dup, adoptFd, detachFd and close on those.
 */
@Implements(ParcelFileDescriptor.class)
public class HostParcelFileDescriptor extends ShadowParcelFileDescriptor {
    @RealObject private ParcelFileDescriptor real;
    private int hostFd = -1;

    @Implementation
    protected static ParcelFileDescriptor dup(FileDescriptor fd) throws IOException {
        if (!HostOs.owns(fd)) {
            return ShadowParcelFileDescriptor.dup(fd);
        }
        // The native dup returns a new number or a negated errno.
        int copy = HostOs.dup(HostOs.number(fd));
        if (copy < 0) {
            throw new IOException("dup: " + HostOs.errorText(-copy));
        }
        // The copy is adopted, so the new ParcelFileDescriptor owns it and closes it apart from
        // the original.
        return adoptFd(copy);
    }

    @Implementation
    protected static ParcelFileDescriptor adoptFd(int fd) {
        if (!HostOs.installed()) {
            // Without HostOs in place, the real adoptFd runs instead of this one.
            return Shadow.directlyOn(ParcelFileDescriptor.class, "adoptFd", ClassParameter.from(int.class, fd));
        }
        ParcelFileDescriptor pfd = ReflectionHelpers.callConstructor(ParcelFileDescriptor.class,
                ClassParameter.from(FileDescriptor.class, HostOs.descriptor(fd)));
        ((HostParcelFileDescriptor) Shadow.extract(pfd)).hostFd = fd;
        return pfd;
    }

    @Implementation
    protected int detachFd() {
        if (hostFd < 0) {
            return Shadow.directlyOn(real, ParcelFileDescriptor.class, "detachFd");
        }
        int fd = hostFd;
        // After detaching, the caller owns the number and close no longer touches it.
        hostFd = -1;
        return fd;
    }

    @Implementation
    @Override
    protected void close() throws IOException {
        if (hostFd >= 0) {
            HostOs.close(hostFd);
            // Reset, so a second close goes to Robolectric's close instead of closing the number
            // again.
            hostFd = -1;
        } else {
            super.close();
        }
    }
}
