package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument action (kotlin Function0). Its implementations write the body under one of
 * several names (invoke, run, execute, now); the defaults hand on around a ring, so calling any
 * name reaches the one an implementation overrides.
 */
public interface ActionCompletion extends Function0<Object> {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return execute();
    }

    default Object execute() {
        return now();
    }

    default Object now() {
        return invoke();
    }
}
