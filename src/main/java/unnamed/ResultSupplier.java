package unnamed;

/** A deferred result: applying gives it. */
public interface ResultSupplier {
    TaskResult apply();
}
