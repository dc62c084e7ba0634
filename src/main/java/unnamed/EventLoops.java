package unnamed;

/** kotlinx.coroutines ThreadLocalEventLoop: the current thread's event loop, made on first use. */
public final class EventLoops {
    private static final ThreadLocal<ck1> LOOP = ThreadLocal.withInitial(ck1::new);

    private EventLoops() {
    }

    public static ck1 current() {
        return LOOP.get();
    }
}
