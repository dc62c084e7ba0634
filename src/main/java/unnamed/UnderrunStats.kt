package unnamed

/** The last playback incident: its reason, when it began (monotonic seconds), whether it is still going, a detail. */
class UnderrunStats {
    @JvmField var reason: StateReason? = null
    @JvmField var since = 0.0
    @JvmField var active = false
    @JvmField var detail: String? = null
}
