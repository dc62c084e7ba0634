package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
   public int flags;
   public Object result;
   public final SuspendingLoader owner;

   public CoroutineContinuation(SuspendingLoader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the resumed call that it is being resumed.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.load(this);
   }
}
