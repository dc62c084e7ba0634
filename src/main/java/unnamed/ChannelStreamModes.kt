package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.diagnostics.StreamMode as TransportPick

/**
 * The transport picked for a channel in its diagnostics ("Übertragungsweg"), by provider and channel key; AUTO
 * when none is stored. Kept in the playback preferences beside the channels' endpoint profiles (loadProfile), so
 * it outlasts the app; the ladder reads it when the channel starts (QualityLadder.restartSession).
 */
class ChannelStreamModes(context: Context) {
    private val prefs = context.getSharedPreferences("playback", 0)

    /** Counts the changes, so a screen showing the picks reads them again. */
    val revision: StateFlow<Int> = MutableStateFlow(0)

    fun modeFor(providerId: String?, channelKey: String): TransportPick =
        prefs.getString(keyOf(providerId, channelKey), null)?.let(TransportPick::valueOf) ?: TransportPick.AUTO

    /** AUTO removes the channel's entry: the stream URL decides again. */
    fun setMode(providerId: String?, channelKey: String, mode: TransportPick) {
        val edit = prefs.edit()
        if (mode == TransportPick.AUTO) edit.remove(keyOf(providerId, channelKey)) else edit.putString(keyOf(providerId, channelKey), mode.name)
        edit.apply()
        (revision as MutableStateFlow).value++
    }

    private fun keyOf(providerId: String?, channelKey: String) = "stream.mode.${providerId ?: ""}|$channelKey"
}
