package unnamed

/** kotlinx.coroutines' internal symbols the flow copies compare with. */
object Symbols {
    /** A flow's "no value yet" (kotlinx's NULL symbol). */
    @JvmField
    val NULL = Subscription("NULL", 0)
}
