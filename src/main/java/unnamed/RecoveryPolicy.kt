package unnamed

/** Whether the player heals a fall back to software decoding itself, or only reports it. */
enum class RecoveryPolicy { RECOVER, OBSERVE_ONLY }
