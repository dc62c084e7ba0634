/*
 * A callback whose single method receives the Throwable behind a failure.
 */
package unnamed;

public interface FailureListener extends StateMarker {
    void onFailure(Throwable t);
}
