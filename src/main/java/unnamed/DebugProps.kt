package unnamed

/** The debug.neverlag.* start arguments (system properties); an empty one counts as unset. */
object DebugProps {
    @JvmStatic
    fun string(key: String): String? = systemProperty(key)
}
