/*
 * Reusable function object for Instant.now: INSTANCE0 describes that zero-argument static method,
 * and getNow reads the clock anew on every call.
 */
package unnamed;

import java.time.Instant;

public final class InstantNow extends MethodReferenceBase implements ActionCompletion {
    public static final InstantNow INSTANCE0 = new InstantNow(0, Instant.class, "now", "now()Ljava/time/Instant;", 0);

    @Override
    public final Object getNow() {
        return Instant.now();
    }

    public InstantNow(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
