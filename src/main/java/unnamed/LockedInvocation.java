/*
 * Action that moves a BandwidthMonitor to the given StreamState2 while holding the monitor's lock,
 * then returns UnitValue.INSTANCE. Kind 0 and every other kind do the same.
 */
package unnamed;

public final class LockedInvocation implements ActionCompletion {

  public final int kind;
  public final BandwidthMonitor owner;
  public final StreamState2 request;

  public LockedInvocation(BandwidthMonitor owner, StreamState2 request, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.request = request;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      default:
        BandwidthMonitor monitor = owner;
        StreamState2 state = request;
        Object lockObj = monitor.lock;
        // Holding monitor.lock serializes this transition with any other code that synchronizes on
        // the same lock object.
        synchronized (lockObj) {
          monitor.transitionTo(state);
          return UnitValue.INSTANCE;
        }
      case 0:
        monitor = owner;
        state = request;
        lockObj = monitor.lock;
        synchronized (lockObj) {
          monitor.transitionTo(state);
          return UnitValue.INSTANCE;
        }
    }
  }
}
