package unnamed

/**
 * The types the quality ladder's pieces (QualityLadder.2 … .6, moved into QualityLadder.kt) name
 * and no file holds, with the members the moved lines call.
 */

/** The ladder's clock under the name the pieces use (QualityLadder.clock2 hands on to clock). */
typealias Clock2 = TimeSource

/** The endpoint a live session plays: the Xtream channel's TS stream or its HLS playlist. */
enum class StreamMode { TS, HLS }

typealias ModeEnum = StreamMode

/** The status line the ladder shows over the picture: its text, a headline and the action it offers. */
class PlaybackStatus(@JvmField val text: String, @JvmField val headline: String?, @JvmField val action: Any?)

/** What a hint's status is about: the source gone, the relay listening, the ladder's report. */
enum class SourceStatus { SOURCE_UNAVAILABLE, RELAY_LISTENING, LADDER_REPORT }

typealias HintStyle = SourceStatus

