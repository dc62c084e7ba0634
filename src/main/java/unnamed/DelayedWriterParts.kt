package unnamed

/*
 * What DelayedWriter (a debounced value write of a text field's state) reads: the value it writes, the owner
 * recording it, the debounce delay and the write into its target. The delay's value and the write's body are not
 * in the tree: declared only, each throws naming itself.
 */

/** The value DelayedWriter writes (no members called). */
interface StringType

/** The owner that records the value last written, primary or secondary. */
class WriteStateToPbi {
    @JvmField
    var appliedPrimary: StringType? = null

    @JvmField
    var appliedSecondary: StringType? = null
}

object Delays {
    /** The debounce delay in milliseconds. */
    @JvmStatic
    val debounce: Long
        get() = throw UnsupportedOperationException("Delays.debounce: the debounce delay is not in the tree")
}

/** The write of [value] into DelayedWriter's target (named KeyGenerator2 there). */
fun KeyGenerator2.applyValue(value: StringType): Unit =
    throw UnsupportedOperationException("applyValue: DelayedWriter's write is not in the tree")
