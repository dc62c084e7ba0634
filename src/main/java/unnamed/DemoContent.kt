package unnamed

/** The clips under assets/demo_clips/ that the demo channels play when no provider exists. */
object DemoContent {
    @JvmField
    val clipNames: List<String> = listOf("nachrichten.ts", "sport.ts")
}
