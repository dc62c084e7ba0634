package unnamed;

/**
 * Callback that receives a single ProgressInfo result.
 */
public interface Callback4 {
    void onResult(ProgressInfo result);
}
