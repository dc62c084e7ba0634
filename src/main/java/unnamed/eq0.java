package unnamed;

/** A coroutine context, under its R8 name, as the library copies type it. */
public interface eq0 extends CoroutineContext {
    /** get: the element of this context under key, or null. */
    Object p(Object key);
}
