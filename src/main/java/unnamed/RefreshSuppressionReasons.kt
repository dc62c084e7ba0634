package unnamed

/*
 * Why a stream refresh was held back: the subtypes of the sealed reason whose describe() R8 merged into
 * PlayerUtils (the base class). Fields as describe() reads them; RelayEventContinuation's "refresh-suppressed"
 * event shows the text.
 */

class ControllerResponsible(@JvmField val controller: String) : PlayerUtils()

class DisplacementWouldNotBridge(
    @JvmField val buffer: Double?,
    @JvmField val connectTime: Double,
    @JvmField val samples: Int,
    @JvmField val threshold: Double,
) : PlayerUtils()

class HysteresisPause(@JvmField val buffer: Double, @JvmField val delivery: Double) : PlayerUtils()

class SawtoothValley(@JvmField val buffer: Double, @JvmField val pause: Double, @JvmField val cycle: Double) :
    PlayerUtils()

object FormatChange : PlayerUtils()

object RateControllerActive : PlayerUtils()

class ThrottledSource(@JvmField val since: Double, @JvmField val ratio: Double?) : PlayerUtils()

class RecentRenewal(@JvmField val since: Double) : PlayerUtils()

class RecentRenewalAtCacheEnd(@JvmField val since: Double, @JvmField val cached: Double) : PlayerUtils()

object TimeshiftRewind : PlayerUtils()

class ProviderBackoff(@JvmField val since: Double) : PlayerUtils()

class FinModeBufferLow(@JvmField val buffer: Double) : PlayerUtils()
