package unnamed;

/** kotlinx.coroutines' ChildHandle under its R8 name: childCancelled (`c`). */
public interface qc0 {
    boolean c(Throwable cause);
}
