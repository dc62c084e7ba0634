package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the EPG (IO thread) and applies the view's time shift in the same task. */
private suspend fun runEpgShift(
        config: ComposeKey,
        source: PlaybackManager?,
        start: java.time.Instant,
        end: java.time.Instant,
        output: MutableState<List<EpgEntry>>
    ) {
        val g = config.epgId
        val epg = source
        // A missing source or EPG id clears the list.
        if (epg == null || g == null) { output.value = emptyList(); return }
        // Hours to seconds: a shift of 2 adds 7200 s to each entry's start and end.
        val shift = config.timeShiftHours * 3600L
        output.value = withContext(Dispatchers.IO) { fetchEpg(epg, g, start, shift, end) }.map { entry ->
            // Routine EPG mapping; only shifted entries need a copied data object.
            if (shift == 0L) entry else entry.copy(
                start = entry.start.plusSeconds(shift),
                end = entry.end.plusSeconds(shift)
            )
        }
    }

/** The programmes on [channel] between [start] and [end], moved by the channel's EPG shift (tvg-shift, hours). */
suspend fun loadShiftedEpg(channel: Channel, manager: PlaybackManager, start: java.time.Instant, end: java.time.Instant): List<Programme> {
    val output = mutableStateOf(emptyList<EpgEntry>())
    runEpgShift(channel, manager, start, end, output)
    return output.value
}
