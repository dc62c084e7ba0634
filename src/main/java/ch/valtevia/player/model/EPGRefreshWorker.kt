/*
 * Runs as a WorkManager coroutine job that first syncs immediately through the app graph's sync
 * job and then asks it to schedule itself if due; any exception yields a failure result rather
 * than a retry.
 */
package ch.valtevia.player.model

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.AppGraph

/**
 * Hintergrund-Worker: EPG auffrischen.
 */
class EPGRefreshWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result = try {
        val appGraph = AppGraph.getGraph(applicationContext)
        appGraph.syncJob.runSyncNow()
        appGraph.syncJob.scheduleIfDue()
        Result.success()
    } catch (e: Exception) {
        Result.failure()
    }

    companion object
}
