package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a resumable frame: run re-enters it with the frame. */
public interface ResumableOwner {
    Object run(Object argument, Continuation continuation);
}
