package unnamed

import java.io.File

/**
 * The live timeshift of a channel about to play in mpv (not for local files): in memory, the
 * tier's back buffer; on disk (timeshift_on_disk), 60 MiB per minute of timeshift_minutes in
 * cacheDir/Timeshift, within a quarter of the free cache space (64 MiB to 1 GiB) or the
 * debug.neverlag.tsbudget start argument (MiB).
 */
fun PlaybackManager.timeshiftFor(engine: PlayerBackend, url: String): TimeshiftSpec? {
    val controller = this
    val timeshift: TimeshiftSpec?
    if (engine == PlayerBackend.MPV && !url.startsWith("file://", false)) {
        val context = controller.context
        val file = File(context.cacheDir, "Timeshift")
        if (!(controller.timeshiftOnDisk.value as Boolean)) {
            val window = controller.memoryProfile.tier.backBytes
            // The memory mode uses the configured window, and 8589934592 bytes is
            // 8 GiB.
            timeshift = TimeshiftSpec(window, file.path, 8589934592L, TimeshiftStorage.MEMORY)
        } else {
            val minutes = (controller.timeshiftMinutes.value as Number).toInt()
            // The debug budget is read in MiB. A value that is empty, non-numeric,
            // zero or negative is ignored and the default rule applies.
            val budgetMiB = DebugProps.string("debug.neverlag.tsbudget")?.trim()?.toLongOrNull(10)
                ?.takeIf { it > 0L }
            val budget: Long? = budgetMiB?.let { it * 1048576L }
            // Example default: 10 GiB of usable cache gives 2.5 GiB, which is
            // capped to 1 GiB. 200 MiB usable gives 50 MiB, which is raised to 64
            // MiB.
            val budgetBytes: Long
            if (budget != null) {
                journal.log(
                    "tuning",
                    "timeshift-budget=" + budget / 1048576L + " MiB (Startargument debug.neverlag.tsbudget)",
                    null
                )
                budgetBytes = budget
            } else {
                // a quarter of the free cache space, between 64 MiB and 1 GiB
                budgetBytes = (context.cacheDir.usableSpace / 4L).coerceIn(67108864L, 1073741824L)
            }
            // 62914560 bytes is 60 MiB per timeshift minute. Example: 30 minutes
            // gives 1800 MiB as the window.
            timeshift = TimeshiftSpec(62914560L * minutes, file.path, budgetBytes, TimeshiftStorage.DISK)
        }
    } else {
        timeshift = null
    }
    return timeshift
}
