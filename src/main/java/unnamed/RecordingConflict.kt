package unnamed

/** Switching to [channel] would end the running recording [title]; the user decides. */
class RecordingConflict(val channel: Channel, val title: String)
