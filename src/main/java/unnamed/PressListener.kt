package unnamed

/** Told by reportPressed, on every pointer event, whether a pointer is still pressed. */
fun interface PressListener {
    fun onPressedChanged(pressed: Boolean)
}
