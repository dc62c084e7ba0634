/*
 * Six connection states, declared from shut down through to pending work.
 */
package unnamed;

public enum ConnectionState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
