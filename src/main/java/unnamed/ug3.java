package unnamed;

/** What a tab's placeholder says: d that its content is still loading. */
public final class ug3 {
    public static final ug3 d = new ug3();

    private ug3() {
    }
}
