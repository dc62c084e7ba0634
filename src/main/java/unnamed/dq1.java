package unnamed;

/** kotlinx's FlowCollector under its R8 name: emit (k) hands a value to the collector, a suspend call. */
public interface dq1 {
    Object k(Object value, ho0 completion);
}
