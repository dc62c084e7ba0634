package unnamed;

/** Keeps the entries of pending updates by key; installs, commits or aborts them. */
public abstract class Coordinator {
    public final LookupTable keys = new LookupTable(true);
    public final LookupTable entries = new LookupTable(true);

    public abstract void install(CallbackHolder2 entry, boolean immediate);

    public abstract UpdateResult commit(Object value);

    public abstract void abort(Object value);
}
