package unnamed

/** The player's seek mode: the state its first seek key puts the player's pending state in (KeyEventHandler2). */
object NanoClock
