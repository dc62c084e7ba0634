package unnamed

import android.content.BroadcastReceiver
import ch.valtevia.player.mpv.MpvPlayer
import ch.valtevia.player.update.UpdateInstallReceiver
import ch.valtevia.player.update.UpdateManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** Merged coroutine bodies (R8 name) that Java code launches; caseIndex picks the body. */
class CoroutineBlock(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            // The recording alarm: synchronize the schedule, then let the receiver's broadcast end.
            11 -> try {
                (first as PlaybackManager).recordings.synchronize()
            } finally {
                (second as BroadcastReceiver.PendingResult).finish()
            }
            // A series rule's "Löschen" in the recordings list (SessionLaunchAction).
            13 -> (first as RemuxSession).deleteSeriesRule(second as String)
            // A poster's series favourite toggle (ParallelTask case 19), SuspendInvokeLambda kind 0.
            17 -> SuspendInvokeLambda(0, first as PlaybackEngine).invoke(second)
            26 -> installUpdate(first as UpdateManager, second as ReadyToInstall)
            // The debug start's engine work: the player's events go to the journal, the core is built.
            8 -> (first as MpvPlayer).let { player ->
                player.journal = second as PlaybackJournal
                withContext(player.engineThread.dispatcher) { if (player.mpvHandle == 0L) player.createNative() }
            }
            else -> error("CoroutineBlock case $caseIndex")
        }
    }
}

/**
 * UpdateManager.requestInstall's job: hands the verified APK to the package installer and follows
 * the installer's answer, which UpdateInstallReceiver publishes on statusEvents.
 */
private suspend fun installUpdate(manager: UpdateManager, ready: ReadyToInstall) = coroutineScope {
    val manifest = ready.manifest
    // Subscribed before the session is committed, so no answer is missed.
    val answer = async(start = CoroutineStart.UNDISPATCHED) {
        (UpdateInstallReceiver.statusEvents as Flow<Any?>).first { event ->
            if (event === InstallConfirmationRequired) manager._state.value = Installing(manifest, true)
            event !== InstallConfirmationRequired
        }
    }
    manager._state.value = Installing(manifest, false)
    try {
        withContext(Dispatchers.IO) { manager.installApk(ready.apkFile) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        answer.cancel()
        manager.logger.i("update-install", "Build ${manifest.build}: Installer-Sitzung fehlgeschlagen — ${e.message}")
        manager._state.value = UpdateFailed(manifest, FailureReason.InstallFailed, e.message)
        return@coroutineScope
    }
    when (val result = answer.await()) {
        // On success the new APK replaces this process; the receiver relaunches the app.
        InstallResult.SUCCESS -> Unit
        InstallResult.CANCELLED -> {
            manager.logger.i("update-install", "Build ${manifest.build}: Installation abgebrochen")
            manager._state.value = ready
        }
        is InstallFailure -> {
            manager.logger.i("update-install", "Build ${manifest.build}: Installation fehlgeschlagen — ${result.message}")
            manager._state.value = UpdateFailed(manifest, FailureReason.InstallFailed, result.message)
        }
    }
}
