/*
 * Continuation for a suspending await on its owner. On resume it stores the value, sets the
 * label's top bit, and calls owner.await again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
  public int label;
  public Object resumeValue;
  public final ChannelHolder owner;
  public ChannelHolder result;

  public SuspendContinuation(ChannelHolder owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object resumeValue) {
    this.resumeValue = resumeValue;
    // flag the continuation as resumed
    this.label |= 0x80000000;
    return this.owner.await(this);
  }
}
