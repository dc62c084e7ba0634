package unnamed;

/** Compose's TextForegroundStyle under its R8 name: alpha ([a]), colour ([b]) and brush ([c]). */
public interface l76 {
    float a();

    long b();

    t20 c();
}
