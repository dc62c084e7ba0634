/*
 * Continuation that stores each resumed result, sets the top bit of resultFlags, and calls the
 * owning suspend function again with itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends Continuation2 {
   public int resultFlags;
   public StateCache cachedState;
   public Object result;
   public final SuspendFunction owner;

   public SuspendingContinuation2(SuspendFunction owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit and keeps the other flag bits.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.invoke(this);
   }
}
