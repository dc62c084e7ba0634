package unnamed;

/** kotlinx's resumeCancellableWith (R8 holder): resumes an intercepted continuation through its dispatcher; not in the tree. */
public final class CancellableResume {
    private CancellableResume() {
    }

    public static void resume(Object continuation, Object value) {
        throw new UnsupportedOperationException("CancellableResume.resume: resumeCancellableWith is not in the tree");
    }
}
