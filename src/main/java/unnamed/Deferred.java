package unnamed;

/** kotlinx.coroutines Deferred, as the deferred coroutine copy declares it. */
public interface Deferred {
}
