package unnamed;

/** kotlinx's CancellableFlow under its R8 name: a flow that checks cancellation itself (a marker). */
public interface gl3 extends cq1 {
}
