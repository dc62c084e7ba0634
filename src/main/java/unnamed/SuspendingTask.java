/*
 * Coroutine task whose execute step resumes, with Unit, the continuation built from the block at
 * construction.
 */
package unnamed;

public final class SuspendingTask extends LazyCoroutineBase {
      public final ValueSink deferred;

      public SuspendingTask(eq0 context, rx1 block) {
         super(context, false);
         this.deferred = tg2.x(this, this, block);
      }

      @Override
      public final void execute() {
         try {
            CancellableResume.resume(tg2.V(this.deferred), UnitValue.INSTANCE);
         } catch (Throwable error) {
            // A CoroutineDispatcherException is unwrapped to its cause, which both completes this
            // task as a failure and is rethrown.
            Throwable cause = error;
            if (cause instanceof CoroutineDispatcherException) {
               cause = ((CoroutineDispatcherException) cause).cause;
            }

            this.resumeWithResult(new Failure2(cause));
            throw sneakyThrow(cause);
         }
      }

      // rethrows any throwable without declaring its checked type
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         // Type erasure makes the cast unchecked, so the original throwable is thrown as it is.
         throw (T) thrown;
      }
}
