package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The manager as the player screen's view model of PlayerTask's confirmation and lookup bodies
 * (cases 5, 6): its notice is the manager's message, a lookup finds a channel by name, a switch plays it.
 */
class ManagerViewModel(private val manager: PlaybackManager) : PlayerViewModel {
    override val notifications: Notifications = object : Notifications {
        override fun show(text: String, completion: Continuation<Any?>): Any? {
            manager.messageState.value = text
            return Unit
        }
    }

    override fun lookup(name: String, completion: Continuation<Any?>): Any? = manager.channels.value.firstOrNull { it.name == name }

    override fun switchChannel(channel: Channel, manual: Boolean) = manager.playChannel(channel, manual)
}

/** A channel switch the user confirmed (the recording conflict's "Wechseln"). */
class ConfirmedSwitch(override val channel: Channel) : ChannelChangeRequest

/** Runs the confirmation (PlayerTask case 6): the notice "Kanalwechsel bestätigt", then the switch to [channel]. */
suspend fun PlaybackManager.confirmChannelSwitch(scope: CoroutineScope, channel: Channel) {
    @Suppress("UNCHECKED_CAST")
    (PlayerTask(ManagerViewModel(this), ConfirmedSwitch(channel), null, 6) as suspend CoroutineScope.() -> Any?).invoke(scope)
}
