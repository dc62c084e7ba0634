package unnamed;

/** WorkDatabase's open-helper factory lambda (kind 28, over the context), R8-merged; its create is not called here. */
public final class o6 implements rs5 {
    public final int kind;
    public final Object argument;

    public o6(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }
}
