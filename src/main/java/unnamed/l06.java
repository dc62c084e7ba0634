package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/** Merged one-argument lambdas (R8 name); the case picks the body. */
public final class l06 implements Function1 {
    public final int caseIndex;

    public l06(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (caseIndex) {
            case 27:
                // Json for the update manifest: fields a newer server adds are ignored.
                ((JsonBuilder) arg).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("l06 case " + caseIndex);
        }
    }
}
