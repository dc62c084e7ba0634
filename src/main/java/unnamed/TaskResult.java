package unnamed;

/** The result a ResultFactory creates (no members are called). */
public interface TaskResult {
}
