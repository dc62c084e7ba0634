package unnamed;

/** The NavHost's state as FileSyncCoroutine case 2 reads it: the session's entry, a state read by value(). */
public final class SessionHolder2 {
    public Session session;

    public static final class Session {
        public Entry entry;
    }

    public interface Entry {
        Object value();
    }
}
