/*
 * Describes a position with an offset and a settable PlaybackSpeed state; by default it never
 * reports itself finished.
 */
package unnamed;

public interface Cursor2 {
    long getOffset();

    PlaybackSpeed getState();

    default boolean isFinished() {
        return false;
    }

    void setState(PlaybackSpeed state);
}
