package unnamed;

import kotlin.coroutines.Continuation;

/** Holder (R8 name) of a pointer-gesture suspend function; only the member called. */
public final class t81 {
    private t81() {
    }

    /** The suspend function RetryContinuation2 re-enters (a scope and a pointer id); its body is not in the tree. */
    public static Object b(Object scope, long id, Continuation continuation) {
        throw new UnsupportedOperationException("t81.b: the suspend function RetryContinuation2 re-enters is not in the tree");
    }
}
