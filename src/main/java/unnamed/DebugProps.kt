package unnamed

/** The debug.neverlag.* start arguments (system properties); an empty one counts as unset. */
object DebugProps {
    @JvmStatic
    fun string(key: String): String? = systemProperty(key)

    /** The same lookup under the name the settings switches use (SettingChangeTask). */
    @JvmStatic
    fun get(key: String): String? = string(key)
}
