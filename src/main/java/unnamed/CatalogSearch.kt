package unnamed

/**
 * Full-text search of the search screen (ProviderLookup state 3, which does not suspend): channels
 * whose name matches (mapped back to the loaded channels) and programmes of the coming week whose
 * title, subtitle or description matches, each with the name of the channel carrying its tvg id. A
 * blank text finds nothing; with [PlaybackManager.ftsEnabled] off, channel names match in memory.
 */
fun PlaybackManager.search(text: String): hl = ProviderLookup(text, this, null).invokeSuspend(Unit) as hl
