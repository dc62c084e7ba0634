package unnamed

/** RecordingDecisionCoroutine's names: the request it decides is the pending takeover. */
typealias RecordRequest = PendingTakeover

/** The recording goes ahead: playback is displaced and the recording gets the slot. */
suspend fun RemuxSession.startRecording(request: RecordRequest) = onSlotGranted(request)

/** The recordings' status rows. */
val RemuxSession.statusStore: RecordingStore get() = forecastFormatter

fun RecordingStore.updateStatus(id: String, state: ProgressState, reason: String?) = describe(id, state, error = reason)

/** The next pass over the due recordings. */
suspend fun RemuxSession.processNext() = synchronize()
