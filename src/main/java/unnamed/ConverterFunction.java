/*
 * A single Transform whose id, fixed at construction, selects which of many unrelated conversions
 * apply performs. Each branch casts its input to the type it expects, so a caller must pair every
 * id with the matching input or get a ClassCastException. The branches cover URL host extraction,
 * playback-state predicates, recording queries, label formatting and restoring saved lists into
 * geometry, colour, text and size values; several run a side effect and return Unit instead.
 * Restoring branches read list slots by fixed position, and some of them treat a Boolean.FALSE or
 * null slot as an absent value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import ch.valtevia.player.playback.PlaybackError;
import ch.valtevia.player.playback.PlaybackError$NetworkTimeout;
import ch.valtevia.player.playback.PlaybackError$ProviderMaintenance;
import ch.valtevia.player.playback.PlaybackError$ProviderRefused;
import ch.valtevia.player.playback.PlaybackError$ProviderUnreachable;
import ch.valtevia.player.playback.PlaybackError$TooManyReconnects;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ConverterFunction implements Transform {
    /**
     * Picks the branch in apply; ids outside 0 to 28 fall through to the default, which builds a
     * Radius.
     */
    public final int id;

    public ConverterFunction(int id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.id) {
            case 0: {
                MeasureScope2 scope = (MeasureScope2) value;
                return Unit.INSTANCE;
            }
            case 1: {
                String url = (String) value;
                // Calling getClass on a null argument throws NullPointerException before any work
                // is done; the same pattern recurs in later branches.
                url.getClass();
                try {
                    // Any parse failure yields null, and URI.getHost itself returns null for a
                    // string with no host part, such as the relative "a/b".
                    return new URI(url).getHost();
                } catch (Exception e) {
                    return null;
                }
            }
            case 2: {
                ProbeCandidate candidate = (ProbeCandidate) value;
                candidate.getClass();
                return FormatUtils.join(candidate.label, " [", candidate.detail, "]");
            }
            case 3: {
                PendingAction action = (PendingAction) value;
                action.getClass();
                ActionSink sink = AppUtils.logSink;
                // The sink is optional; when none is set, the action is dropped and Unit is still
                // returned.
                if (sink != null) {
                    sink.accept(action);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                EndpointSource source = (EndpointSource) value;
                source.getClass();
                return EndpointSource.copy(source, null, false, null, null, 127);
            }
            case 5: {
                AttachableView view = (AttachableView) value;
                // The view is refreshed only while it is attached to a window; a detached view is
                // left untouched.
                if (view.isAttachedToWindow()) {
                    view.refresh();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MockMedia media = (MockMedia) value;
                media.getClass();
                return media.title;
            }
            case 7: {
                Context context = (Context) value;
                // Lists activities that accept PROCESS_TEXT for plain text; the filtered result
                // keeps their original order.
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList<ResolveInfo> handlers = new ArrayList<>(activities.size());
                int size = activities.size();
                for (int index = 0; index < size; index++) {
                    ResolveInfo resolveInfo = activities.get(index);
                    // Activities of other apps must be exported and their permission granted
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // A null permission means none is required; otherwise any result other
                        // than 0, PackageManager.PERMISSION_GRANTED, drops the handler.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    // Activities in this app's own package reach this point directly, skipping the
                    // exported and permission checks.
                    handlers.add(resolveInfo);
                }
                return handlers;
            }
            case 8: {
                ConfigBuilder buildSpecs = (ConfigBuilder) value;
                // Sets a 6000 ms schedule in which each quarter-turn angle is placed at two times
                // 1200 ms apart, and the next angle follows 300 ms later: 90 at 300 and 1500, then
                // 180 at 1800; 360 ends at 4800 and 6000, and only the first entry gets an easing.
                buildSpecs.durationMillis = 6000;
                Float quarterTurn = 90.0F;
                buildSpecs.at(quarterTurn, 300).easing = AppColor.primaryColor;
                buildSpecs.at(quarterTurn, 1500);
                Float halfTurn = 180.0F;
                buildSpecs.at(halfTurn, 1800);
                buildSpecs.at(halfTurn, 3000);
                Float threeQuarterTurn = 270.0F;
                buildSpecs.at(threeQuarterTurn, 3300);
                buildSpecs.at(threeQuarterTurn, 4500);
                Float fullTurn = 360.0F;
                buildSpecs.at(fullTurn, 4800);
                buildSpecs.at(fullTurn, 6000);
                return Unit.INSTANCE;
            }
            case 9: {
                DrawScope2 receiver = (DrawScope2) value;
                Placement placement = Placement.DEFAULT;
                PropertyRef[] properties = SemanticsDelegates.properties;
                SemanticsKey key = ColorDefaults.key;
                PropertyRef property = SemanticsDelegates.properties[1];
                key.getClass();
                receiver.set(key, placement);
                return Unit.INSTANCE;
            }
            case 10: {
                PlayerState state = (PlayerState) value;
                state.getClass();
                // True only for a failure caused by provider maintenance; any other state or error
                // yields false.
                return state instanceof Failed && ((Failed) state).error instanceof PlaybackError$ProviderMaintenance;
            }
            case 11: {
                PlayerState state = (PlayerState) value;
                state.getClass();
                boolean retryable = false;
                if (state instanceof Failed) {
                    PlaybackRetryController.Companion.getClass();
                    PlaybackError error = ((Failed) state).error;
                    error.getClass();
                    // NetworkTimeout is a single instance matched with equals, while the other two
                    // errors are matched by type; every other failure, and any state that is not
                    // Failed, stays non-retryable.
                    if (error instanceof PlaybackError$ProviderUnreachable || error.equals(PlaybackError$NetworkTimeout.INSTANCE) || error instanceof PlaybackError$TooManyReconnects) {
                        retryable = true;
                    }
                }
                return retryable;
            }
            case 12: {
                PlayerState state = (PlayerState) value;
                state.getClass();
                return state instanceof Failed && ((Failed) state).error instanceof PlaybackError$ProviderRefused;
            }
            case 13: {
                SqlExecutor executor = (SqlExecutor) value;
                executor.getClass();
                // Fetches every recording whose status is scheduled or recording, with no query
                // arguments.
                ArrayList rows = executor.queryRows("SELECT * FROM recording WHERE status IN ('scheduled', 'recording')", EmptyList.INSTANCE);
                RecordingMapper recordingMapper = RecordingFactory.Companion;
                ArrayList recordings = new ArrayList<>(CollectionUtils.sizeOrDefault(rows, 10));
                int size = rows.size();
                int index = 0;
                while (index < size) {
                    Map row = (Map) rows.get(index);
                    index++;
                    recordingMapper.getClass();
                    // Each row map becomes one recording, in row order.
                    recordings.add(RecordingMapper.fromRow(row));
                }
                return recordings;
            }
            case 14: {
                SqlExecutor executor = (SqlExecutor) value;
                executor.getClass();
                // Same query and row mapping as the previous branch.
                ArrayList rows = executor.queryRows("SELECT * FROM recording WHERE status IN ('scheduled', 'recording')", EmptyList.INSTANCE);
                RecordingMapper recordingMapper = RecordingFactory.Companion;
                ArrayList recordings = new ArrayList<>(CollectionUtils.sizeOrDefault(rows, 10));
                int size = rows.size();
                int index = 0;
                while (index < size) {
                    Map row = (Map) rows.get(index);
                    index++;
                    recordingMapper.getClass();
                    recordings.add(RecordingMapper.fromRow(row));
                }
                return recordings;
            }
            case 15: {
                RecordingRule rule = (RecordingRule) value;
                rule.getClass();
                // For id "42" this yields "rule-42"; a null id makes String.concat throw.
                return "rule-".concat(rule.id);
            }
            case 16: {
                RecordingFactory recording = (RecordingFactory) value;
                recording.getClass();
                return FormatUtils.concat("rec-", recording.id);
            }
            case 17: {
                CanvasOps ops = (CanvasOps) value;
                return Unit.INSTANCE;
            }
            case 18: {
                Map map = (Map) value;
                return new MapWrapper(map);
            }
            case 19:
                // The input is returned unchanged by the shared return at the end.
                break;
            case 20: {
                value.getClass();
                List items = (List) value;
                Object first = items.get(0);
                Transform restore = (Transform) TypeConverters.itemConverter.restore;
                Boolean absent = Boolean.FALSE;
                // A slot holding Boolean.FALSE or null becomes a null item, and anything else goes
                // through the item converter, so [FALSE, x, null, y] gives a record with only the
                // second and fourth items set.
                QuadItem item1 = Objects2.areEqual(first, absent) || first == null ? null : (QuadItem) restore.apply2(first);
                Object second = items.get(1);
                QuadItem item2 = Objects2.areEqual(second, absent) || second == null ? null : (QuadItem) restore.apply2(second);
                Object third = items.get(2);
                QuadItem item3 = Objects2.areEqual(third, absent) || third == null ? null : (QuadItem) restore.apply2(third);
                Object fourth = items.get(3);
                QuadItem item4 = null;
                if (!Objects2.areEqual(fourth, absent) && fourth != null) {
                    item4 = (QuadItem) restore.apply2(fourth);
                }
                // Stored back into value so the shared return below hands out the record.
                value = new QuadRecord(item1, item2, item3, item4);
                break;
            }
            case 21: {
                value.getClass();
                List parts = (List) value;
                Object savedSpans = parts.get(1);
                ParamsBuilder converter = TypeConverters.listConverter;
                // Slot 1 holds the saved spans, which the list converter restores unless they are
                // FALSE or null; slot 0 holds the text, which must not be null.
                List spans = Objects2.areEqual(savedSpans, Boolean.FALSE) || savedSpans == null ? null : (List) ((Transform) converter.restore).apply2(savedSpans);
                Object savedText = parts.get(0);
                String text = null;
                if (savedText != null) {
                    text = (String) savedText;
                }
                text.getClass();
                return new AnnotatedText(spans, text);
            }
            case 22: {
                value.getClass();
                int count = (Integer) value;
                return new CountValue(count);
            }
            case 23: {
                value.getClass();
                List parts = (List) value;
                // Both slots may be any Number, so an Integer 3 and a Double 0.5 become 3.0f and
                // 0.5f.
                float first = ((Number) parts.get(0)).floatValue();
                float second = ((Number) parts.get(1)).floatValue();
                return new FloatPair(first, second);
            }
            case 24: {
                value.getClass();
                List parts = (List) value;
                Object defaults = TimeBase.DEFAULT;
                Object first = parts.get(0);
                DimenType[] types = Dimens.types;
                Transform restore = TypeConverters.dimensConverter.restore;
                Boolean absent = Boolean.FALSE;
                Objects2.areEqual(first, absent);
                Dimens start;
                // Unlike the branches above, a FALSE slot is not turned into null here; only null
                // counts as missing, and it then throws at getClass.
                if (first != null) {
                    start = (Dimens) restore.apply2(first);
                } else {
                    start = null;
                }
                start.getClass();
                long startValue = start.packedValue;
                Object second = parts.get(1);
                Objects2.areEqual(second, absent);
                Dimens end = null;
                if (second != null) {
                    end = (Dimens) restore.apply2(second);
                }
                end.getClass();
                long endValue = end.packedValue;
                // The TimeBase keeps only the packed values of the start and end dimensions.
                return new TimeBase(startValue, endValue);
            }
            case 25: {
                Object semiBold = FontWeight.SEMI_BOLD;
                value.getClass();
                int weight = (Integer) value;
                // A plain Integer weight such as 600 becomes FontWeight(600).
                return new FontWeight(weight);
            }
            case 26: {
                value.getClass();
                float alpha = (Float) value;
                return new Alpha(alpha);
            }
            case 27: {
                value.getClass();
                List parts = (List) value;
                Object first = parts.get(0);
                Integer width;
                if (first != null) {
                    width = (Integer) first;
                } else {
                    width = null;
                }
                // Width and height must both be present; a null slot throws at getClass.
                width.getClass();
                int widthValue = width.intValue();
                Object second = parts.get(1);
                Integer height = null;
                if (second != null) {
                    height = (Integer) second;
                }
                height.getClass();
                // Both ints are combined by BigIntegers.pack into the single value passed to
                // IntSize.
                return new IntSize(BigIntegers.pack(widthValue, height.intValue()));
            }
            case 28: {
                value.getClass();
                List parts = (List) value;
                Object none = Shadow.None;
                Object first = parts.get(0);
                int stable = Color.stable;
                Boolean absent = Boolean.FALSE;
                Objects2.areEqual(first, absent);
                Color color;
                if (first != null) {
                    // A FALSE colour slot stands for Color.unspecified, and an Integer is read as
                    // ARGB through ColorUtil.fromArgb; a null slot throws at getClass.
                    if (Objects2.areEqual(first, Boolean.FALSE)) {
                        color = new Color(Color.unspecified);
                    } else {
                        color = new Color(ColorUtil.fromArgb((Integer) first));
                    }
                } else {
                    color = null;
                }
                color.getClass();
                long colorValue = color.value;
                Object second = parts.get(1);
                ValueConverters offsetConverter = TypeConverters.offsetConverter;
                Objects2.areEqual(second, absent);
                Offset offset;
                if (second != null) {
                    // The offset slot is restored through the offset converter, and only null is
                    // treated as missing.
                    offset = (Offset) offsetConverter.restore.apply2(second);
                } else {
                    offset = null;
                }
                offset.getClass();
                long offsetValue = offset.packedValue;
                Object third = parts.get(2);
                Float blurRadius = null;
                if (third != null) {
                    blurRadius = (Float) third;
                }
                blurRadius.getClass();
                // The saved order is colour, offset, then blur radius, but the Shadow constructor
                // takes the blur radius first.
                return new Shadow(blurRadius.floatValue(), colorValue, offsetValue);
            }
            default: {
                value.getClass();
                // Every other id expects an Integer and wraps it in a Radius.
                int radius = (Integer) value;
                return new Radius(radius);
            }
        }
        return value;
    }
}
