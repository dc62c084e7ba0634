package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/** Merged Json configuration lambdas (guessed name); the case picks the body. */
public final class JsonFactory implements Function1 {
    public final int caseIndex;

    public JsonFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (caseIndex) {
            case 22:
                // Json of the backup file: readable, and fields of a newer version do not stop
                // the version check from being reached.
                ((JsonBuilder) arg).setPrettyPrint(true);
                ((JsonBuilder) arg).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("JsonFactory case " + caseIndex);
        }
    }
}
