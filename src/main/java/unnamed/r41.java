package unnamed;

/** FrameworkSQLiteOpenHelperFactory under its R8 name (kind 0), R8-merged; its create is not called here. */
public final class r41 implements rs5 {
    public final int kind;

    public r41(int kind) {
        this.kind = kind;
    }
}
