/*
 * Runs one of several unrelated jobs, picked by the kind fixed at construction, whenever apply or
 * apply2 is called with an input whose type depends on that kind. The four Object slots are cast
 * to different types in each case: kinds 0 and 11 write per-channel rows through a SqlExecutor,
 * kinds 2 and 9 advance a moving value and stop it, kind 6 sums packed sizes along one axis, and
 * kind 10 sets a flag and forwards a navigation call. Every handled kind returns vh6.a, and an
 * unknown kind throws IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TaskDispatcher implements Transform {
    /**
     * Selects the branch in apply2; the same slot holds a different type in each kind, so a slot
     * must be filled with exactly what that kind casts it to.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;


    /**
     * Stores first in arg2 and second in arg3, the slots kinds 0 and 11 read as provider id and
     * family or channel key; this order differs from the all-Object constructor.
     */
    public TaskDispatcher(String first, String second, Object obj, Object obj2, int i7) {
        this.kind = i7;
        this.arg2 = first;
        this.arg3 = second;
        this.arg1 = obj;
        this.arg4 = obj2;
    }

    public TaskDispatcher(Object obj, Object obj2, Object bg, Object obj3, int i7) {
        this.kind = i7;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = bg;
        this.arg4 = obj3;
    }

    /**
     * Always builds kind 6, with the optional output list in arg1 and the layout in arg4.
     */
    TaskDispatcher(ArrayList sizes, ps4 counter, List items, int i, ss2 layout) {
        this.kind = 6;
        this.arg1 = sizes;
        this.arg2 = counter;
        this.arg3 = items;
        this.arg4 = layout;
    }

    @Override
    public final Object apply2(Object p12) {
        int iIntValue = this.kind;
        List emptyList = jh1.c;
        kotlin.Unit arg1 = vh6.a;
        Object obj = this.arg4;
        Object obj2 = this.arg1;
        Object obj3 = this.arg3;
        Object obj4 = this.arg2;
        switch (iIntValue) {
            case 0: {
                Collection fetchSettings = (Collection) obj2;
                String providerId = (String) obj4;
                String familyKey = (String) obj3;
                Instant updatedAt = (Instant) obj;
                SqlExecutor sqlExecutor = (SqlExecutor) p12;
                Iterable iterable = (Iterable) fetchSettings;
                // Each element of the collection becomes one five-value row, and every row shares
                // the same provider id, family key and epoch-second timestamp.
                ArrayList rows = new ArrayList<>(xe0.H0(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object[] objArr = new Object[5];
                    objArr[0] = providerId;
                    ChannelCell entry = (ChannelCell) iterator.next();
                    objArr[1] = entry.key;
                    objArr[2] = entry.autoFamily;
                    objArr[3] = familyKey;
                    objArr[4] = updatedAt.getEpochSecond();
                    rows.add(og2.b0(objArr));
                }
                // A row that conflicts on provider, channel key and auto family keeps its key and
                // only has family_key and updated_at replaced, so running the batch again has the
                // same effect.
                sqlExecutor.executeBatch("INSERT INTO channel_family_override\n    (provider_id, channel_key, auto_family, family_key, updated_at)\nVALUES (?, ?, ?, ?, ?)\nON CONFLICT(provider_id, channel_key, auto_family) DO UPDATE SET\n    family_key = excluded.family_key,\n    updated_at = excluded.updated_at",
                        rows);
                return arg1;
            }
            case 2: {
                os4 accumulated = (os4) obj2;
                c85 scrollDelta = (c85) obj4;
                os4 lastValue = (os4) obj3;
                sg state = (sg) p12;
                // Change since the previous step: current value minus the value stored at the last
                // call, for example 10 minus 4 gives 6.
                float floatValue = ((Number) state.e.getValue()).floatValue() - accumulated.c;
                // fA is what scrollDelta.a returns for that change; the stored value is updated
                // before the check so the next call measures only new movement.
                float fA = scrollDelta.a(floatValue);
                accumulated.c = ((Number) state.e.getValue()).floatValue();
                lastValue.c = ((Number) state.a.b.a(state.f)).floatValue();
                // stop when the scroll no longer consumes the delta
                if (Math.abs(floatValue - fA) > 0.5f) {
                    state.i.setValue(false);
                    state.d.b();
                }
                return arg1;
            }
            case 6: {
                List sizesOut = (List) obj2;
                ps4 counter = (ps4) obj4;
                List list3 = (List) obj3;
                ss2 layout = (ss2) obj;
                mf4 measured = (mf4) p12;
                lr5 sizes = measured.e;
                // A null size table counts as zero entries, so the sum stays 0 and 0 is still
                // added to the output list.
                int size = sizes != null ? sizes.d() : 0;
                int i11 = 0;
                for (int i12 = 0; i12 < size; i12++) {
                    ox3 orientation = layout.r;
                    lr5 padding = measured.e;
                    // packed size: width in the high 32 bits, height in the low 32 bits
                    i11 += (int) (orientation == ox3.Vertical ? (padding != null ? padding.c(i12) : 0L) & 4294967295L : (padding != null ? padding.c(i12) : 0L) >> 32);
                }

                if (sizesOut != null) {
                    sizesOut.add(Integer.valueOf(i11));
                }

                // Each call increments counter.c until it equals the item count, and it stays at
                // that count after that.
                if (counter.c != list3.size()) {
                    counter.c++;
                }

                return arg1;
            }
            case 9: {
                os4 builder = (os4) obj2;
                ti3 body = (ti3) obj4;
                d85 onDispose = (d85) obj3;
                n6 onAggregate = (n6) obj;
                sg state3 = (sg) p12;
                u24 value = state3.e;
                bx1 cancel = state3.d;
                u24 running = state3.i;
                float fFloatValue = ((Number) value.getValue()).floatValue() - builder.c;
                // hi2.R decides whether a change is handled; if it passes, the change goes to
                // body.c and only the part body.c did not take is checked.
                if (!hi2.R(fFloatValue)) {
                    float f = fFloatValue - body.c(onDispose, fFloatValue);
                    // A leftover that hi2.R does not pass stops the run and returns early, so
                    // builder.c is not advanced by that change.
                    if (!hi2.R(f)) {
                        running.setValue(false);
                        cancel.b();
                        return arg1;
                    }
                    builder.c += fFloatValue;
                }
                // onAggregate sees the running total after this step's change; returning true
                // stops the run in the same way.
                if (((Boolean) onAggregate.a(builder.c)).booleanValue()) {
                    running.setValue(false);
                    cancel.b();
                }
                return arg1;
            }
            case 10: {
                ns4 didEmit = (ns4) obj2;
                pn3 navigator = (pn3) obj4;
                xn3 node = (xn3) obj3;
                Bundle bundle = (Bundle) obj;
                jn3 entry = (jn3) p12;
                // The flag is set before navigator.a runs, so it already reads true if that call
                // throws.
                didEmit.c = true;
                navigator.a(node, bundle, entry, emptyList);
                return arg1;
            }
            case 11: {
                String[] keys = new String[2];
                String providerId = (String) obj4;
                keys[0] = providerId;
                String channelKey = (String) obj3;
                keys[1] = channelKey;
                Transform transform2 = (Transform) obj2;
                Instant instant = (Instant) obj;
                SqlExecutor sqlExecutor2 = (SqlExecutor) p12;
                List query = sqlExecutor2.query("SELECT * FROM channel_playback_profile WHERE provider_id = ? AND channel_key = ?", og2.b0(keys));
                // we0.b1 picks one row from the query result or returns null; with no row, a fresh
                // profile with only provider and channel, no preferences and the current time
                // takes its place.
                Map last = (Map) we0.b1(query);
                EndpointSource endpointSource;
                if (last != null) {
                    endpointSource = MeasurementParser.parse(last);
                } else {
                    endpointSource = new EndpointSource(providerId, channelKey, null, null, false, null, Objects.requireNonNull(Instant.now()), null);
                }
                // The caller's transform edits the loaded or fresh profile; the copy with 191 then
                // stamps it with the instant held in arg4.
                EndpointSource endpointSourceApply2 = (EndpointSource) transform2.apply2(endpointSource);
                EndpointSource result = EndpointSource.copy(endpointSourceApply2, null, false, null, instant, 191);
                boolean z2 = result.needsLead;
                String preferredEndpoint = result.preferredEndpoint;
                // an empty profile is removed instead of stored
                if (preferredEndpoint == null && result.preferredQuality == null && !z2 && result.sourceKind == null) {
                    sqlExecutor2.execute("DELETE FROM channel_playback_profile WHERE provider_id = ? AND channel_key = ?",
                            og2.b0(new String[]{providerId, channelKey}));
                } else {
                    Object[] values = new Object[8];
                    values[0] = result.providerId;
                    values[1] = result.channelKey;
                    values[2] = preferredEndpoint;
                    values[3] = result.preferredQuality;
                    // The boolean is stored as 1 or 0 because the column takes a number.
                    values[4] = Long.valueOf(z2 ? 1L : 0L);
                    values[5] = result.targetLagSeconds;
                    values[6] = result.measuredAt.getEpochSecond();
                    values[7] = result.sourceKind;
                    // The upsert on provider and channel replaces every stored field except the
                    // two key columns.
                    sqlExecutor2.execute("INSERT INTO channel_playback_profile\n    (provider_id, channel_key, preferred_endpoint, preferred_quality,\n     needs_lead, target_lag_seconds, measured_at, source_kind)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?)\nON CONFLICT (provider_id, channel_key) DO UPDATE SET\n    preferred_endpoint = excluded.preferred_endpoint,\n    preferred_quality = excluded.preferred_quality,\n    needs_lead = excluded.needs_lead,\n    target_lag_seconds = excluded.target_lag_seconds,\n    measured_at = excluded.measured_at,\n    source_kind = excluded.source_kind",
                            og2.b0(values));
                }

                return arg1;
            }
            default:
                // The other kinds are held out (TaskDispatcherCases, see README); nothing built creates them.
                throw new IllegalStateException("kind " + iIntValue);
        }
    }

    @Override
    public final Object apply(Object p12) {
        // Delegates so both entry points run the same kind-selected branch.
        return apply2(p12);
    }
}
