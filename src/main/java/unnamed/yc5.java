package unnamed;

/** R8 lambda of the app: kinds 3 to 8 are the series lists' item keys, the series' catalog id. */
public final class yc5 implements dx1 {
    public final int kind;

    public yc5(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object series) {
        return ((re5) series).a;
    }
}
