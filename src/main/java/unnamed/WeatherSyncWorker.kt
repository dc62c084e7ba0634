/*
 * Extension functions on PlaybackManager, each running one step. Several subscribe a
 * PlaybackCollector, tagged with an index from 0 to 6, to a flow from the repository, the event
 * bus or a SystemObserver. Others hand off to sync, reload, cleanup or stream checks.
 * refreshCityForecasts holds the real logic: it fetches forecasts grouped by UTC offset and writes
 * the shifted results back into cities.
 */
package unnamed

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun PlaybackManager.startFirstChannelFetch() {
    repository.updates.collect(PlaybackCollector(this, 0))
}

suspend fun PlaybackManager.startSecondChannelFetch() {
    eventBus.flow.collect(PlaybackCollector(this, 1))
}

suspend fun PlaybackManager.startThirdChannelFetch() {
    repository.events.collect(PlaybackCollector(this, 2))
}

suspend fun PlaybackManager.startFourthChannelFetch() {
    repository.events.collect(PlaybackCollector(this, 3))
}

suspend fun PlaybackManager.collectLatestState() {
    h83.C(repository.values, -1).collect(PlaybackCollector(this, 4))
}

suspend fun PlaybackManager.collectLatestStateAlt() {
    h83.C(repository.values, -1).collect(PlaybackCollector(this, 5))
}

suspend fun PlaybackManager.collectWeatherFlow() {
    val observer = SystemObserver(context)
    // callbackFlow turns the observer's callback into a flow. trySend does not suspend inside the
    // callback, and awaitClose keeps the flow open until collection ends, then stops the observer.
    h83.N(callbackFlow {
        observer.start { trySend(it) }
        awaitClose { observer.stop() }
    }).collect(PlaybackCollector(this, 6))
}

suspend fun PlaybackManager.runForecastSync() {
    val forecastCall = forecastCall()
    ForecastCall.sync(forecastCall)
}

suspend fun PlaybackManager.setNormalServiceStatus() {
    // NORMAL is posted before reload runs.
    serviceStatus.post(ServiceStatus.NORMAL)
    reload()
}

suspend fun PlaybackManager.refreshCityForecasts() {
    val cityStates = cities.value
    // Only refresh when at least one city has a location to look up
    if (cityStates.any { it.locationId != null }) {
        val now = Instant.now()
        // Forecasts are fetched per UTC offset, shifted back to each group's local time
        val forecasts = cityStates
            .filter { it.locationId != null }
            .groupBy({ it.offsetHours }, { it.locationId!! })
            .mapValues { (offsetHours, locationIds) ->
                forecastSource.fetch(locationIds, now.minusSeconds(offsetHours * 3600L))
            }
        val localTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
            .withZone(ZoneId.systemDefault())
        val updatedStates = cityStates.map { entry ->
            val locationId = entry.locationId
            if (locationId != null) {
                // If the offset group or location has no result, cached is null, so every forecast
                // field becomes null while the error fields are still cleared.
                val cached = forecasts[entry.offsetHours]?.get(locationId)
                // Adds back the same offset that was subtracted for the fetch. The result is
                // formatted as a short localized time in the system default zone.
                val start = cached?.current?.start?.plusSeconds(entry.offsetHours * 3600L)
                val end = cached?.current?.end?.plusSeconds(entry.offsetHours * 3600L)
                entry.copy(
                    lastError = null,
                    lastErrorAt = null,
                    KUserPersisted = cached?.current?.label,
                    invalidLongitude = start?.let { localTimeFormatter.format(it) },
                    count = end?.let { localTimeFormatter.format(it) },
                    appDatabase = cached?.next?.label,
                    bundleSyncTokenInvalid = start?.toEpochMilli(),
                    consecutivePermanentFailures = end?.toEpochMilli()
                )
            } else {
                entry
            }
        }
        withContext(Dispatchers.Main) {
            // Replaces the list only if cities still holds the one read at the start; otherwise
            // this refresh is discarded.
            cities.compareAndSet(cityStates, updatedStates)
        }
    }
}

suspend fun PlaybackManager.refreshLocations() {
    locationUpdater().update()
}

suspend fun PlaybackManager.pruneAndStore() {
    cleanUp()
}

suspend fun PlaybackManager.checkActiveStream() {
    checkStream()
}

/**
 * Suspends until connectionState has a non-null value and returns that value.
 */
suspend fun PlaybackManager.emitConnectionState() = connectionState.first { it != null }

suspend fun PlaybackManager.stopAllLoops() {
    // Same call as pruneAndStore.
    cleanUp()
}
