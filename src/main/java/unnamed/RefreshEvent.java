/*
 * Value type pairing a trigger with a PathEventType mode, with equality, hashing and text over
 * both fields.
 */
package unnamed;

public final class RefreshEvent extends DigestFactory {

  public final SessionState2 trigger;
  public final PathEventType mode;

  public RefreshEvent(SessionState2 trigger, PathEventType mode) {
    this.trigger = trigger;
    this.mode = mode;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof RefreshEvent) {
        RefreshEvent that = (RefreshEvent) other;
        // trigger uses equals and must be non-null; mode uses ==, so only the same mode instance
        // matches.
        return this.trigger.equals(that.trigger) &&
            this.mode == that.mode;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // The 31-multiplier combination covers the same two fields that equals checks, and both must
    // be non-null.
    int result = this.trigger.hashCode();
    return 31 * result + this.mode.hashCode();
  }

  @Override
  public final String toString() {
    return "Refresh(trigger=" + this.trigger + ", mode=" + this.mode + ")";
  }
}
