package unnamed;

/** kotlinx's Flow under its R8 name: collect (a) runs the flow into a collector, a suspend call. */
public interface cq1 {
    Object a(dq1 collector, ho0 completion);
}
