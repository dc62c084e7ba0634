package unnamed;

/** Guava's ListenableFuture as the profile copy answers it (R8 name). */
public interface FutureValue {
}
