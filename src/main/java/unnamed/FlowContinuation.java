/*
 * Suspension frame for PlaybackEngine.awaitPlayback. On resume it stores the incoming result, sets
 * the sign bit of resumeLabel to mark the frame as resumed, and re-enters awaitPlayback with
 * itself.
 */
package unnamed;

public final class FlowContinuation extends ContinuationImpl {
   public Object result;
   public final PlaybackEngine owner;
   public int resumeLabel;

   public FlowContinuation(PlaybackEngine owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.resumeLabel |= Integer.MIN_VALUE;
      Object result = this.owner.awaitPlayback(this);
      return result;
   }
}
