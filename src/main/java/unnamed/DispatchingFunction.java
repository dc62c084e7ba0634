/*
 * One function object whose kind, fixed at construction, selects which small transform apply2
 * runs; apply and invoke both forward to it, so the same instance can act as a Transform and as a
 * Kotlin Function1. Some kinds measure cursor moves in an EditingBuffer and return a Span, whose
 * first number counts back from the cursor and whose second counts forward. Others build id
 * strings, label manifest entries, configure a JSON builder, wrap floats or sync a Presenter's
 * clock after a tick. Several kinds only cast the argument and return UnitValue.INSTANCE, and any
 * kind with no case of its own reaches the default branch.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

import ch.valtevia.player.update.UpdateManifest;

import unnamed.Presenter.Events;

import kotlinx.serialization.json.JsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DispatchingFunction implements Transform, kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in apply2. Values with no case of their own, such as 8 or 9, reach the
     * default branch, which casts the argument to Integer.
     */
    public final int kind;

    @Override // unnamed.Transform
    public final Object apply2(Object p1) {
        switch (this.kind) {
            case 0:
                SurfaceDefaults.configure((DrawScope2) p1, "Neverlag");
                return UnitValue.INSTANCE;
            case 1:
                RecordingRule rule = (RecordingRule) p1;
                // getClass() works only as a null check here: a null rule throws
                // NullPointerException before its id is read. A rule with id "a1" yields
                // "rule-a1".
                rule.getClass();
                return "rule-".concat(rule.id);
            case 2:
                RecordingFactory recording = (RecordingFactory) p1;
                recording.getClass();
                return FormatUtils.formatPrefixed("rec-", recording.id);
            case 3:
                ((Holder) p1).register(new DispatchingFunction(4));
                return UnitValue.INSTANCE;
            case 4:
                ((Flags) p1).enabled = true;
                return UnitValue.INSTANCE;
            case 5:
                ((Long) p1).getClass();
                return UnitValue.INSTANCE;
            case 6:
                ((Long) p1).getClass();
                return UnitValue.INSTANCE;
            case 7:
                ((Long) p1).getClass();
                return UnitValue.INSTANCE;
            case 10:
                ((Integer) p1).intValue();
                // The Integer is only unboxed; the result is always RequestUtil.blank, whatever
                // the number.
                return RequestUtil.blank;
            case 11:
                EditingBuffer eb = (EditingBuffer) p1;
                String text = eb.text.getText();
                long cursor = eb.selection;
                int zero = TextRange.zero;
                // The low 32 bits of selection are taken as the cursor position.
                int position = (int) (cursor & 4294967295L);
                // Stays -1 when the cursor is at 0, which makes this case return null.
                int offsetByCodePoints = -1;
                if (position > 0) {
                    BoundaryFinder finder = LongArrays.getIterator();
                    if (finder != null) {
                        // The boundary finder is asked for the boundary before position - 1. If it
                        // reports none (negative), or if there is no finder, the code steps back
                        // one code point instead. For example, text "ab" with the cursor at 2 and
                        // no finder gives 1.
                        offsetByCodePoints = finder.precedingBoundary(text, position - 1);
                        if (offsetByCodePoints < 0 && position > 0) {
                            offsetByCodePoints = Character.offsetByCodePoints(text, position, -1);
                        }
                    } else if (position > 0) {
                        offsetByCodePoints = Character.offsetByCodePoints(text, position, -1);
                    }
                }
                if (offsetByCodePoints == -1) {
                    return null;
                }
                int currentPosition = (int) (eb.selection & 4294967295L);
                // The first value is the distance from that boundary back to the cursor: cursor 2
                // and boundary 1 give Span(1, 0).
                return new Span(currentPosition - offsetByCodePoints, 0);
            case 12:
                EditingBuffer eb2 = (EditingBuffer) p1;
                String text2 = eb2.text.getText();
                long cursor2 = eb2.selection;
                int zero2 = TextRange.zero;
                // A result of -1 means there is no later boundary. Otherwise the forward distance
                // is returned: cursor 3 and boundary 5 give Span(0, 2).
                int nextBoundary = LongArrays.nextBoundary(text2, (int) (cursor2 & 4294967295L));
                if (nextBoundary == -1) {
                    return null;
                }
                return new Span(0, nextBoundary - ((int) (eb2.selection & 4294967295L)));
            case 13:
                EditingBuffer eb3 = (EditingBuffer) p1;
                // Cases 13 to 16 share one shape. A null offset yields null. Otherwise cases 13
                // and 15 return the distance back from the cursor to the offset, and cases 14 and
                // 16 return the distance forward to it.
                Number endOffset = eb3.endOffset();
                if (endOffset == null) {
                    return null;
                }
                int intValue = endOffset.intValue();
                long cursor3 = eb3.selection;
                int zero3 = TextRange.zero;
                return new Span((int) (cursor3 & 4294967295L) - intValue, 0);
            case 14:
                EditingBuffer eb4 = (EditingBuffer) p1;
                Number startOffset = eb4.startOffset();
                if (startOffset == null) {
                    return null;
                }
                int intValue2 = startOffset.intValue();
                long cursor4 = eb4.selection;
                int zero4 = TextRange.zero;
                return new Span(0, intValue2 - (int) (cursor4 & 4294967295L));
            case 15:
                EditingBuffer eb5 = (EditingBuffer) p1;
                Number lineOffset = eb5.lineOffset();
                if (lineOffset == null) {
                    return null;
                }
                int intValue3 = lineOffset.intValue();
                long cursor5 = eb5.selection;
                int zero5 = TextRange.zero;
                return new Span((int) (cursor5 & 4294967295L) - intValue3, 0);
            case 16:
                EditingBuffer eb6 = (EditingBuffer) p1;
                Number columnOffset = eb6.columnOffset();
                if (columnOffset == null) {
                    return null;
                }
                int intValue4 = columnOffset.intValue();
                long cursor6 = eb6.selection;
                int zero6 = TextRange.zero;
                return new Span(0, intValue4 - (int) (cursor6 & 4294967295L));
            case 17:
                List<Object> list = (List) p1;
                Object defaults = OrientedBias.DEFAULT;
                // The list must hold a Float at index 0 and a Boolean at index 1; true selects
                // Vertical and false Horizontal. For example, [0.5f, true] gives a vertical bias
                // of 0.5.
                Orientation orientation = ((Boolean) list.get(1)).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                return new OrientedBias(orientation, (Float) list.get(0));
            case 18:
                AnnotatedText2 annotatedText = (AnnotatedText2) p1;
                // Cases 18 to 23 only cast their argument, so a wrong type still throws
                // ClassCastException; nothing else is done.
                return UnitValue.INSTANCE;
            case 19:
                List<Object> list2 = (List) p1;
                return UnitValue.INSTANCE;
            case 20:
                RememberedState state = (RememberedState) p1;
                return UnitValue.INSTANCE;
            case 21:
                List<Object> list3 = (List) p1;
                return UnitValue.INSTANCE;
            case 22:
                RememberedState state2 = (RememberedState) p1;
                return UnitValue.INSTANCE;
            case 23:
                TextLayoutResult layoutResult = (TextLayoutResult) p1;
                return UnitValue.INSTANCE;
            case 24:
                LayerScopeFields scope = (LayerScopeFields) p1;
                // Acts only while state is not yet 1: it sets bit 0x8000 in flags and moves state
                // to 1, so later calls change nothing.
                if (scope.state != 1) {
                    scope.flags |= 0x8000;
                    scope.state = 1;
                }
                return UnitValue.INSTANCE;
            case 25:
                Presenter presenter = (Presenter) p1;
                // currentTime is saved before the listener gets TICK, so the code can tell whether
                // the listener moved the time.
                long previousTime = presenter.currentTime;
                Presenter.PresenterListener observer = presenter.listener;
                if (observer != null) {
                    observer.dispatch(presenter, Events.TICK, presenter.payload);
                }
                long newTime = presenter.currentTime;
                // This runs only when the time changed. With a clock, a new time before the
                // clock's start calls rewind. Otherwise the clock is anchored to the new time, and
                // if it has no override its delay becomes (1 - curve value at 0) × current time,
                // passed through ColorUtil.roundToLong; a curve value of 0.25 and a time of 1000
                // give 750.0 before that call. Without a clock, any non-zero new time calls
                // restart.
                if (previousTime != newTime) {
                    Clock clock = presenter.clock;
                    if (clock != null) {
                        long start = clock.start;
                        if (start > newTime) {
                            presenter.rewind();
                        } else {
                            clock.anchor = newTime;
                            if (clock.override == null) {
                                double valueAt = clock.curve.valueAt(0);
                                long elapsed = presenter.currentTime;
                                clock.delay = ColorUtil.roundToLong((1.0d - valueAt) * ((double) elapsed));
                            }
                        }
                    } else if (newTime != 0) {
                        presenter.restart();
                    }
                }
                return UnitValue.INSTANCE;
            case 26:
                Map.Entry<String, UpdateManifest.ApkEntry> entry = (Map.Entry) p1;
                UpdateManifest.ApkEntry value = entry.getValue();
                Object minApi = value.minSdk;
                if (minApi == null) {
                    // A missing bound prints as a dash, so key "arm64" with minSdk 21 and no
                    // maxSdk reads "arm64: API 21…–".
                    minApi = "–";
                }
                Object maxApi = value.maxSdk;
                if (maxApi == null) {
                    maxApi = "–";
                }
                return entry.getKey() + ": API " + minApi + "…" + maxApi;
            case 27:
                JsonBuilder flagged = (JsonBuilder) p1;
                UpdateManifest.Companion companion = UpdateManifest.Companion;
                flagged.getClass();
                // JSON built from this builder skips keys it does not recognise instead of failing
                // on them.
                flagged.setIgnoreUnknownKeys(true);
                return UnitValue.INSTANCE;
            case 28:
                return new FloatValue((Float) p1);
            default:
                // Default branch: the Integer is widened to float, so 3 becomes FloatValue(3.0).
                float number = ((Integer) p1).intValue();
                return new FloatValue(number);
        }
    }

    public DispatchingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object p1) {
        return apply2(p1);
    }

    /** The same call as a kotlin Function1 (joinToString's transform). */
    @Override
    public final Object invoke(Object p1) {
        return apply2(p1);
    }
}
