package unnamed

import androidx.compose.foundation.focusable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the player's key handlers keep between two presses: when a key last came, the seek offset still pending with
 * its job and status, the channel list's number entry and long press.
 */
class PlayerKeyStates {
    val lastInput = mutableLongStateOf(0L)
    val offset = mutableLongStateOf(0L)
    val selectedAt = mutableLongStateOf(0L)
    val position = mutableLongStateOf(0L)
    val pendingSeek = StateProperty(mutableStateOf<Any?>(null))
    val seekStatus = StateProperty(mutableStateOf<Any?>(null))
    val seeking = StateProperty(mutableStateOf(false))
    val longPress = StateProperty(mutableStateOf(false))
    val menuStatus = StateProperty(mutableStateOf<Any?>(null))
    val typed = StateProperty(mutableStateOf(""))
    val error = StateProperty(mutableStateOf<Any?>(null))
}

/**
 * The player's keys on what plays: KeyEventHandler2 (OK / play-pause, right / left and the media wind and skip keys,
 * Menu opens [overlay]), then KeyEventHandler (the channel list's keys, with the media step keys). A film or episode
 * is sought, a live channel while mpv keeps its timeshift; a seek key shows the [controls]. [panel] blocks them.
 */
fun playerKeys(
    manager: PlaybackManager, channels: List<*>, controls: MutableState<*>, overlay: MutableState<*>,
    panel: MutableState<*>, states: PlayerKeyStates, scope: CoroutineScope,
): Transform {
    val source = manager.mpv.currentSource
    val vod = source?.kind is VodPlayback
    val seekable = source?.timeshift != null
    val channel = manager.currentChannel
    val shown = StateProperty(controls)
    val open = StateProperty(overlay)
    val blocked = StateProperty(panel)
    val closed = StateProperty(mutableStateOf(false))
    val onSelect = Transform { manager.playChannel(it as Channel, true) }
    val player = KeyEventHandler2(
        channel, shown, states.lastInput, blocked, closed, closed, manager, !vod, states.seekStatus, vod, scope, seekable,
        states.pendingSeek, states.offset, states.lastInput, states.seeking, states.error,
    )
    val list = KeyEventHandler(
        vod, states.longPress, shown, states.menuStatus, open, states.typed, channels, onSelect, states.position,
        states.menuStatus, states.selectedAt, channels, states.selectedAt, channel, manager, scope, seekable,
        states.pendingSeek, states.offset, states.lastInput, states.seeking,
    )
    return Transform { player.apply(it) == true || list.apply(it) == true }
}

/** The phone's player screen takes the player's keys (focused once it shows), as the TV overlay does. */
@Composable
fun playerKeyModifier(manager: PlaybackManager?, channels: List<*>, controls: MutableState<*>, overlay: MutableState<*>): Modifier {
    manager ?: return Modifier
    val states = remember { PlayerKeyStates() }
    val scope = rememberCoroutineScope()
    val focus = remember { FocusRequester() }
    LaunchedEffect(focus) { focus.requestFocus() }
    return Modifier.focusRequester(focus).focusable().onKeyEvent {
        playerKeys(manager, channels, controls, overlay, overlay, states, scope).apply(KeyEventWrapper(it.nativeKeyEvent)) == true
    }
}

/** The phone bar's skips: PlayerWatchdog's 30 s back and forward on what mpv plays. */
@Composable
fun SkipButtons(manager: PlaybackManager?, color: Long) {
    manager ?: return
    val scope = rememberCoroutineScope()
    val watchdog = remember(manager) { PlayerWatchdog(manager.mpv) }
    TextButton({ scope.launch { watchdog.delayedRewind() } }) { Text("−30 s", color = Color(color.toULong())) }
    TextButton({ scope.launch { watchdog.delayedForward() } }) { Text("+30 s", color = Color(color.toULong())) }
}
