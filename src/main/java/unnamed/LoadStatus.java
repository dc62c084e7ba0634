package unnamed;

/** The status a loader publishes once it has finished (PlayerActionLambda case 11). */
public interface LoadStatus {
}
