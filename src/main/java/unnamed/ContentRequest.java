package unnamed;

/**
 * Captures every argument of ContentScreen.render so invoke can repeat the call; field order
 * follows that parameter list.
 */
public final class ContentRequest implements BinaryFunction {
    public final String tag;
    public final Transform listener;
    public final ViewModifier repository;
    public final boolean enabled;
    public final Session3 options;
    public final DataStore store;
    public final SourceHandle source;
    public final boolean verbose;
    public final int retryCount;
    public final int timeoutMillis;
    public final Factory policy;
    public final Transform handler;
    public final FilterSpec filter;
    public final Style sorter;
    public final Listener2 reporter;
    public final int flags;
    public final int mode;
    public final int limit;

    public ContentRequest(String tag, Transform listener, ViewModifier repository, boolean enabled, Session3 options, DataStore store, SourceHandle source, boolean verbose, int retryCount, int timeoutMillis, Factory policy, Transform handler, FilterSpec filter, Style sorter, Listener2 reporter, int flags, int mode, int limit) {
        this.tag = tag;
        this.listener = listener;
        this.repository = repository;
        this.enabled = enabled;
        this.options = options;
        this.store = store;
        this.source = source;
        this.verbose = verbose;
        this.retryCount = retryCount;
        this.timeoutMillis = timeoutMillis;
        this.policy = policy;
        this.handler = handler;
        this.filter = filter;
        this.sorter = sorter;
        this.reporter = reporter;
        this.flags = flags;
        this.mode = mode;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer uiComposer = (UiComposer)composer;
        ((Integer)changed).getClass();
        // Bit 0 is forced on in flags before spreading; mode is spread unchanged.
        int changedFlags = AppUtils2.spreadBits(this.flags | 1);
        int changedMode = AppUtils2.spreadBits(this.mode);
        ContentScreen.render(this.tag, this.listener, this.repository, this.enabled, this.options, this.store, this.source, this.verbose, this.retryCount, this.timeoutMillis, this.policy, this.handler, this.filter, this.sorter, this.reporter, uiComposer, changedFlags, changedMode, this.limit);
        return UnitValue.INSTANCE;
    }
}
