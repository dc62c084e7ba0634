package unnamed;

/**
 * play-services' DialogRedirect (R8 name): the action a resolution dialog's button runs. Only the
 * member the copies override.
 */
public abstract class a27 {
    // redirect
    public abstract void a();
}
