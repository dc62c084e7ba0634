package unnamed

import android.content.res.Resources
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import ch.valtevia.player.R
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.diagnostics.Channel as DiagnosedChannel
import unnamed.diagnostics.StreamMode

// The R8 lambdas ChannelDiagnostics.ChannelInfoSection creates, and the composables it calls under R8 names.

/** The channels producer (produceState): the view model's channel and its linked sources. */
class pm4(private val viewModel: ChannelViewModel, continuation: Any?, kind: Int) : rx1 {
    @Suppress("UNCHECKED_CAST")
    override fun i(p0: Any?, p1: Any?): Any {
        (p0 as ProduceStateScope<Any?>).value = viewModel.channels()
        return Unit
    }
}

/** Recomposes ChannelInfoSection (variant 1 from its early return without channels). */
class mm4(private val viewModel: ChannelViewModel, private val onAction: rx1, private val changed: Int, kind: Int) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any {
        ChannelDiagnostics.ChannelInfoSection(viewModel, onAction, p0 as Composer, sl2.J(changed or 1))
        return Unit
    }
}

/** Hands the channel to the caller's onAction(kind, channel): 0 its alternatives, 1 its action, 2 retry. */
class hm4(private val onAction: rx1, private val channel: DiagnosedChannel, private val kind: Int) : bx1 {
    override fun b(): Any? = onAction.i(kind, channel)
}

/** "Festlegen": fixes the channel (from now). */
class im4(private val viewModel: ChannelViewModel, private val channel: DiagnosedChannel, kind: Int) : bx1 {
    override fun b(): Any {
        viewModel.channelRepository().overrides[channel.id] = Instant.now().epochSecond
        return Unit
    }
}

/** "Auswählen": opens the channel's details. */
class jm4(private val channel: DiagnosedChannel, private val selected: MutableState<Any?>, kind: Int) : bx1 {
    override fun b(): Any {
        selected.value = channel
        return Unit
    }
}

/** A transport pick: stored for the channel's next start. */
class lm4(
    private val viewModel: ChannelViewModel, private val channel: DiagnosedChannel, private val mode: StreamMode,
    private val counter: r24, kind: Int,
) : bx1 {
    override fun b(): Any {
        viewModel.manager.streamModes.setMode(channel.source.providerId, channel.source.channelKey ?: "", mode)
        counter.increment()
        return Unit
    }
}

/** A counter in the composition's state: a recheck or a pick bumps it, and the channels are read again. */
class r24(initial: Int) {
    private val state = mutableIntStateOf(initial)

    fun g(): Int = state.intValue

    fun increment() {
        state.intValue++
    }
}

/** Kind 8, "Neu prüfen": rechecks the channel in the screen's scope, then bumps the counter. */
class gb(
    private val scope: CoroutineScope, private val viewModel: ChannelViewModel, private val channel: DiagnosedChannel,
    private val counter: r24, kind: Int,
) : bx1 {
    override fun b(): Any {
        scope.launch {
            viewModel.recheck(channel)
            counter.increment()
        }
        return Unit
    }
}

/** Kind 5: the resolution check's button text. */
class z60(kind: Int, probing: State<*>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = ResourceTextLambda(11).invoke(scope, composer, changed)
}

/** Kind 7: closes the details. */
class bd4(private val selected: MutableState<Any?>, kind: Int) : bx1 {
    override fun b(): Any {
        selected.value = null
        return Unit
    }
}

/** The details' confirm button: "Festlegen", or "Festlegung entfernen" for a fixed channel; then says so and closes them. */
class yj2(
    private val viewModel: ChannelViewModel, private val channel: DiagnosedChannel, scope: CoroutineScope,
    private val selected: MutableState<Any?>, private val message: MutableState<Any?>, private val counter: r24,
    resources: Resources,
) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any {
        val overrides = viewModel.channelRepository().overrides
        val fixed = overrides[channel.id] != null
        (p0 as Composer).emit {
            TextButton({
                if (fixed) overrides.remove(channel.id) else overrides[channel.id] = Instant.now().epochSecond
                message.value = if (fixed) "Festlegung von ${channel.name} entfernt" else "${channel.name} festgelegt"
                selected.value = null
                counter.increment()
            }) { ResourceTextLambda(if (fixed) 15 else 12).invoke(this, currentComposer, 0) }
        }
        return Unit
    }
}

/** The diagnostics' composables: the buttons, the details' close button and text. */
object ChannelDiagnosticsParts {
    @JvmStatic
    fun button(onClick: bx1, enabled: Boolean, content: Any, composer: Composer) =
        composer.emit { Button({ onClick.b() }, enabled = enabled) { currentComposer.slot(content, this) } }

    @JvmStatic
    fun closeButton(selected: MutableState<Any?>, composer: Composer) =
        composer.emit { TextButton({ selected.value = null }) { Text(stringResource(R.string.settings_close)) } }

    /** The channel's stream, provider kind and transport pick. */
    @JvmStatic
    fun details(channel: DiagnosedChannel, composer: Composer) = composer.emit {
        Column {
            Text(channel.name)
            channel.source.streamUrl?.let { Text(it) }
            channel.type?.let { Text(it) }
            val mode = listOf(R.string.channel_diag_mode_auto, R.string.channel_diag_mode_ts, R.string.channel_diag_mode_hls)[channel.mode.ordinal]
            Text(stringResource(R.string.channel_diag_mode_title) + ": " + stringResource(mode))
        }
    }

    /** The report button's text. */
    @JvmField
    val reportLabel: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ ->
        (composer as Composer).emit { Text(stringResource(R.string.channel_report_title)) }
    }

    /** The details dialog's title. */
    @JvmField
    val title: rx1 = object : rx1 {
        override fun i(p0: Any?, p1: Any?): Any {
            (p0 as Composer).emit { Text(stringResource(R.string.channel_diag_title)) }
            return Unit
        }
    }

    /** produceState(emptyList, keys, producer) in the caller's composition. */
    @JvmStatic
    fun produce(keys: Array<Any?>, producer: rx1, composer: Composer): State<Any?> {
        var state: State<Any?>? = null
        composer.emit { state = produceState<Any?>(emptyList<Any?>(), *keys) { producer.i(this, null) } }
        return state!!
    }
}

/**
 * The channel's diagnostics ("Sender-Diagnose") on the catalog's current copy of the channel; below them the report
 * ("Problem mit diesem Sender?") or the link search that their actions open.
 */
@Composable
fun ChannelDiagnosticsSection(channel: Channel, manager: PlaybackManager) {
    val entry = manager.channels.collectAsState().value.firstOrNull { it.providerId == channel.providerId && it.cell() == channel.cell() } ?: channel
    val diagnostics = remember(entry) { ChannelViewModel(manager, entry) }
    val search = remember { mutableStateOf<String?>(null) }
    val report = remember { mutableStateOf<Channel?>(null) }
    val actions = remember(entry) { DiagnosticsActions(manager, { report.value = it }) { search.value = it } }
    ChannelDiagnostics.ChannelInfoSection(diagnostics, actions, currentComposer, 0)
    report.value?.let { ChannelReportDialog(manager, it) { report.value = null } }
    search.value?.let { ChannelLinkDialog(entry, manager, it) { search.value = null } }
}

/**
 * The diagnostics' actions (onAction(kind, channel)): 0 plays the first of its linked sources (the alternatives line),
 * 1 reports a problem with the channel, 2 ("Alternativen", for a channel missing or unreadable) searches channels to
 * link by its name.
 */
internal class DiagnosticsActions(
    private val manager: PlaybackManager, private val report: (Channel) -> Unit, private val search: (String) -> Unit,
) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any {
        val channel = p1 as DiagnosedChannel
        when (p0) {
            0 -> channel.alternatives.firstOrNull()?.let { manager.playChannel(it, true) }
            1 -> report(channel.source)
            else -> search(channel.name)
        }
        return Unit
    }
}
