package unnamed;

/** The job that a pending value waits on. */
public final class JobHandle {
}
