package unnamed;

import java.util.List;

/**
 * kotlin CoroutineContext, under the name the dispatcher copies type it; the Compose change-list
 * operations take the same name for their error context (its stack trace entries) and readiness.
 */
public interface ExecutionContext {
    /** The trace entries for an offset into the operations (null: the current one). */
    List entriesFor(Integer offset);

    boolean isReady();
}
