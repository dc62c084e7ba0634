package unnamed

/** Switching to a channel would end a running recording; the user decides. ZapConfirmation under another name. */
typealias RecordingConflict = ZapConfirmation

/** The channel the user wants to switch to. */
val RecordingConflict.channel: Channel get() = target

/** The running recording's title. */
val RecordingConflict.title: String get() = recordingTitle
