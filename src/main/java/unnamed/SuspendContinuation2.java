/*
 * Suspension frame for StateAnimatorHost.execute. On resume it stores the result, sets the sign
 * bit of resumeLabel to mark the frame as resumed, and re-enters execute with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl {
   public Object result;
   public final StateAnimatorHost owner;
   public int resumeLabel;

   public SuspendContinuation2(StateAnimatorHost owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.resumeLabel |= Integer.MIN_VALUE;
      Object result = this.owner.execute(this);
      return result;
   }
}
