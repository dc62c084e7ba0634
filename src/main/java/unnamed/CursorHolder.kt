package unnamed

/** kotlin's Ref.ObjectRef as the flow copies name it: the last value seen, or a caught throwable. */
class CursorHolder {
    @JvmField
    var value: Any? = null
}
