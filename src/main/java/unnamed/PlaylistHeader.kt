package unnamed

/** The playlist as a whole, emitted after its entries: its EPG URL (url-tvg) and the parse report. */
class PlaylistHeader(val epgUrl: String? = null, val report: PlaylistBuilder = PlaylistBuilder())
