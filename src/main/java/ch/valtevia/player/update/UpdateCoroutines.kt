package ch.valtevia.player.update

import kotlinx.coroutines.CoroutineScope
import unnamed.DispatchingFunction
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

/**
 * Per ABI of the manifest, the API levels its APK is released for, as DispatchingFunction's kind 26 writes an
 * entry ("arm64-v8a: API 21…–"), without the ABI in front.
 */
internal val UpdateManifest.apiRanges: Map<String, String>
    get() = (abis as Map<String, UpdateManifest.ApkEntry>).entries.associate { entry ->
        entry.key to (DispatchingFunction(26).apply(entry) as String).removePrefix("${entry.key}: ")
    }
