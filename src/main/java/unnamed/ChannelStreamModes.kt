package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.diagnostics.StreamMode as TransportPick

/**
 * The transport picked for a channel in its diagnostics ("Übertragungsweg"), by provider and channel key; AUTO
 * when none is stored. The ladder reads it when the channel starts.
 */
class ChannelStreamModes(context: Context) {
    private val picks = HashMap<String, TransportPick>()

    /** Counts the changes, so a screen showing the picks reads them again. */
    val revision: StateFlow<Int> = MutableStateFlow(0)

    fun modeFor(providerId: String?, channelKey: String): TransportPick =
        synchronized(picks) { picks["${providerId ?: ""}/$channelKey"] } ?: TransportPick.AUTO

    fun setMode(providerId: String?, channelKey: String, mode: TransportPick) {
        synchronized(picks) { picks["${providerId ?: ""}/$channelKey"] = mode }
        (revision as MutableStateFlow).value++
    }
}
