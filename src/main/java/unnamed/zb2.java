package unnamed;

/** Guava's ImmutableList.copyOf (R8 holder). */
public final class zb2 {
    private zb2() {
    }

    public static BuilderFactory k(bt4 list) {
        return BuilderFactory.create(list);
    }
}
