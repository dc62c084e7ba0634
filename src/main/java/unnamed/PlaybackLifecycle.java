/*
 * Lifecycle contract with start, pause and release operations.
 */
package unnamed;

public interface PlaybackLifecycle {
    void pause();

    void release();

    void start();
}
