package unnamed

/** Holder: Color's equals on two packed values. */
object yg6 {
    @JvmStatic
    fun a(a: Long, b: Long): Boolean = a == b
}
