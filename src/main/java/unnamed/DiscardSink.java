package unnamed;

/**
 * okio's blackhole sink under the name BackgroundWork creates after a failed journal rebuild (okio is not on
 * the class path: the journal copies it stands in are OkHttp's own; nothing here writes to it).
 */
public final class DiscardSink {
}
