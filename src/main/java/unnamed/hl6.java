package unnamed;

/** PathFillType's values as ints: a the non-zero rule. */
public final class hl6 {
    public static final int a = 0;

    private hl6() {
    }
}
