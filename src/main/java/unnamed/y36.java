package unnamed;

/** OkHttp's concurrent Task under its R8 name: a named unit of work; a() runs it once and gives the delay before the next run, or -1. */
public abstract class y36 {
    public final String name;
    public final boolean cancelable;

    public y36(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long a();
}
