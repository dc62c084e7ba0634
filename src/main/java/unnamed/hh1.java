package unnamed;

/** kotlin's EmptyCoroutineContext under the R8 name the coroutine copies compare with (`EmptyContext` under the other). */
public final class hh1 implements eq0 {
    public static final hh1 c = new hh1();

    private hh1() {
    }

    @Override
    public Object p(Object key) {
        return null;
    }

    @Override
    public Object get(Object operation, Object initial) {
        return initial;
    }
}
