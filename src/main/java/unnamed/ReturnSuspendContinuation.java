/*
 * Suspension frame for ViewAttachScope.attach. On resume it stores the result, sets the sign bit
 * of resumeLabel to mark the frame as resumed, and re-invokes attach with a null first argument
 * and itself.
 */
package unnamed;

public final class ReturnSuspendContinuation extends ContinuationImpl {
   public Object result;
   public final ViewAttachScope owner;
   public int resumeLabel;

   public ReturnSuspendContinuation(ViewAttachScope owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.resumeLabel |= Integer.MIN_VALUE;
      // Reports whatever awaitAttach returns, suspension or a value.
      return this.owner.attach(null, this);
   }
}
