package unnamed;

/**
 * A no-argument action (kotlin Function0, bx1 as R8 names it). Its implementations write the body
 * under one of several names (invoke, run, execute, now, get, invokeSuspend); the defaults hand on around a ring, so
 * calling any name reaches the one an implementation overrides. b() hands on to invoke(), so code
 * that casts the action to bx1 calls the same body.
 */
public interface ActionCompletion extends bx1 {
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
        return get();
    }

    default Object get() {
        return provideDefault();
    }

    /** The call under the name LocalDefaultProvider uses (a CompositionLocal's default). */
    default Object provideDefault() {
        return invokeSuspend();
    }

    default Object invokeSuspend() {
        return call();
    }

    /** The call under the name PageLoadTask uses. */
    default Object call() {
        return invoke();
    }

    /** The call under the name FlagApplier uses. */
    default Object evaluate() {
        return invoke();
    }

    /** The call under the name AnimationDefaults.OnValueChanged uses. */
    default Object onChange() {
        return invoke();
    }

    /** The call under the name ActionCoroutine uses. */
    default Object complete() {
        return invoke();
    }

    @Override
    default Object b() {
        return invoke();
    }

}
