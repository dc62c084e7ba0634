/*
 * Either inserts a tag or writes an import summary, depending on caseId, using the SqlExecutor
 * passed to apply as the database. Each constructor fixes which objects captured and extra hold.
 * Any caseId other than 8 takes the summary path, so a tag action must be built with 8.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

/**
 * Kind 15 of SwitchedLambda: saves an import summary as JSON on the provider row. Kind 8: writes a new tag
 * (the channel detail panel's new-tag button, ParallelTask case 27, through the tag store's dispatcher).
 */
public final class StoreAction implements Transform {
    /**
     * Holds a Label for case 8 and an ImportSummary otherwise; extra holds the provider id, or
     * null for a tag.
     */
    public final Object captured;
    public final Object extra;
    public final int caseId;

    public StoreAction(int caseId, Label tag) {
        this.caseId = caseId;
        this.captured = tag;
        this.extra = null;
    }

    /**
     * Give this constructor a caseId other than 8, because apply casts captured to Label when
     * caseId is 8.
     */
    public StoreAction(int caseId, ImportSummary summary, String providerId) {
        this.captured = summary;
        this.extra = providerId;
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object obj) {
        Object captured = this.captured;
        Object extra = this.extra;
        Unit unit = Unit.INSTANCE;
        if (this.caseId == 8) {
            Label tag = (Label) captured;
            ChannelDetailJoins.insertTag((SqlExecutor) obj, tag.id, tag.name, tag.symbol);
            return unit;
        }
            {
                final ImportSummary summary = (ImportSummary) captured;
                SqlExecutor sqlExecutor4 = (SqlExecutor) obj;
                sqlExecutor4.getClass();
                JsonFields fields = new JsonFields(3);
                // finishedAt is held as epoch seconds; it is turned into an Instant and formatted
                // as text with the summary's own formatter.
                fields.put(JsonPrimitives.of(ImportSummary.FINISHED_AT_FORMATTER.format(Instant.ofEpochSecond(summary.finishedAt))), "finishedAt");
                fields.put(JsonPrimitives.of(summary.trigger), "trigger");
                JsonBuilders.putNumber(fields, "addedChannels", summary.addedChannels);
                JsonBuilders.putNumber(fields, "removedChannels", summary.removedChannels);
                JsonBuilders.putNumber(fields, "addedVOD", summary.addedVod);
                JsonBuilders.putNumber(fields, "removedVOD", summary.removedVod);
                JsonBuilders.putNumber(fields, "addedSeries", summary.addedSeries);
                JsonBuilders.putNumber(fields, "removedSeries", summary.removedSeries);
                JsonBuilders.putNumber(fields, "skippedCount", summary.skippedCount);
                String str3 = summary.skippedReason;
                // A null reason leaves the key out entirely rather than writing a JSON null.
                if (str3 != null) {
                    fields.put(JsonPrimitives.of(str3), "skippedReason");
                }
                Iterable iterable = summary.newGroupNames;
                ArrayList arrayList = new ArrayList(xe0.H0(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(JsonPrimitives.of((String) it.next()));
                }
                // Each name list becomes a JSON array of strings, and an empty list still writes
                // [].
                fields.put(new JsonArray(arrayList), "newGroupNames");
                Iterable iterable2 = summary.removedGroupNames;
                ArrayList arrayList2 = new ArrayList(xe0.H0(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(JsonPrimitives.of((String) it2.next()));
                }
                fields.put(new JsonArray(arrayList2), "removedGroupNames");
                // The object is stored as JSON text, and the provider id binds to the WHERE
                // clause; if no row has that id, nothing is updated.
                sqlExecutor4.execute("UPDATE provider SET last_import_summary = ? WHERE id = ?", Objects2.listOf(new String[]{new JsonObject(fields.content).toString(), (String) extra}));
                return unit;
            }
    }
}
