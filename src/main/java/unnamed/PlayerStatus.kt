package unnamed

import kotlin.time.Duration

/** Where playback stands, as the UI and the watch-position store see it. */
sealed interface PlayerStatus

object IdleStatus : PlayerStatus

class PlayingStatus(val snapshot: PositionSnapshot) : PlayerStatus

class PausedStatus(val snapshot: PositionSnapshot) : PlayerStatus

/** The provider's account is blocked; [block] is the reason known for it. */
class BlockedStatus(val block: String) : PlayerStatus

/** Position and length of the current item; null where the player does not know them. */
class PositionSnapshot(val position: Duration?, val duration: Duration?)

/** What [PlaybackManager.quit] does with the process. */
sealed interface QuitPlan

object ExitPlan : QuitPlan

class StayPlan(val message: String) : QuitPlan
