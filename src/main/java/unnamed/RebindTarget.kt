package unnamed

/** Where a relay ring is rebound to. */
enum class RebindTarget {
    LATEST_RAP;

    companion object {
        @JvmField val latestRap = LATEST_RAP
    }
}
