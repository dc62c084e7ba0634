package unnamed

/** One XMLTV channel: its id, display name and icon. */
class TrackRef(val id: String, val displayName: String?, val icon: String?)
