@file:JvmName("ChannelEditDialogs")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Modifier.clip, as the channel link search names it. */
object ModifierBuilder {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** RoundedCornerShape(dp), as the channel link search names it. */
object ShapeFactory {
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

/** The channel link search's field placeholder (the slot TextFields.textField shows while the field is empty). */
object PaletteDefaults {
    @JvmField
    val fieldColors: @Composable () -> Unit = { Text("Sender suchen") }
}

/** foundation's LazyColumn as the channel link search calls it: its modifier and content (the other slots at their defaults). */
object BoxLayout {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun box(
        modifier: Modifier?, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
        reverseLayout: Boolean, overscroll: Any?, content: Function1<LazyListScope, Unit>, composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit { LazyColumn(modifier ?: Modifier) { content(this) } }
}

/** The pieces the Java holders (ColorUtil, PolyNoiseSampler, SizeModifiers) hand on to. */
object ChannelEditParts {
    /** The channel at the top of the link search: its name and how many rows carry its key. */
    @JvmStatic
    fun channelItem(channel: Channel, count: Int, modifier: Modifier, composer: Composer) = composer.emit {
        Row(modifier.padding(12.dp)) {
            Text(channel.name, Modifier.weight(1f))
            Text(count.toString())
        }
    }

    /** A labelled one-line field (the rename dialog's name field). */
    @JvmStatic
    fun labeledField(value: String, onValueChange: Transform, label: String, modifier: Modifier?, composer: Composer) = composer.emit {
        OutlinedTextField(value, { onValueChange.apply(it) }, modifier ?: Modifier, label = { Text(label) }, singleLine = true)
    }

    /** Modifier.heightIn(min, max) with its $default mask (bit 0: no minimum). */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, max.dp)
}

/** The link search's list: the candidates, each a button that picks it, or the empty-list text (ContentLambda kind 6). */
class ChannelSearchList(
    private val styles: AppColors, private val textState: MutableProperty, private val channelsState: MutableProperty,
    private val pickedState: MutableProperty, private val items: List<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (items.isEmpty()) scope.item { ContentLambda(6, styles, textState).invoke(this, currentComposer, 0) }
        scope.items(items.size) { index ->
            val candidate = items[index] as Channel
            TextButton({ pickedState.setValue(candidate) }) { Text(candidate.name) }
        }
    }
}

/** The link question's card: the picked channel and its category. */
class ChannelCardContent(@Suppress("UNUSED_PARAMETER") kind: Int, private val current: Channel, @Suppress("UNUSED_PARAMETER") channel: Channel) :
    Function4<Any?, Any?, Composer, Int, Any?> {
    override fun invoke(scope: Any?, color: Any?, composer: Composer, changed: Int): Any? {
        composer.emit {
            Column {
                Text(current.name)
                current.group?.let { Text(it) }
            }
        }
        return Unit
    }
}

/** The link question's card click: [current] becomes a further source of [channel] (PlaybackManager.mergeFamilies). */
class ChannelAction(
    private val manager: PlaybackManager, private val current: Channel, private val channel: Channel,
    private val onDismiss: ActionCompletion, private val dialogState: MutableProperty, @Suppress("UNUSED_PARAMETER") kind: Int,
) : ActionCompletion {
    override fun run(): Any {
        manager.mergeFamilies(channel, current)
        dialogState.setValue(null)
        onDismiss.run()
        return Unit
    }
}

/** The channel the rename dialog edits, under the name it shows. */
class TitledItem(@JvmField val channel: Channel) {
    @JvmField val title: String = channel.name
}

/**
 * The rename dialog's buttons: kind 0 stores the name (a blank one is not taken), kind 1 hides the channel or shows
 * it again; both then run [onDone].
 */
class ItemAction(
    private val item: TitledItem, private val manager: PlaybackManager, private val onDone: ActionCompletion,
    private val state: MutableProperty, private val kind: Int,
) : ActionCompletion {
    constructor(manager: PlaybackManager, item: TitledItem, onDone: ActionCompletion, toggleState: MutableProperty, kind: Int) :
        this(item, manager, onDone, toggleState, kind)

    override fun run(): Any {
        if (kind == 0) {
            val name = (state.getValue() as String).trim()
            if (name.isEmpty()) return Unit
            manager.renameChannel(item.channel, name)
        } else {
            val shown = !(state.getValue() as Boolean)
            manager.setChannelHidden(item.channel, !shown)
            state.setValue(shown)
        }
        onDone.run()
        return Unit
    }
}

/** A channel's key for its local edits: provider and channel key. */
private fun Channel.editKey() = "$providerId/$channelKey"

/** Gives the channel a name of its own on this device; every row with its key shows it. */
fun PlaybackManager.renameChannel(channel: Channel, name: String) {
    prefs.edit().putString("channel_name." + channel.editKey(), name).apply()
    channelsState.value = withChannelEdits(channelsState.value)
}

/** Hides the channel from the channel lists on this device, or shows it again. */
fun PlaybackManager.setChannelHidden(channel: Channel, hidden: Boolean) {
    val keys = prefs.getStringSet("channel_hidden", emptySet())!!
    val updated = if (hidden) keys + channel.editKey() else keys - channel.editKey()
    prefs.edit().putStringSet("channel_hidden", updated).apply()
    hiddenChannels.value = updated
}

/** The channels with the names given on this device. */
fun PlaybackManager.withChannelEdits(channels: List<Channel>): List<Channel> = channels.map { channel ->
    val name = prefs.getString("channel_name." + channel.editKey(), null)
    if (name == null || name == channel.name) channel else channel.copy(name = name)
}

/** The link dialog of the channel's detail panel: its search (ComposeLambda kind 1), then the question (kind 4). */
@Composable
fun ChannelLinkDialog(channel: Channel, manager: PlaybackManager, initialQuery: String = "", onDismiss: () -> Unit) {
    val colors = AppColors.of(SurfacePalette.brush.current as ThemePalette)
    val query = remember { StateProperty(mutableStateOf(initialQuery)) }
    val picked = remember { StateProperty(mutableStateOf<Channel?>(null)) }
    val channels = manager.channels.collectAsState()
    val channelsProperty = remember(channels) { StateProperty(channels) }
    val done = remember(onDismiss) { PanelDone(onDismiss) }
    run {
        Surface(shape = RoundedCornerShape(16.dp), color = Color(colors.cardBackground.toULong())) {
            Box(Modifier.padding(24.dp)) {
                val current = picked.getValue() as Channel?
                if (current == null) key(1) {
                    val items = remember(channel, query.getValue(), channels.value) { manager.familyCandidates(channel, query.getValue() as String, 50) }
                    ComposeLambda(channel, colors, query, items, channelsProperty, picked, 1).invoke(currentComposer, 0)
                } else key(4) {
                    ComposeLambda(colors, channel, manager, current, done, picked, 4).invoke(currentComposer, 0)
                }
            }
        }
    }
}

/** The rename dialog (ComposeLambda's default branch) of the channel's detail panel. */
@Composable
fun ChannelRenameDialog(channel: Channel, manager: PlaybackManager, onDismiss: () -> Unit) {
    val colors = AppColors.of(SurfacePalette.brush.current as ThemePalette)
    val item = remember(channel) { TitledItem(channel) }
    val name = remember { StateProperty(mutableStateOf(channel.name)) }
    val hidden = manager.hiddenChannels.collectAsState().value
    val shown = remember { StateProperty(mutableStateOf(channel.editKey() !in hidden)) }
    val done = remember(onDismiss) { PanelDone(onDismiss) }
    run {
        Surface(shape = RoundedCornerShape(16.dp), color = Color(colors.cardBackground.toULong())) {
            Box(Modifier.padding(24.dp)) {
                ComposeLambda(item, colors, name, manager, done, shown, 7).invoke(currentComposer, 0)
            }
        }
    }
}

/** The channel list's channels without those hidden on this device. */
fun visibleChannels(channels: List<Channel>, hidden: Set<String>): List<Channel> =
    if (hidden.isEmpty()) channels else channels.filter { it.editKey() !in hidden }
