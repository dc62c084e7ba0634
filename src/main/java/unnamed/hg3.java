/*
 * Ten fixed migration instances, each storing one step from a start to an end version through gg3.
 * The private constructor keeps these the only ones.
 */
package unnamed;

/** WorkDatabase's fixed migrations (Migration_1_2 … Migration_16_17), R8-merged; their steps are not called here. */
public final class hg3 extends gg3 {
    public static final hg3 h = new hg3(1, 2);
    public static final hg3 i = new hg3(3, 4);
    public static final hg3 j = new hg3(4, 5);
    public static final hg3 k = new hg3(6, 7);
    public static final hg3 l = new hg3(7, 8);
    public static final hg3 m = new hg3(8, 9);
    public static final hg3 d = new hg3(11, 12);
    public static final hg3 e = new hg3(12, 13);
    public static final hg3 f = new hg3(15, 16);
    public static final hg3 g = new hg3(16, 17);

    /**
     * For example, h carries a = 1 and b = 2.
     */
    private hg3(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
