/*
 * Static helpers sharing four cached Boolean fields and one empty stack-trace array: a
 * device-feature check that asks PackageManager only once per feature, a padding-length check, a
 * recursive delete that reports the first failure after trying every child, a
 * descriptor-unwrapping walk, and an unchecked rethrow. No call order is needed; the caches fill
 * on first use.
 */
package unnamed;

import android.content.pm.PackageManager;
import java.io.FileNotFoundException;
import java.io.IOException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import android.content.Context;
import android.os.Build;
import java.util.List;

/**
 * Library copies (held out, see README), R8-merged into FieldElement2: play-services DeviceProperties
 * (watch check), OkHttp Http2Reader padding, okio deleteRecursively, kotlinx.serialization descriptor
 * unwrapping and an empty stack trace. The build uses the real libraries.
 */
public final class OtherLibraryCopies {
    static {
        EMPTY_STACK = new StackTraceElement[0];
    }
    public static Boolean hasWatchFeature;
    public static Boolean hasCnGoogleFeature;
    public static Boolean cachedFlag;
    public static Boolean cachedFlagAlt;
    public static final StackTraceElement[] EMPTY_STACK;

    /**
     * True only when the "cn.google" feature is present and SDK is 30 or later; each feature
     * lookup is stored in its static field, so later calls skip PackageManager.
     */
    public static boolean isWatchDevice(final Context context) {
        final PackageManager pm = context.getPackageManager();
        if (hasWatchFeature == null) {
            hasWatchFeature = pm.hasSystemFeature("android.hardware.type.watch");
        }
        Boolean cn = hasCnGoogleFeature;
        if (cn == null) {
            cn = context.getPackageManager().hasSystemFeature("cn.google");
            hasCnGoogleFeature = cn;
        }
        return cn && Build.VERSION.SDK_INT >= 30;
    }

    public static int checkPadding(int remaining, final int flags, final int offset) {
        // With flag bit 8 set, one byte of the remaining length is taken first. Example: remaining
        // 10, flags 8, offset 4 gives 9 - 4 = 5.
        if ((flags & 8) != 0) {
            --remaining;
        }
        if (offset <= remaining) {
            return remaining - offset;
        }
        // Padding longer than what remains passes the message to ov1.h, and 0 is returned if that
        // call returns.
        ov1.h(jf0.e(offset, remaining, "PROTOCOL_ERROR padding ", " > remaining length "));
        return 0;
    }

    public static final void deleteRecursively(final co1 fileSystem, final d34 path) {
        try {
            List children;
            try {
                // A FileNotFoundException from this listing ends the call quietly; other
                // exceptions propagate.
                children = fileSystem.g(path);
            } catch (final Exception e) {
                if (e instanceof FileNotFoundException) {
                    return;
                }
                throw e;
            }
            IOException firstError = null;
            for (final d34 child : (List<d34>) children) {
                try {
                    if (fileSystem.h(child).c) {
                        deleteRecursively(fileSystem, child);
                    }
                    fileSystem.d(child);
                } catch (final Exception e) {
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    // Only the first IOException is kept, and the loop goes on through every
                    // child; any other exception stops it at once.
                    if (firstError == null) {
                        firstError = (IOException) e;
                    }
                }
            }
            if (firstError != null) {
                throw firstError;
            }
        } catch (final Throwable undeclared) {
            // Rethrows without wrapping, so checked IOExceptions reach callers unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    public static final id0 unwrapSerialDescriptor(final SerialDescriptor serialDescriptor) {
        if (serialDescriptor instanceof yn0) {
            return null;
        }
        if (serialDescriptor instanceof ie5) {
            // Recurses through nested ie5 wrappers via field a.
            return unwrapSerialDescriptor(((ie5) serialDescriptor).a);
        }
        return null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast lets any Throwable be thrown as is; the return type lets callers
        // write throw.
        throw (T) thrown;
    }
}
