package unnamed;

/** A list RefTracker adds remembered holders to, under the names the change-list operations call it by. */
public interface EntrySink {
    void register(IndexedEntry entry);

    void track(IndexedEntry entry);

    void clean(IndexedEntry entry);

    void a(IndexedEntry entry);

    void c(IndexedEntry entry);
}
