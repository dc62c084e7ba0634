package ch.valtevia.player.model

import unnamed.PlaybackManager

/** The catalog worker's job: refresh every provider's catalog (channels, films, series). */
suspend fun refreshSeriesCatalog(graph: PlaybackManager) = graph.refreshCatalog()
