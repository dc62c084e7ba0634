package unnamed

import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import ch.valtevia.player.mpv.MpvPlayer

/**
 * The Live tab's video: a SurfaceView whose surface goes to [onEvent] (the render target mpv draws
 * on); over it the reason nothing plays (a blocked account, a failed channel with its retry, no
 * channel), or else the channel's programme now and next, or the film's, episode's or recording's title
 * while one plays.
 */
@Composable
fun PlayerVideo(
    channel: Channel?, modifier: Modifier, player: MpvPlayer?, backend: PlayerBackend, status: PlayerStatus,
    onRetry: (() -> Unit)?, onEvent: ((RenderTarget?) -> Unit)?,
) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (player != null && backend == PlayerBackend.MPV && onEvent != null) {
            AndroidView({ context -> SurfaceView(context).apply { holder.addCallback(SurfaceReporter(onEvent)) } }, Modifier.fillMaxSize())
        }
        val state = player?.stateFlow?.collectAsState()?.value
        val film = LocalsHolder.playbackManager.current?.nowPlayingVod?.collectAsState()?.value
        val message = when {
            status is BlockedStatus -> status.block
            state is Failed -> PlaybackErrorText.playbackErrorMessage(state.error, false, currentComposer)
            channel == null && film == null -> "Keine Sender vorhanden"
            else -> null
        }
        if (message == null && film != null) {
            // A film, an episode or a recording: its title, and no channel's programme or recording.
            Column(Modifier.align(Alignment.TopStart).padding(16.dp)) {
                Text(film.title, color = Color.White)
                film.subtitle?.let { Text(it, color = Color.White) }
            }
        } else if (message == null) {
            // The top line takes the room beside its buttons (recording, stream info), which stand under each other at the end.
            Row(Modifier.align(Alignment.TopStart).fillMaxWidth().padding(16.dp)) {
                NowNextInfo(channel, Color.White, Modifier.weight(1f))
                Column(horizontalAlignment = Alignment.End) {
                    RecordButton(channel!!, Modifier)
                    StreamInfoButton(channel, Color.White, Modifier)
                }
            }
            RecordProgrammeButtons(channel!!, Modifier.align(Alignment.CenterEnd).padding(16.dp))
            QualityButton(channel, Modifier.align(Alignment.CenterStart).padding(16.dp))
        }
        else {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(message, color = Color.White, modifier = Modifier.padding(16.dp))
                if (state is Failed) {
                    val at = remember(state) { System.currentTimeMillis() } // when the failure was first shown
                    PlaybackErrorText.providerRefusedDetail(state.error, at, currentComposer)?.let { Text(it, color = Color.White) }
                }
                if (state is Failed && onRetry != null) Button(onRetry) { Text("Neu verbinden") }
            }
        }
    }
}

/** Reports the SurfaceView's surface as the render target while it exists, null once it is gone. */
private class SurfaceReporter(val onEvent: (RenderTarget?) -> Unit) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) = onEvent(RenderTarget(holder.surface))

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) = onEvent(null)
}

/**
 * The channel picker's list: the channels under their category headings (in the order the catalog
 * gives, those without one under "Ohne Gruppe"), one row per channel, the playing one marked; then
 * [header] (the playing channel's archive).
 */
@Composable
fun ChannelPicker(channels: List<Channel>, current: Channel?, header: @Composable () -> Unit = {}, onPick: (Channel) -> Unit) {
    val groups = remember(channels) { channels.groupBy { it.group?.takeIf(String::isNotBlank) ?: "Ohne Gruppe" } }
    LazyColumn(Modifier.fillMaxWidth()) {
        for ((group, members) in groups) {
            item {
                Text(
                    group, Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, top = 16.dp, bottom = 4.dp),
                    color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.titleSmall,
                )
            }
            items(members) { channel ->
                Text(
                    channel.name,
                    Modifier.fillMaxWidth().clickable { onPick(channel) }.padding(horizontal = 20.dp, vertical = 14.dp),
                    color = if (channel == current) MaterialTheme.colorScheme.primary else Color.Unspecified,
                )
            }
        }
        item { header() }
    }
}

private fun icon(tab: hk): ImageVector = when (tab) {
    hk.Live -> Icons.Filled.PlayArrow
    hk.Movies -> Icons.Filled.Star
    hk.Series -> Icons.Filled.List
    hk.Search -> Icons.Filled.Search
    hk.Settings -> Icons.Filled.Settings
}

private fun selected(destination: NavDestination?, tab: hk): Boolean =
    destination?.hierarchy?.any { it.route == tab.c } ?: (tab == hk.Live)

/** Goes to a tab as bottom bars do: one copy of each tab, the others' state kept. */
internal fun open(nav: NavHostController, tab: hk) {
    nav.navigate(tab.c) {
        popUpTo(nav.graph.findStartDestination().id) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
}

/** The compact layout's bottom bar: the tabs of [hk]. */
@Composable
fun TabBar(destination: NavDestination?, nav: NavHostController) {
    NavigationBar {
        for (tab in hk.entries) {
            NavigationBarItem(selected(destination, tab), { open(nav, tab) }, { Icon(icon(tab), null) }, label = { Text(tab.d, maxLines = 1, softWrap = false, style = MaterialTheme.typography.labelSmall) })
        }
    }
}

/** The wide layout's rail items: the tabs of [hk]. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun RailTabs(scope: ColumnScope, destination: NavDestination?, nav: NavHostController) {
    for (tab in hk.entries) {
        NavigationRailItem(selected(destination, tab), { open(nav, tab) }, { Icon(icon(tab), null) }, label = { Text(tab.d, maxLines = 1, softWrap = false, style = MaterialTheme.typography.labelSmall) })
    }
}
