/*
 * Listener interface with two hooks, onStart and onStop, that take nothing and return nothing.
 */
package unnamed;

public interface PlaybackCallback {
    void onStart();

    void onStop();
}
