package unnamed;

/** A listener of a ListenerGroup (ArgumentedFunction selector 9 removes it on cancellation). */
public interface ListenerEntry {
}
