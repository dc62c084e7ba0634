package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Per-channel health: channels marked unavailable (404/500), which are not started
 * automatically until chosen by hand, and providers whose account is blocked (provider id to
 * reason). [currentKey] is the channel the failure counts belong to.
 */
class ChannelHealth(val scope: CoroutineScope, val hooks: PlayerHooks) {
    val markedKeys = MutableStateFlow<Set<String>>(emptySet())

    val accountBlocks = MutableStateFlow<Map<String, String>>(emptyMap())

    @Volatile
    var currentKey: String? = null

    /** A hand-picked channel is no longer marked. */
    fun markManual(channel: Channel, reason: String) {
        val key = keyOf(channel) ?: return
        if (key in markedKeys.value) {
            markedKeys.value = markedKeys.value - key
            hooks.manager.journal.log("channel-unmarked", "${channel.name}: Markierung aufgehoben ($reason)", null)
        }
    }

    /** Forgets which channel the failure counts belonged to. */
    fun reset() {
        currentKey = null
    }

    suspend fun clearAccountBlock(providerId: String) {
        accountBlocks.value = accountBlocks.value - providerId
        hooks.manager.journal.log("account-unblocked", "Kontosperre aufgehoben: $providerId", null)
    }

    companion object {
        /** "provider/channelKey"; null without a provider or key. */
        @JvmStatic
        fun keyOf(channel: Channel?): String? {
            val providerId = channel?.providerId ?: return null
            val channelKey = channel.channelKey ?: return null
            return "$providerId/$channelKey"
        }
    }
}
