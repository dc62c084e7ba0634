package unnamed;

/** Guava's Supplier (R8 name), as the codec adapter factory takes its callback and queueing threads from it. */
public interface ThreadSupplier {
    Object get();
}
