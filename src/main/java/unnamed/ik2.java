package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Holder (R8 name) for kotlinx.serialization plugin exceptions: only the members the code calls. */
public final class ik2 {
    private ik2() {}

    /** Throws MissingFieldException naming the required fields absent from seen. */
    public static void R(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
