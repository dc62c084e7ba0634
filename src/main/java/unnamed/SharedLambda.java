package unnamed;

import kotlin.jvm.functions.Function0;

/** R8's shared no-argument lambda class, by kind: 25 is a computed composition local's default provider, which must not be called. */
public final class SharedLambda implements Function0 {
    private final int kind;

    public SharedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 25:
                throw new IllegalStateException("Unexpected call to default provider");
            default:
                throw new IllegalArgumentException("SharedLambda kind " + kind);
        }
    }
}
