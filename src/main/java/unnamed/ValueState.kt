package unnamed

/** A state whose current value is read (runIfActive's flag). */
interface ValueState<T> {
    val value: T
}
