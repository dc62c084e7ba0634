package unnamed;

/**
 * A no-argument action (kotlin Function0, bx1 as R8 names it). Its implementations write the body
 * either as invoke() or as run(); each hands on to the other, so every implementation overrides one.
 * b() hands on to invoke(), so code that casts the action to bx1 calls the same body.
 */
public interface ActionCompletion extends bx1 {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return invoke();
    }

    @Override
    default Object b() {
        return invoke();
    }
}
