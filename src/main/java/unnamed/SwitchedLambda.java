/*
 * Packs many unrelated one-argument bodies into one Transform. The caseId fixed at construction
 * selects the body apply2 runs; captured and extra hold that body's inputs, and the call argument
 * supplies the rest. The bodies range from listener removal and popup positioning to SQL updates
 * on favorites, providers and channel overrides, draw overlays, fling delta dispatch, time window
 * cutoffs and grid item measurement. Many cases return Unit. apply forwards to apply2, and an id
 * with no body throws IllegalStateException.
 */
package unnamed;

import ch.valtevia.player.pairing.BackupGroup;
import ch.valtevia.player.pairing.BackupProvider;

import androidx.compose.ui.Modifier;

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
import kotlin.text.MatchResult;

// One-argument function whose body is picked by caseId; captured and extra hold the case's inputs.
public final class SwitchedLambda implements Transform {
    public final int caseId;
    public final Object captured;
    public final Object extra;

    public SwitchedLambda(int caseId, Object captured, Object extra) {
        this.caseId = caseId;
        this.captured = captured;
        this.extra = extra;
    }

    public SwitchedLambda(FlingTarget target, ScrollSettings settings, Orientation orientation) {
        // Stores target as captured and orientation as extra for case 18.
        this(18, (Object) target, (Object) orientation);
    }

    /** Case 20 (the guide window's start for a catch-up window of days) under the name SqlTransaction calls. */
    public final Object cutoffFor(int days) {
        return apply2(Integer.valueOf(days));
    }

    @Override
    public final Object apply2(Object obj) {
        int caseId = this.caseId;
        Object captured = this.captured;
        Object extra = this.extra;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                ((ListenerSet) captured).remove((ObserverEntry) extra);
                return unit;
            }
            case 1: {
                // Wraps the attach scope in an action tied to the captured owner.
                return new ScopedEffect((EffectOwner) captured, new AttachAction(0, (ViewAttachScope) extra));
            }
            case 2: {
                PopupWindowView popupView = (PopupWindowView) captured;
                PopupPlacer placer = (PopupPlacer) extra;
                // The placer is set before the position is recomputed, so updatePosition uses the
                // new provider.
                popupView.setPositionProvider(placer);
                popupView.updatePosition();
                return new DisposeHandle(0);
            }
            case 3: {
                ((NodeHost) captured).setModifier(((Modifier) obj).then((Modifier) extra));
                return unit;
            }
            case 4: {
                PlaybackManager playbackManager = (PlaybackManager) captured;
                Map map = (Map) extra;
                String str = (String) obj;
                str.getClass();
                // Builds a label of the resolved provider name, a space and its count; a key
                // missing from the map shows 0.
                String strResolveAlias = playbackManager.providerName(str);
                Integer num = (Integer) map.get(str);
                int iIntValue = num != null ? num.intValue() : 0;
                StringBuilder sb = new StringBuilder(strResolveAlias);
                sb.append(" ");
                sb.append(iIntValue);
                return sb.toString();
            }
            case 5: {
                SqlExecutor sqlExecutor = (SqlExecutor) obj;
                String str2 = (String) captured;
                String channelKey = ((Channel) extra).channelId;
                // Toggles a favorite: a count above zero deletes the row, and a zero or null count
                // inserts one.
                Long jQueryLong = sqlExecutor.queryLong("SELECT COUNT(*) FROM favorite WHERE provider_id = ? AND channel_key = ?", Objects2.listOf(new String[]{str2, channelKey}));
                if ((jQueryLong != null ? jQueryLong.longValue() : 0L) > 0) {
                    sqlExecutor.execute("DELETE FROM favorite WHERE provider_id = ? AND channel_key = ?", Objects2.listOf(new String[]{str2, channelKey}));
                } else {
                    String string = UUID.randomUUID().toString();
                    Objects.requireNonNull(string);
                    // New rows get a random id, a sort_order one past the current maximum (1 on an
                    // empty table, through COALESCE) and a created_at in epoch seconds.
                    sqlExecutor.execute("INSERT INTO favorite (id, provider_id, channel_key, sort_order, created_at)\nVALUES (?, ?, ?, (SELECT COALESCE(MAX(sort_order), 0) + 1 FROM favorite), ?)", Objects2.listOf(new Object[]{string, str2, channelKey, Long.valueOf(Instant.now().getEpochSecond())}));
                }
                return unit;
            }
            case 7: {
                Subscriber subscriber = (Subscriber) extra;
                ((SubscriberRegistry) captured).add(subscriber);
                // The returned callback holds both the registry and the subscriber, so the
                // registration can be undone.
                return new DisposeCallback(0, (SubscriberRegistry) captured, subscriber);
            }
            case 10: {
                // Places the captured item at offset 0,0 using the layer block from extra.
                CanvasOps.placeWithLayer((CanvasOps) obj, (DrawParams) captured, 0, 0, ((LayerSpec) extra).layerBlock, 4);
                return unit;
            }
            case 11: {
                DrawScope drawScope = (DrawScope) obj;
                // Content is drawn first so the shape is painted on top of it.
                drawScope.drawContent();
                Drawer.drawShape(drawScope, (ShapePath) captured, (t20) extra, 0.0f, null, 60);
                return unit;
            }
            case 12: {
                DrawScope drawScope2 = (DrawScope) obj;
                drawScope2.drawContent();
                // Same as case 11, but the path comes from an outline object.
                Drawer.drawShape(drawScope2, ((OutlineShape) captured).path, (t20) extra, 0.0f, null, 60);
                return unit;
            }
            case 14: {
                SqlExecutor sqlExecutor3 = (SqlExecutor) obj;
                sqlExecutor3.getClass();
                // Writes the interval's storage value to the provider row whose id is extra.
                sqlExecutor3.execute("UPDATE provider SET catalog_refresh_interval = ? WHERE id = ?", Objects2.listOf(new String[]{((RefreshInterval) captured).storageValue, (String) extra}));
                return unit;
            }
            case 16: {
                Collection collection = (Collection) captured;
                String str4 = (String) extra;
                SqlExecutor sqlExecutor6 = (SqlExecutor) obj;
                sqlExecutor6.getClass();
                Iterable iterable3 = collection;
                ArrayList arrayList3 = new ArrayList(xe0.H0(iterable3, 10));
                Iterator it3 = iterable3.iterator();
                while (it3.hasNext()) {
                    ChannelCell familyOverride = (ChannelCell) it3.next();
                    // Builds one parameter row (provider, channel key, auto family) for each cell
                    // and sends them all in one batch; an empty collection gives an empty batch.
                    arrayList3.add(Objects2.listOf(new String[]{str4, familyOverride.key, familyOverride.autoFamily}));
                }
                sqlExecutor6.executeBatch("DELETE FROM channel_family_override WHERE provider_id = ? AND channel_key = ? AND auto_family = ?", arrayList3);
                return unit;
            }
            case 17: {
                DrawScope drawScope3 = (DrawScope) obj;
                HighlightState highlightState = (HighlightState) captured;
                t20 brush = (t20) extra;
                drawScope3.drawContent();
                // Paints the overlay over the content only while the item is focused or hovered.
                if (((Boolean) highlightState.focused.getValue()).booleanValue() || ((Boolean) highlightState.hovered.getValue()).booleanValue()) {
                    Drawer.drawRect(drawScope3, brush, 0L, 0L, 0.0f, null, 126);
                }
                return unit;
            }
            case 18: {
                FlingTarget target = (FlingTarget) captured;
                Orientation orientation = (Orientation) extra;
                long j = ((VelocityValue) obj).packed;
                long jF = PackedMath.scale(1.0f, j);
                DefaultSettings defaults = DefaultHolders.DEFAULT;
                // For Vertical, reads the float stored in the low 32 bits of the scaled velocity;
                // otherwise reads the high 32 bits.
                float fIntBitsToFloat = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? jF & 4294967295L : jF >> 32));
                ScrollHandler handler = target.logic;
                // Hands the converted delta to the handler's event channel.
                EventChannels.trySend(handler.events, handler.toDelta(fIntBitsToFloat));
                return unit;
            }
            case 19: {
                FetchError fetchError = (FetchError) captured;
                // Returns a copy of the import record with a failure stamped at the current time
                // and the instant from extra.
                return ImportRecord.copy((ImportRecord) obj, new FailureRecord((Instant) Objects.requireNonNull(Instant.now()), fetchError), (Instant) ((ChannelRef) extra).value, false, 1);
            }
            case 20: {
                Instant instant = (Instant) captured;
                ZoneId zoneId = (ZoneId) extra;
                int iIntValue2 = ((Integer) obj).intValue();
                Duration duration = EpgWindow.DEFAULT_SPAN;
                Instant instantA = EpgWindow.windowStart(instant, zoneId);
                // A positive day count can move the start earlier: 3 days gives midnight in zoneId
                // three local days before instant's date, and the earlier of that and the default
                // window start wins; zero or a negative count keeps the default. The result is in
                // epoch seconds.
                if (iIntValue2 > 0) {
                    Instant instant2 = instant.atZone(zoneId).toLocalDate().minusDays(iIntValue2).atStartOfDay(zoneId).toInstant();
                    instant2.getClass();
                    if (instantA.compareTo(instant2) > 0) {
                        instantA = instant2;
                    }
                }
                return Long.valueOf(instantA.getEpochSecond());
            }
            case 22: {
                ((ListenerSet) captured).remove((WaiterEntry) extra);
                return unit;
            }
            case 23: {
                w42 handlerContext = (w42) captured;
                ScheduledTask task = (ScheduledTask) extra;
                // Removes the pending task through removeCallbacks.
                handlerContext.q.removeCallbacks(task);
                return unit;
            }
            case 24: {
                Density2 startRef = (Density2) captured;
                Density2 endRef = (Density2) extra;
                MatchResult matchResult = (MatchResult) obj;
                int i3 = startRef.step;
                // A value of -1 means no match has been seen yet, so startRef keeps the first
                // match's start while endRef moves to one past each match's end; matches over 2..4
                // and then 7..9 leave 2 and 10. Each match maps to an empty string.
                if (i3 == -1) {
                    startRef.step = matchResult.getRange().getFirst();
                }
                endRef.step = matchResult.getRange().getLast() + 1;
                return "";
            }
            case 26: {
                LineInfo lineInfo = ((GridLines) captured).lineOf((Integer) obj);
                SlotMeasurer measurer = (SlotMeasurer) extra;
                int i4 = lineInfo.firstIndex;
                List list2 = lineInfo.spans;
                ArrayList arrayList6 = new ArrayList(list2.size());
                int size = list2.size();
                int i5 = i4;
                int i6 = 0;
                // Gives items consecutive indices from firstIndex and slot offsets from the
                // running span sum: spans 2, 1 and 3 starting at index 5 give items 5, 6 and 7 at
                // offsets 0, 2 and 3, with widths 2, 1 and 3.
                for (int i7 = 0; i7 < size; i7++) {
                    int i8 = (int) ((SpanSize) list2.get(i7)).value;
                    arrayList6.add(new NamedColor(Integer.valueOf(i5), new Constraints(measurer.childConstraints(i6, i8))));
                    i5++;
                    i6 += i8;
                }
                return arrayList6;
            }
            case 27: {
                SlotMeasurer measurer2 = (SlotMeasurer) captured;
                ItemMeasurer itemMeasurer = (ItemMeasurer) extra;
                int iIntValue3 = ((Integer) obj).intValue();
                GridLines lines = (GridLines) measurer2.lines;
                int lineCount = lines.lineCount;
                int span = lines.spanOf(iIntValue3);
                // Measures the item at the given index with constraints that start at slot 0 and
                // cover its span.
                return itemMeasurer.measureItem(iIntValue3, measurer2.childConstraints(0, span), 0, span, itemMeasurer.layoutProps);
            }
        }
        // The other cases are held out (SwitchedLambdaCases); nothing in the tree creates them.
        throw new IllegalStateException("caseId " + caseId);
    }

    @Override
    public final Object apply(Object obj) {
        // Delegates so both entry points share the same case dispatch.
        return apply2(obj);
    }
}
