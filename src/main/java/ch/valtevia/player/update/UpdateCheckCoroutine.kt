/*
 * Fetches the update manifest and moves the UpdateManager state machine to match. A manual check
 * always shows Checking and reports a failed fetch as UpdateFailed. A background check shows
 * Checking only from Idle and fails silently. On success the manifest and check time go into
 * preferences, the time is published on lastCheckFlow, selectUpdate picks the new state, and one
 * log line is written.
 */
package ch.valtevia.player.update

import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Checking
import unnamed.FailureReason
import unnamed.Idle
import unnamed.InstallState
import unnamed.ReadyToInstall as Ready
import unnamed.UpdateFailed

internal suspend fun UpdateManager.updateCheckCoroutine(manual: Boolean, state: InstallState) {
    // Suffix added to every log line, so manual checks can be told apart from background ones.
    val von = if (manual) " — von Hand" else ""
    // Im Background nur beim ersten Mal zeigen; sonst bestehenden Zustand
    // halten (ein angebotenes Update bleibt sichtbar).
    if (manual || state is Idle) _state.value = Checking
    // Any throwable from fetchManifest is captured in the Result instead of being thrown, so
    // exactly one of the two branches below runs.
    val result = withContext(Dispatchers.IO) { runCatching { UpdateManager.fetchManifest() } }
    result.onFailure { e ->
        logger.i("update-check", "fehlgeschlagen: ${e.message ?: e.javaClass.simpleName}$von")
        if (manual) {
            _state.value = UpdateFailed(loadStoredManifest(), FailureReason.CheckFailed, e.message)
        } else if (_state.value is Checking) {
            // Background-Fehler unsichtbar, aber den letzten bekannten
            // Zustand wiederherstellen.
            val cached = loadStoredManifest()
            // With no stored manifest, the state falls back to Idle.
            _state.value = cached?.let(::selectUpdate) ?: Idle
        }
    }.onSuccess { manifest ->
        // Manifest nur bei Erfolg zwischenspeichern.
        val now = Instant.now()
        prefs.edit().putLong("last_check_at", now.toEpochMilli())
            .putString("last_manifest", UpdateManifest.json.encodeToString(UpdateManifest.`$serializer`.INSTANCE, manifest))
            .apply()
        lastCheckFlow.value = now

        val selection = selectUpdate(manifest)
        // Ein fertig geladenes Update mit demselben versionCode bleibt stehen.
        val ready = _state.value as? Ready
        // Example: if the state is Ready for versionCode 42 and the manifest also has 42, Ready is
        // kept; if the manifest has 43, the new selection replaces it.
        _state.value = if (ready == null || ready.manifest.versionCode != manifest.versionCode) selection else ready

        val zeile = when (selection) {
            is ApkAvailableState -> {
                val release = selection.apk.fireOs?.let { ", freigegeben für Fire OS $it" } ?: ""
                "neu: ${manifest.versionName} (Build ${manifest.build}, versionCode " +
                    "${manifest.versionCode}) — installiert versionCode $versionCode, " +
                    "ABI ${selection.abi}$release"
            }
            is UpdateFailed -> "Build ${manifest.build} ohne APK für " +
                supportedAbis.joinToString("/")
            else -> when {
                // This selection is neither an APK nor a missing APK, yet the server build is
                // newer. It is therefore held back for this API level and ABI, and the manifest's
                // apiRanges are logged.
                manifest.versionCode > versionCode ->
                    "zurückgehalten: Build ${manifest.build} (versionCode ${manifest.versionCode}) " +
                        "ist für Android API $sdkVersion / ${supportedAbis.joinToString("/")} " +
                        "nicht freigegeben — ${
                            manifest.apiRanges.entries.joinToString("; ") { "${it.key}: ${it.value}" }
                        }"
                else -> "aktuell (installiert versionCode $versionCode, " +
                    "Server ${manifest.versionCode}, Build ${manifest.build})"
            }
        }
        logger.i("update-check", "$zeile$von")
    }
}
