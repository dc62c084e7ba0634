package unnamed;

import ch.valtevia.player.pairing.BackupGroup;
import ch.valtevia.player.pairing.BackupProvider;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.Unit;

/**
 * SwitchedLambda's cases 6, 9, 13, 21, 25, 28 and its default, moved out unchanged (held out, see
 * README; SwitchedLambda.java is built with cases 0, 3-5, 10-12, 14, 16-20, 22-24, 26, 27; 20, 24 moved back;
 * 1, 2, 7, the effect, popup and subscriber results). Nothing in the tree
 * creates them. The app's now/next (21) is built under other names, as refreshNowNext and rememberNowNext. They wait
 * for: 6 for SessionState.pendingJob and ResultHolder.result (both names are
 * other classes here); 9 for a PlayerTask kind that takes an EventSink and a JobController (the built kind 9 is the input
 * blocker); 13 for PendingQueue.entries/QueuedRequest (PendingQueue is the relay's queue); 21 for
 * EpgEntry as a Java class (a Kotlin alias of Programme here) with EpgEntryFactory, NowNext, TextUtils2; 25 for InteractionTracker's
 * interactions/active (the built InteractionTracker is another type, PlayerTaskTypes') and DisposeCallback; 28 and the
 * default for StateRegistry (a name LiveRetryJob gives another type), ParentRegistry, SaveCheck, DisposeCallback.
 */
final class SwitchedLambdaCases {
    final Object apply2(int caseId, Object captured, Object extra, Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            // Cancels the pending job and completes the waiting result with Unit. Both fields are
            // then nulled, so a second call does nothing more.
            case 6: {
                SessionState sessionState = (SessionState) captured;
                ResultHolder resultHolder = (ResultHolder) extra;
                CancelHandle pendingJob = sessionState.pendingJob;
                if (pendingJob != null) {
                    pendingJob.cancel();
                }
                sessionState.pendingJob = null;
                AsyncResult result = resultHolder.result;
                if (result != null) {
                    result.complete(unit);
                }
                resultHolder.result = null;
                return unit;
            }
            case 9: {
                EventSink eventSink = (EventSink) obj;
                BuildersKt.U((CoroutineScope) captured, null, null, new PlayerTask(eventSink, (JobController) extra, null, 9), 3);
                return unit;
            }
            case 13: {
                ((PendingQueue) captured).entries.remove((QueuedRequest) extra);
                return unit;
            }
            case 21: {
                // Builds a now/next map keyed by tvg_id for the ids in captured at the time in
                // extra.
                SqlExecutor sqlExecutor5 = (SqlExecutor) obj;
                List list = (List) captured;
                Instant instant3 = (Instant) extra;
                sqlExecutor5.getClass();
                // placeholders holds one "?" per id, so the ids bind first, followed by the time
                // values.
                String placeholders = CollectionUtil.joinToString(list, ",", null, null, new MultiCaseAction(22), 30);
                long epochSecond = instant3.getEpochSecond();
                HashMap map2 = new HashMap();
                // "Now" means starts_at <= t < ends_at. If several programmes match one tvg_id,
                // the last row read wins.
                ArrayList arrayListQueryRows = sqlExecutor5.queryRows(Helpers.concatThree("SELECT * FROM epg_programme WHERE tvg_id IN (", placeholders, ") AND starts_at <= ? AND ends_at > ?"), CollectionUtil.concat(list, Objects2.listOf(new Long[]{Long.valueOf(epochSecond), Long.valueOf(epochSecond)})));
                EpgEntryFactory companion = EpgEntry.Companion;
                ArrayList arrayList4 = new ArrayList(xe0.H0(arrayListQueryRows, 10));
                Iterator it4 = arrayListQueryRows.iterator();
                while (it4.hasNext()) {
                    Map map3 = (Map) it4.next();
                    companion.getClass();
                    arrayList4.add(EpgEntryFactory.fromRow(map3));
                }
                Iterator it5 = arrayList4.iterator();
                while (it5.hasNext()) {
                    EpgEntry epgEntry = (EpgEntry) it5.next();
                    map2.put(epgEntry.tvgId, new NowNext(epgEntry, 2));
                }
                // "Next" is the programme with the earliest starts_at after t for each tvg_id. It
                // may tie with several rows that share that start.
                ArrayList arrayListQueryRows2 = sqlExecutor5.queryRows(TextUtils2.trimIndent("\n                SELECT p.* FROM epg_programme p\n                JOIN (\n                    SELECT tvg_id, MIN(starts_at) AS next_start\n                    FROM epg_programme\n                    WHERE tvg_id IN (" + placeholders + ") AND starts_at > ?\n                    GROUP BY tvg_id\n                ) n ON n.tvg_id = p.tvg_id AND n.next_start = p.starts_at\n                "), CollectionUtil.concat(list, Objects2.listOfOne(epochSecond)));
                EpgEntryFactory companion2 = EpgEntry.Companion;
                ArrayList arrayList5 = new ArrayList(xe0.H0(arrayListQueryRows2, 10));
                Iterator it6 = arrayListQueryRows2.iterator();
                while (it6.hasNext()) {
                    Map map4 = (Map) it6.next();
                    companion2.getClass();
                    arrayList5.add(EpgEntryFactory.fromRow(map4));
                }
                Iterator it7 = arrayList5.iterator();
                while (it7.hasNext()) {
                    EpgEntry epgEntry2 = (EpgEntry) it7.next();
                    String str5 = epgEntry2.tvgId;
                    NowNext nowNext = (NowNext) map2.get(str5);
                    // An id with a next programme but no current one gets a null current.
                    if (nowNext == null) {
                        nowNext = new NowNext(null, 3);
                    }
                    map2.put(str5, new NowNext(nowNext.current, epgEntry2));
                }
                return map2;
            }
            case 25: {
                InteractionTracker tracker = (InteractionTracker) captured;
                UserInteraction interaction = (UserInteraction) extra;
                tracker.interactions.add(interaction);
                tracker.active.setValue(Boolean.TRUE);
                return new DisposeCallback(2, tracker, interaction);
            }
            case 28: {
                StateRegistry registry = (StateRegistry) captured;
                registry.holders.add(extra);
                return new DisposeCallback(3, registry, extra);
            }
            default: {
                // Every caseId from 29 up builds a StateRegistry from the map in the argument.
                Map map5 = (Map) obj;
                return new StateRegistry((ParentRegistry) captured, map5, (SaveCheck) extra);
            }
        }
    }
}
