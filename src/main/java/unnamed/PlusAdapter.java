package unnamed;

public final class PlusAdapter extends cy1 implements rx1 {
    /**
     * One shared instance taking two int arguments.
     */
    public static final PlusAdapter INSTANCE = new PlusAdapter(2, Integer.TYPE, "plus", "plus(I)I", 0);

    @Override
    public final Object i(Object p1, Object p2) {
        int value1 = ((Number) p1).intValue();
        int value2 = ((Number) p2).intValue();
        // int addition wraps, so Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
        return Integer.valueOf(value1 + value2);
    }

    public PlusAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
