package unnamed;

/** What ConnectionPool2.acquire gives: a reserved slot (PendingResult) or the modes holding all of them (ReadyResult). */
public abstract class AcquireResult {}
