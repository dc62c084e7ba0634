package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument action (kotlin Function0). Its implementations write the body either as
 * invoke() or as run(); each hands on to the other, so every implementation overrides one.
 */
public interface ActionCompletion extends Function0<Object> {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return invoke();
    }
}
