package unnamed;

/** kotlin CoroutineContext, under the name the dispatcher copies type it. */
public interface ExecutionContext {
}
