/*
 * Callbacks for an animation's start, stop, release, timed updates, seeks and cancellation.
 */
package unnamed;

public interface AnimationListener {
    void onStart();

    void onStop();

    void onRelease();

    void onUpdate(long time, ErrorUtil details);

    void onSeek(long time);

    void onCancel();
}
