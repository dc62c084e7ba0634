/*
 * Handles a coroutine failure by first calling sq.X with the exception and an o9 built from scope
 * and contextHolder. It then hands the exception to the handler stored under p05.S1, its own key,
 * or rethrows it when none exists.
 */
package unnamed;

public final class CoroutineExceptionHandlerImpl extends y1 implements hq0 {
    public final kk0 scope;
    public final zx4 contextHolder;

    public CoroutineExceptionHandlerImpl(kk0 scope, zx4 contextHolder) {
        super(p05.S1);
        this.scope = scope;
        this.contextHolder = contextHolder;
    }

    @Override
    public final void q(eq0 context, Throwable exception) throws Throwable {
        zx4 contextHolder = this.contextHolder;
        sq.X(exception, new o9(10, this.scope, contextHolder));
        hq0 parentHandler = (hq0) contextHolder.c.p(p05.S1);
        if (parentHandler == null) {
            throw exception;
        }
        parentHandler.q(context, exception);
    }
}
