package unnamed

/** Where the live timeshift is kept: mpv's memory cache, or its cache on disk. */
enum class TimeshiftStorage { MEMORY, DISK }
