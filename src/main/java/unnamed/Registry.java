package unnamed;

/** A registry that registrants are added to. */
public interface Registry {
    /** androidx.core's FontRequestWorker.LOCK, guarding pending. */
    Object lock = new Object();

    /** androidx.core's FontRequestWorker.PENDING_REPLIES: the receivers waiting for a request, by key. */
    ReplyMap pending = new ReplyMap();

    void register(Registrant registrant);
}
