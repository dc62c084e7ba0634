/*
 * Value object made of a name, optional extra bytes and a priority; equality and hashing compare
 * the extras by content, and toString shows them Base64-encoded.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {

    public final String name;

    /**
     * Compared and hashed by content through Arrays.equals and Arrays.hashCode; may be null, which
     * toString prints as empty text.
     */
    public final byte[] extras;
    public final PriorityLevel priority;

    /**
     * equals and hashCode call methods on name and priority, so both must be non-null, while
     * extras may be null.
     */
    public TransportContext(String name, byte[] extras, PriorityLevel priority) {
        this.name = name;
        this.extras = extras;
        this.priority = priority;
    }

    /**
     * Returns a new builder preset to PriorityLevel.DEFAULT, so callers that set no priority get
     * that value.
     */
    public static Canvas2 defaultBuilder() {
        Canvas2 builder = new Canvas2(4, false);
        builder.priority = PriorityLevel.DEFAULT;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportContext) {
            TransportContext transportContext = (TransportContext) obj;
            if (this.name.equals(transportContext.name)) {
                if (Arrays.equals(this.extras, transportContext.extras) && this.priority.equals(transportContext.priority)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds name, extras and priority using XOR and the multiplier 1000003, covering the same
        // fields equals compares.
        return this.priority.hashCode() ^ ((((this.name.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003);
    }

    @Override
    public final String toString() {
        byte[] extras = this.extras;
        // A null array and an empty one both print as empty text, even though equals tells them
        // apart.
        String encodedExtras = extras == null ? "" : Base64.encodeToString(extras, 2);
        StringBuilder sb = new StringBuilder("TransportContext(");
        sb.append(this.name);
        sb.append(", ");
        sb.append(this.priority);
        sb.append(", ");
        return Helpers.appendTwo(sb, encodedExtras, ")");
    }
}
