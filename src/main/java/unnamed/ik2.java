package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** kotlinx.serialization plugin helpers under their R8 holder name: only the members the code calls. */
public final class ik2 {
    private ik2() {
    }

    /** Throws MissingFieldException naming the required fields whose bit is missing in seen. */
    public static void R(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
