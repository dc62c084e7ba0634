package unnamed;

/** kotlin's Continuation under its R8 name, as the state-machine frames receive their completion. */
public interface ho0 extends kotlin.coroutines.Continuation<Object> {
    /** Its context as the copies type it (hh1.c for kotlin's empty context; PlayerUtils' coroutine starts compare with it). */
    default eq0 f() {
        kotlin.coroutines.CoroutineContext context = getContext();
        return context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE ? hh1.c : new KotlinContextView(context);
    }
}
