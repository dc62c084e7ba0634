package unnamed;

/** kotlinx's CoroutineExceptionHandler under its R8 name: handles an exception that a coroutine in the context threw. */
public interface hq0 {
    void q(eq0 context, Throwable exception) throws Throwable;
}
