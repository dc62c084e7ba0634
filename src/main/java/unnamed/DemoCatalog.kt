package unnamed

/** The demo channels; each plays one of [DemoContent.clipNames] in turn (no provider, no stream URL of its own). */
object DemoCatalog {
    @JvmField
    val channels: List<Channel> = listOf(
        Channel(null, null, null, "Demo Nachrichten", "demo nachrichten", null, null, null, null, 0),
        Channel(null, null, null, "Demo Sport", "demo sport", null, null, null, null, 0),
    )
}
