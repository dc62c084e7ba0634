package unnamed

/** Where a reload starts: [flags] of the reload, and the ring segment to start at (null: the live edge). */
class SeekHint(@JvmField val flags: Int, @JvmField val segmentIndex: Int?)
