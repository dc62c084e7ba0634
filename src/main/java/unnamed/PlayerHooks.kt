package unnamed

/** The manager as the player's helpers (health, lead buffer) reach it. */
class PlayerHooks(val manager: PlaybackManager)
