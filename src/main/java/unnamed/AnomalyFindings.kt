package unnamed

/** The playback analysis' findings (PlaybackAnomaly's three kinds), with the values they show. */
data class RateThrottle(@JvmField val rate: Double) : PlaybackAnomaly()

data class JumpGap(@JvmField val jumpCount: Int, @JvmField val totalSeconds: Double) : PlaybackAnomaly()

data class ByteRate(@JvmField val byteRate: Double, @JvmField val mediaRate: Double) : PlaybackAnomaly()

/** An event of the playback analysis (FindingEnded: a finding and how long it lasted). */
abstract class AnalysisEvent
