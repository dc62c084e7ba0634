package unnamed

/**
 * What the video surface composables read from the player (MpvPlayer.pausedState): the video output in use ([mode])
 * and an aspect ratio to fit the picture to in EMBED output ([ratio]; null: none known).
 */
data class PlaybackSettings(@JvmField val mode: VideoOutputMode, @JvmField val ratio: Double?)
