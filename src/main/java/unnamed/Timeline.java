package unnamed;

/**
 * Adds a total duration, a value lookup by time and a size to SeekMap.
 */
public interface Timeline extends SeekMap {
    long getDurationMillis();

    long valueAt(long time);

    int getSize();
}
