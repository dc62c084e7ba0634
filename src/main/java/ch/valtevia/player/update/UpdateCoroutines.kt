package ch.valtevia.player.update

import kotlinx.coroutines.CoroutineScope
import unnamed.InstallState

/** The job UpdateManager.checkForUpdate launches: runs updateCheckCoroutine. */
class UpdateCheckCoroutine(
    private val manual: Boolean,
    private val state: InstallState,
    private val manager: UpdateManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.updateCheckCoroutine(manual, state)
}

/** The job UpdateManager.startDownload launches: runs updateDownloadCoroutine. */
class UpdateDownloadCoroutine(
    private val request: ApkAvailableState,
    private val manager: UpdateManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.updateDownloadCoroutine(request)
}

/** Per ABI of the manifest, the API levels its APK is released for, e.g. "API 21–30". */
internal val UpdateManifest.apiRanges: Map<String, String>
    get() = (abis as Map<String, UpdateManifest.ApkEntry>).mapValues { (_, apk) ->
        "API ${apk.minSdk ?: 1}–${apk.maxSdk ?: "…"}"
    }
