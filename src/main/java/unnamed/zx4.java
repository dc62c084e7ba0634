package unnamed;

/** A holder (R8 name) of the coroutine context CoroutineExceptionHandlerImpl looks its parent handler up in. */
public final class zx4 {
    public final eq0 c;

    public zx4(eq0 c) {
        this.c = c;
    }
}
