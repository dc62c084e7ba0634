package unnamed

/** What an incident recorded in [UnderrunStats] was. */
enum class StateReason { UNDERRUN, PTS_BREAK }
