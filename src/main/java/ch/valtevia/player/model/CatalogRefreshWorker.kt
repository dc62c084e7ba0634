/*
 * Runs as a WorkManager coroutine job that loads the app graph and refreshes the series catalog;
 * any exception yields a failure result rather than a retry.
 */
package ch.valtevia.player.model

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppGraph

/**
 * Hintergrund-Worker: Katalog auffrischen.
 */
class CatalogRefreshWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result = try {
        val appGraph = AppGraph.getGraph(applicationContext)
        // The refresh runs on the main dispatcher, not on the worker's default one.
        withContext(Dispatchers.Main) { refreshSeriesCatalog(appGraph) }
        Result.success()
    } catch (e: Exception) {
        Result.failure()
    }

    companion object
}
