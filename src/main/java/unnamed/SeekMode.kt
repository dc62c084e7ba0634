package unnamed

/** How a soft reload reaches the new picture: a seek in the same file, a new time base, or a new source. */
enum class SeekMode(@JvmField val label: String) {
    IN_PLACE("Seek im Strom"),
    NEW_TIMEBASE("neue Zeitbasis"),
    NEW_SOURCE("neue Quelle"),
}
