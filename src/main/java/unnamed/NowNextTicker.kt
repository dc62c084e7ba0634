/*
 * Refreshes the playback manager's now/next data in step with the current channel's programme,
 * looping until the scope stops being active. Each pass matches the current channel by id and
 * source id in the channel list. It then waits until just after that programme ends, or at most a
 * minute, and refreshes, logging any failure so the loop continues.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class NowNextTicker(private val epgManager: PlaybackManager) {

    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            val currentTime = Instant.now().toEpochMilli();
            val channel = epgManager.currentChannel;
            var match: ChannelEntry? = null;
            if (channel != null) {
                val iterator = epgManager.channels.value.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        val next = iterator.next();
                        if (next.id == channel.id) {
                            if (next.sourceId == channel.sourceId) {
                                match = next;
                                break
                            }
                        }
                    } else {
                        break
                    }
                }
            }
            val programEnd = if (match != null) match.nowEndMillis else null;
            // Tick shortly after the current programme ends, at the latest after a minute
            var nextTick = currentTime + 60_000L;
            if (programEnd != null) {
                val endTime = programEnd + 1_000L;
                // Example: now 100_000 and end 130_000 give endTime 131_000, which is below
                // 160_000, so the wait is 31 s; an end in the past keeps the minute.
                if (endTime > currentTime) {
                    nextTick = Math.min(endTime, nextTick);
                }
            }
            var delayTime = nextTick - currentTime;
            // Floors the wait at half a second.
            if (delayTime < 500L) {
                delayTime = 500L;
            }
            delay(delayTime);
            try {
                epgManager.refreshNowNext();
            } catch (e: Throwable) {
                epgManager.logger.e("epg-clock", "Now/Next-Tick fehlgeschlagen: " + e.message, null);
            }

        }
    }
}
