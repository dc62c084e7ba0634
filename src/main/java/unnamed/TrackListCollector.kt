/*
 * Turns result bundles into track events: each emit publishes the bundle's items, optionally keeps
 * only extras whose ids belong to wanted groups, publishes ids not seen before, then publishes
 * extras in scheduler-sized batches with missing ends filled in. knownKeys, the filter's
 * acceptedIds and skippedCount, and the counter persist across emits, so later bundles build on
 * earlier state.
 */
package unnamed

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class TrackListCollector(
    val context: TextLayoutInput2,
    val filterState: Mgf1Generator?,
    val knownKeys: LinkedHashSet<String>,
    val counter: Density2,
    val cursorHolder: ChannelRef
) : FlowCollector<ResultBundle> {
    override suspend fun emit(item: ResultBundle) {
        val eventLog = context.eventLog as ProviderStore
        val scheduler = context.scheduler as Canvas2
        // Cancellation is checked before any event is published.
        coroutineContext.ensureActive()
        scheduler.pause()
        val newRefs = item.items
        if (newRefs.isNotEmpty()) eventLog.sink.publish(TrackEvent(0,newRefs))

        val filter = filterState
        if (filter != null) {
            val wanted = filter.wantedGroups
            if (wanted.isNotEmpty()) {
                for (ref in newRefs) {
                    val planned = ref.group ?: continue
                    val plannedKey = KeyNormalizer.normalize(planned)
                    // Only refs whose normalized group is non-empty and wanted add their
                    // lowercased id.
                    if (plannedKey.isNotEmpty() && plannedKey in wanted)
                        filter.acceptedIds.add(ref.id.lowercase())
                }
            }
        }

        // Ids are lowercased on both sides; for example, 5 extras with 3 accepted add 2 to
        // skippedCount.
        val extras = if (filter != null) item.extras.filter { it.id.lowercase() in filter.acceptedIds }
            .also { accepted -> 
                filter.skippedCount += item.extras.size - accepted.size
            }
        else item.extras

        val freshKeys = extras.map { it.id }.toSet()
        // Set difference, so only keys unseen by earlier emits are published.
        val truly = freshKeys - knownKeys
        if (truly.isNotEmpty()) eventLog.sink.publish(TrackListEvent(1,truly))
        knownKeys.addAll(truly)

        val batchSize = scheduler.batchSize()
        // With batchSize 10, 25 extras give batches of 10, 10 and 5; empty extras give one empty
        // batch that publishes nothing.
        val batches = if (extras.size <= batchSize) listOf(extras) else extras.chunked(batchSize)

        for ((index, batch) in batches.withIndex()) {
            // every batch after the first waits for the scheduler
            if (index > 0) scheduler.pause()
            if (batch.isNotEmpty()) {
                // tracks without an end get a default length of one hour
                val withEnds = batch.map { ref ->
                    if (ref.end != null) ref
                     else {
                         val end = ref.start.plusSeconds(3600L)
                         Track(ref.id, ref.start, end, ref.title, ref.subtitle, ref.description, ref.imageUrl, ref.season, ref.episode, ref.category)
                     }
                }
                if (withEnds.isNotEmpty()) eventLog.sink.publish(TrackAddedEvent(1,withEnds))
            }
            counter.count += batch.size
        }

        cursorHolder.value = item.config
    }
}
