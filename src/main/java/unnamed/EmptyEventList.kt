package unnamed

/** The empty event list LadderPlanner returns when nothing happens (Kotlin's empty list under an R8 name). */
object EmptyEventList : List<Event> by emptyList()
