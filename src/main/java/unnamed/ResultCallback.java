/*
 * Receives a ProgressInfo through its single onResult method.
 */
package unnamed;

public interface ResultCallback {
    void onResult(ProgressInfo info);
}
