package unnamed

/**
 * A provider's catalog_refresh_interval as stored ("never", "daily", "weekly"); [seconds] is null
 * for no automatic refresh. An unknown or missing value counts as the column default, daily.
 */
enum class RefreshInterval(@JvmField val storageValue: String, val seconds: Long?) {
    NEVER("never", null),
    DAILY("daily", 86_400L),
    WEEKLY("weekly", 604_800L);

    companion object {
        @JvmStatic
        fun parse(value: String?): RefreshInterval = entries.firstOrNull { it.storageValue == value } ?: DAILY
    }
}
