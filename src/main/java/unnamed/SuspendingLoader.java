package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a loader's suspend frame: load resumes with the frame. */
public interface SuspendingLoader {
    Object load(Continuation continuation);
}
