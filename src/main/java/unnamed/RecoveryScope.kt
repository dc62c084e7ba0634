package unnamed

/** How many recoveries the player allows within how many seconds. */
class RecoveryScope(@JvmField val maxRecoveries: Int, @JvmField val windowSeconds: Double) {
    companion object {
        @JvmField val standard = RecoveryScope(3, 60.0)
    }
}
