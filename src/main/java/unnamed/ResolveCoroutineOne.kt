package unnamed

suspend fun ResolveCoroutineOne(session: Host2, request: xf4, variant: Int) {
    // Without an event sink the request is dropped and nothing is sent.
    val sink = session.eventSink ?: return
    when (variant) {
        0, 1 -> sink.b(wf4(request))
        2 -> sink.b(request)
        else -> sink.b(yf4(request))
    }
}
