/*
 * Downloads the APK chosen by an ApkAvailableState into the cache's updates folder and checks its
 * SHA-256. The state moves to Downloading, then either to UpdateFailed on a download error, or to
 * Verifying followed by Ready or, on a checksum mismatch, UpdateFailed. Each failure path deletes
 * the file.
 */
package ch.valtevia.player.update

import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Downloading
import unnamed.FailureReason
import unnamed.ReadyToInstall as Ready
import unnamed.UpdateFailed
import unnamed.Verifying

internal suspend fun UpdateManager.updateDownloadCoroutine(request: ApkAvailableState) {
    val abi = request.abi
    val manifest = request.manifest
    val entry = request.apk
    _state.value = Downloading(manifest, 0L, entry.size)
    val dir = File(context.cacheDir, "updates").apply { mkdirs() }
    val file = File(dir, "neverlag-fire-${manifest.build}-$abi.apk")
    deleteStaleDownloads(file)

    val t0 = System.nanoTime()
    // The download block yields the computed hash as its Result value, which is compared below
    // with the manifest's expected SHA-256.
    withContext(Dispatchers.IO, ApkDownloadCoroutine(this, file, entry, manifest, null) as suspend CoroutineScope.() -> Result<String>)
        .onFailure { e ->
            file.delete()
            logger.i("update-download", "Build ${manifest.build} $abi: fehlgeschlagen — ${e.message ?: e.javaClass.simpleName}")
            _state.value = UpdateFailed(manifest, FailureReason.DownloadFailed, e.message)
        }
        .onSuccess { actual ->
            _state.value = Verifying(manifest)
            // Converts nanoseconds to seconds, e.g. 3_500_000_000 ns gives 3.5. Locale.ROOT below
            // keeps a dot as the decimal separator.
            val dauer = (System.nanoTime() - t0) / 1e9
            // The expected hash is trimmed and case is ignored, so an uppercase hex digest in the
            // manifest matches a lowercase computed one.
            if (actual.equals(entry.sha256.trim(), ignoreCase = true)) {
                logger.i(
                    "update-download",
                    String.format(
                        Locale.ROOT, "Build %s %s: %.1f MB in %.1f s, SHA-256 geprüft",
                        manifest.build, abi, file.length() / 1e6, dauer,
                    ),
                )
                _state.value = Ready(manifest, file)
            } else {
                file.delete()
                logger.i("update-download", "Build ${manifest.build} $abi: SHA-256 stimmt nicht " +
                    "(erwartet ${entry.sha256.take(12)}…, erhalten ${actual.take(12)}…) — Datei verworfen")
                _state.value = UpdateFailed(manifest, FailureReason.ChecksumMismatch, null)
            }
        }
}
