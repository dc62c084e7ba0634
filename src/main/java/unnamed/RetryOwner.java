package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a retry suspend frame: callWithRetry resumes with the frame. */
public interface RetryOwner {
    Object callWithRetry(Object argument, Continuation continuation);
}
