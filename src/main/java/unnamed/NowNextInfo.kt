package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay

private val clock = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())

/**
 * The programme now on [channel] and the one after it, from the EPG (moved by the channel's EPG shift); read again when
 * the channel changes, when a guide was imported and shortly after the current programme ends (as NowNextTicker times it).
 */
@Composable
fun rememberNowNext(channel: Channel?): Pair<Programme?, Programme?> {
    @Suppress("UNCHECKED_CAST")
    val manager = (rm.a as CompositionLocal<qm?>).current?.manager
    // A new guide (onEpgImported bumps the reload counter) is read at once.
    val reload = manager?.reloadCounter?.collectAsState()?.value
    // Keyed by the channel, so another channel starts with none until its own guide is read (not the last one's).
    val programmes by key(manager, channel?.id) { produceState(emptyList<Programme>(), manager, channel?.id, reload) {
        while (manager != null && channel != null) {
            val now = Instant.now()
            value = loadShiftedEpg(channel, manager, now.minus(1, ChronoUnit.DAYS), now.plus(1, ChronoUnit.DAYS))
            val end = value.firstOrNull { it.end > Instant.now() }?.end?.toEpochMilli() ?: Long.MAX_VALUE
            delay((end + 1_000L - System.currentTimeMillis()).coerceIn(500L, 60_000L))
        }
    } }
    val now = Instant.now()
    val index = programmes.indexOfFirst { it.end > now }
    val current = programmes.getOrNull(index)?.takeIf { it.start <= now }
    return current to programmes.getOrNull(if (current == null) index else index + 1)
}

/**
 * The playing channel's name with its programme now and next ("20:15 Titel"): the manager's
 * now/next, read again when the channel changes and kept current by NowNextTicker.
 */
@Composable
fun NowNextInfo(channel: Channel?, color: Color, modifier: Modifier = Modifier) {
    if (channel == null) return
    @Suppress("UNCHECKED_CAST")
    val manager = (rm.a as CompositionLocal<qm?>).current?.manager ?: return
    LaunchedEffect(manager, channel.id) { manager.refreshNowNext() }
    val state by manager.nowNextState.collectAsState()
    val (now, next) = if (state.channelId == channel.id) state.now to state.next else null to null
    Column(modifier) {
        Text(channel.name, color = color)
        now?.let { Text("Jetzt: ${clock.format(it.start)} ${it.title}", color = color) }
        next?.let { Text("Danach: ${clock.format(it.start)} ${it.title}", color = color) }
    }
}
