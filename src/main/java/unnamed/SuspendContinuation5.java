/*
 * Coroutine continuation for LongArrays.f0. Its fields hold the suspended locals, and on resume it
 * stores the result and calls f0 again with itself.
 */
package unnamed;

public final class SuspendContinuation5 extends io0 {
   public Object suspend1;
   public qs4 channel;
   public t56 target;
   public int suspend;
   public eu5 ch2;
   public long longValue;

   public SuspendContinuation5(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object r(Object result) {
      this.suspend1 = result;
      // Setting the sign bit marks the call as a resumption, letting f0 tell a re-entry from a
      // fresh start.
      this.suspend |= Integer.MIN_VALUE;
      return LongArrays.f0(null, null, null, 0, this);
   }
}
