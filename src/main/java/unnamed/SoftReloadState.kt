package unnamed

/** A soft reload under way: how it reaches the new picture, and whether mpv was seen seeking for it. */
class SoftReloadState(@JvmField val mode: SeekMode) {
    @JvmField var exactSeek = false
}
