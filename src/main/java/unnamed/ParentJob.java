package unnamed;

/** kotlinx.coroutines' JobSupport as a ParentJob, as the child handle copy calls it: childCancelled (`J`). */
public interface ParentJob {
    boolean J(Throwable cause);
}
