package unnamed;

/** okio's Timeout: no deadline and no timeout until one is set. */
public class TimeoutImpl {
}
