package unnamed

/** kotlin's Ref.ObjectRef: a value a lambda captures and changes. */
class CursorHolder {
    @JvmField
    var value: Any? = null
}
