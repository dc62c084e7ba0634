/*
 * Base for flow operators that call collectImpl on an upstream flow under their own context.
 * collect takes a fast path only when state is -3. If combining the operator's context with the
 * collector's leaves it unchanged, collectImpl runs directly. If the two differ but keep the same
 * interceptor, the work runs in the combined context, with the collector wrapped together with the
 * caller's context. Every other case goes to the superclass. emit feeds a producer scope through a
 * SendingCollector, and each path turns a non-suspended result into Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class FlowCollectorWrapper extends SuspendingFlowBase {
   public final Flow upstream;

   public FlowCollectorWrapper(Flow upstream, CoroutineContext2 context, int capacity, BufferOverflow onBufferOverflow) {
      super(context, capacity, onBufferOverflow);
      this.upstream = upstream;
   }

   @Override
   public final Object collect(ItemSink collector, Continuation continuation) {
      Object result;
      if (this.state == -3) {
         CoroutineContext2 collectContext = CoroutineContext2.of(continuation);
         CoroutineContext2 ownContext = this.context;
         CoroutineContext2 newContext;
         // The fold's answer picks the merge: false adds the own context on top of the caller's,
         // and true uses mergeContexts with its flag false.
         if (!(Boolean) ownContext.fold(new IndexedOperation(20), Boolean.FALSE)) {
            newContext = collectContext.plus(ownContext);
         } else {
            newContext = ContextUtils.mergeContexts(collectContext, ownContext, false);
         }
         if (Checks.areEqual(newContext, collectContext)) {
            result = this.collectImpl(collector, continuation);
            // A suspension marker is returned as is so the caller suspends; any other result
            // becomes Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }

         ContextKey key = ContextKey.INTERCEPTOR;
         // With the same interceptor no dispatcher change is needed. Sending and channel
         // collectors pass through unwrapped.
         if (Checks.areEqual(newContext.get(key), collectContext.get(key))) {
            CoroutineContext2 currentContext = CoroutineContext2.of(continuation);
            ItemSink wrappedCollector = !(collector instanceof SendingCollector) && !(collector instanceof ChannelCollector) ? new ContextPreservingCollector(collector, currentContext) : collector;
            SuspendBlock block = new CollectorBlock(this, null, 15);
            result = ContextSwitching.runInContext(newContext, wrappedCollector, ThreadContextUtils.threadContextElements(newContext), block, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
      }

      // Reached when state is not -3, or when the interceptor differs.
      result = super.collect(collector, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object emit(StandaloneCoroutine scope, Continuation continuation) {
      Object result = this.collectImpl(new SendingCollector(scope), continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final String toString() {
      return this.upstream + " -> " + super.toString();
   }

   public abstract Object collectImpl(ItemSink collector, Continuation continuation);
}
