/*
 * Both functions collect a channel flow built from the given property and pass each value to a
 * player event handler; they differ only in the numeric codes they pass.
 */
package unnamed

suspend fun channelSync(property: MutableProperty, playbackManager: PlaybackManager) {
    val flow = toChannelFlow(StateAction2(property, 14))
    val handler = PlayerEventHandler(playbackManager, 7)
    // collect suspends until the flow completes or the calling coroutine is cancelled.
    flow.collect(ForwardingCollector(0, Density2(), handler))
}

suspend fun channelStateSync(property: MutableProperty, playbackManager: PlaybackManager) {
    val flow = toChannelFlow(StateAction2(property, 15))
    val handler = PlayerEventHandler(playbackManager, 8)
    flow.collect(ForwardingCollector(0, Density2(), handler))
}
