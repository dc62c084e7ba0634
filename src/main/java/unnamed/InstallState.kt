package unnamed

import ch.valtevia.player.update.UpdateManifest
import java.io.File

/**
 * State of the update flow (UpdateManager._state). The offer itself is
 * ch.valtevia.player.update.ApkAvailableState, the install step [Installing].
 */
abstract class InstallState

/** Nothing checked yet in this run and no stored manifest. */
object Idle : InstallState()

object Checking : InstallState()

/** The server's build is not newer, or none of its APKs fits this device's API level. */
data class UpToDate(@JvmField val manifest: UpdateManifest) : InstallState()

/** total is null when neither the server nor the manifest gave a size. */
data class Downloading(@JvmField val manifest: UpdateManifest, @JvmField val downloaded: Long, @JvmField val total: Long?) :
    InstallState() {
    /** Share downloaded, 0..1, or null while the size is unknown. */
    fun progress(): Float? = total?.takeIf { it > 0 }?.let { (downloaded.toFloat() / it).coerceIn(0f, 1f) }
}

/** Download finished, SHA-256 being compared. */
data class Verifying(@JvmField val manifest: UpdateManifest) : InstallState()

/** A downloaded APK whose SHA-256 matched, waiting for the install. */
data class ReadyToInstall(@JvmField val manifest: UpdateManifest, @JvmField val apkFile: File) : InstallState()

/** manifest is the one the failure belongs to, null when none is known; detail is the error text. */
data class UpdateFailed(@JvmField val manifest: UpdateManifest?, @JvmField val reason: FailureReason, @JvmField val detail: String?) :
    InstallState()

/** In the order UpdateScreens.getErrorMessage switches on (by ordinal). */
enum class FailureReason {
    NoApkForDevice,
    CheckFailed,
    ChecksumMismatch,
    InstallFailed,
    UnknownSourcesBlocked,
    DownloadFailed,
}
