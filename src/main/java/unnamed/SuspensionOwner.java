package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a suspend frame: resume re-enters it with the frame. */
public interface SuspensionOwner {
    Object resume(Object argument, Continuation continuation);
}
