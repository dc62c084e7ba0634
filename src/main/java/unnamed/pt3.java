package unnamed;

/** The shared empty rk3. */
public final class pt3 {
    public static final rk3 a = new rk3();

    private pt3() {
    }
}
