package unnamed;

/** Base of the coroutine exception handlers (a CoroutineContext element); declares nothing. */
public interface BaseHandler {
}
