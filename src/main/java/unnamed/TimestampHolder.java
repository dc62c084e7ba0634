package unnamed;

/** Keeps the time of the last change. */
public interface TimestampHolder {
    void setTime(long millis);
}
