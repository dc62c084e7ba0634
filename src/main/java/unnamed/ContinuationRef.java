package unnamed;

/** kotlin's Continuation, under the name ContinuationImpl2 receives its completion. */
public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
}
