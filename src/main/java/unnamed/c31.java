package unnamed;

/** Compose's BuildDrawCacheParams under its R8 name (AppUtils' empty params): density, size, layout direction. */
public interface c31 {
    b31 b();

    /** The packed size. */
    long d();

    tq2 getLayoutDirection();
}
