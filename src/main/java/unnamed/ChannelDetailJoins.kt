@file:JvmName("ChannelDetailJoins")

package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import java.time.Instant

/** The tag store the channel detail panel's new-tag button writes through (PlaybackManager.notes). */
class NoteStore(database: ConnectionPool) {
    @JvmField val dispatcher = NoteDispatcher(database)
}

/** Runs a store write action (a [Transform] on the writer, e.g. StoreAction kind 8) in one write transaction. */
class NoteDispatcher(private val database: ConnectionPool) {
    fun send(action: Transform) {
        database.write { action.apply(it) }
    }
}

/** A new user tag, after the others. */
fun insertTag(db: SqlExecutor, id: String, name: String, symbol: String?) =
    db.execute(
        "INSERT INTO tag (id, name, symbol, sort_order, is_builtin, created_at)\n" +
            "VALUES (?, ?, ?, (SELECT COALESCE(MAX(sort_order), 0) + 1 FROM tag), 0, ?)",
        listOf(id, name, symbol, Instant.now().epochSecond),
    )

/** Puts the channel into the tag, or takes it out when it is in it already. */
fun SqlExecutor.toggleTagMember(tagId: String, channelKey: String) {
    val member = (queryLong("SELECT COUNT(*) FROM channel_tag WHERE tag_id = ? AND channel_key = ?", listOf(tagId, channelKey)) ?: 0L) > 0
    if (member) {
        execute("DELETE FROM channel_tag WHERE tag_id = ? AND channel_key = ?", listOf(tagId, channelKey))
    } else {
        execute("INSERT INTO channel_tag (tag_id, channel_key, created_at) VALUES (?, ?, ?)", listOf(tagId, channelKey, Instant.now().epochSecond))
    }
}

/** The tags in their order (as groupNames), with their ids. */
fun SqlExecutor.tagLabels(): List<Label> =
    query("SELECT id, name, symbol FROM tag ORDER BY is_builtin DESC, sort_order, created_at", emptyList<Any?>())
        .map { it as Map<*, *> }.map { Label(it["id"] as String, it["name"] as String, it["symbol"] as String?) }

/** A Compose state as the compiled panels read and write it ([MutableProperty]). */
class StateProperty(private val state: State<*>) : MutableProperty {
    override fun getValue(): Any? = state.value

    @Suppress("UNCHECKED_CAST")
    override fun setValue(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}

/** The caller's action after the panel's unlink/reset. */
internal class PanelDone(private val onDone: () -> Unit) : ActionCompletion {
    override fun run(): Any {
        onDone()
        return Unit
    }
}

/**
 * The channel's detail panel (ChannelDetailContent kind 2) in the TV list's info panel: its rename button (the edit
 * icon), favourite, the tags (a row's click puts the channel in or out), a new tag with the channel in it, and the family
 * section, whose link button opens the link dialog; [onDone] runs after unlink/reset.
 */
@Composable
fun ChannelDetailPanel(channel: Channel, manager: PlaybackManager, onDone: () -> Unit) {
    // The panel opens with the list's copy; a link or unlink gives the catalog's channel another family.
    val entry = manager.channels.collectAsState().value.firstOrNull { it.providerId == channel.providerId && it.cell() == channel.cell() } ?: channel
    val favourites = manager.favorites.collectAsState()
    val groups = manager.customGroups.collectAsState().value
    val members = manager.groupMembers.collectAsState().value
    val labels = remember(groups) { manager.database.read { it.tagLabels() } }
    val selected = labels.filter { members[it.name]?.contains(channel.channelKey) == true }.map { it.id }.toSet()
    val linkDialog = remember { StateProperty(mutableStateOf(false)) }
    val search = remember { StateProperty(mutableStateOf("")) }
    val favouritesProperty = remember(favourites) { StateProperty(favourites) }
    val labelState = rememberUpdatedState(labels)
    val labelsProperty = remember(labelState) { StateProperty(labelState) }
    val done = remember(onDone) { PanelDone(onDone) }
    val renameDialog = remember { mutableStateOf(false) }
    IconButton({ renameDialog.value = true }) { SwitchedLambda2(6).invoke(currentComposer, 0) }
    ChannelDetailContent(entry, manager, linkDialog, done, favouritesProperty, labelsProperty, selected, search)
        .invoke(currentComposer, 0)
    if (linkDialog.getValue() == true) ChannelLinkDialog(entry, manager) { linkDialog.setValue(false) }
    if (renameDialog.value) ChannelRenameDialog(channel, manager) { renameDialog.value = false }
}
