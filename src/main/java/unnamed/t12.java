package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.internal.StringOpsKt;

/**
 * R8 lambda class; the kind picks the body. Kind 22 renders one entry of a JSON object (kotlinx's
 * JsonObject.toString): the quoted key, ':' and the value.
 */
public final class t12 implements Function1 {
    public final int kind;

    public t12(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 22: {
                Map.Entry entry = (Map.Entry) value;
                StringBuilder sb = new StringBuilder();
                StringOpsKt.printQuoted(sb, (String) entry.getKey());
                sb.append(':');
                sb.append(entry.getValue());
                return sb.toString();
            }
            default:
                throw new IllegalStateException("no lambda of kind " + this.kind);
        }
    }
}
