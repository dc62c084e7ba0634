package unnamed;

/** kotlinx's FusibleFlow under its R8 name: fuse (b) merges a flowOn/buffer request into the flow. */
public interface dy1 extends cq1 {
    cq1 b(eq0 context, int capacity, z20 onBufferOverflow);
}
