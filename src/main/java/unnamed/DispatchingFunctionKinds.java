package unnamed;

import ch.valtevia.player.update.UpdateManifest;

import java.util.List;

/**
 * DispatchingFunction's kinds 0, 3, 4, 11-17, 24 and 25, moved out unchanged (held out, see
 * README; DispatchingFunction.java is built with the recording ids, the update manifest's APK entry and, h165, kinds
 * 10, 18, 19, 21, 23 (h191: and 20, 22), 27 (the update manifest's Json builder, which UpdateManifest creates as l06), 28 and the default; the kinds still missing fall to the default and fail there). They wait for Compose's text-editing, paragraph and animation-clock types
 * (EditingBuffer's content/cursor and offsets, Span, TextRange.zero, BoundaryFinder, OrientedBias, RememberedState,
 * MeasureScope2 as a class with fields, Presenter, Observer, Clock, Events), the semantics setter
 * SurfaceDefaults.configure and the Holder/Flags registrations, none of them in the tree.
 */
final class DispatchingFunctionKinds {
    final int kind;

    DispatchingFunctionKinds(int kind) {
        this.kind = kind;
    }

    final Object apply2(Object p1) {
        switch (this.kind) {
            case 0:
                SurfaceDefaults.configure((DrawScope2) p1, "Neverlag");
                return UnitValue.INSTANCE;
            // Registers a kind-4 function, which sets enabled on the Flags it receives.
            case 3:
                ((Holder) p1).register(new DispatchingFunction(4));
                return UnitValue.INSTANCE;
            case 4:
                ((Flags) p1).enabled = true;
                return UnitValue.INSTANCE;
            case 11:
                EditingBuffer eb = (EditingBuffer) p1;
                String text = eb.content.text;
                long cursor = eb.cursor;
                int zero = TextRange.zero;
                // The low 32 bits of cursor are used as the position. For example,
                // 0x0000000500000003 gives 3.
                int position = (int) (cursor & 4294967295L);
                int offsetByCodePoints = -1;
                // At position 0 nothing precedes the cursor, so the result is null.
                if (position > 0) {
                    BoundaryFinder finder = LongArrays.getIterator();
                    if (finder != null) {
                        offsetByCodePoints = finder.precedingBoundary(text, position - 1);
                        if (offsetByCodePoints < 0 && position > 0) {
                            // If the finder gives no boundary, the position steps back one code
                            // point, so a surrogate pair counts as one step.
                            offsetByCodePoints = Character.offsetByCodePoints(text, position, -1);
                        }
                    } else if (position > 0) {
                        offsetByCodePoints = Character.offsetByCodePoints(text, position, -1);
                    }
                }
                if (offsetByCodePoints == -1) {
                    return null;
                }
                int currentPosition = (int) (eb.cursor & 4294967295L);
                // The span is the distance back from the cursor. A cursor at 5 with a boundary at
                // 3 gives Span(2, 0).
                return new Span(currentPosition - offsetByCodePoints, 0);
            case 12:
                EditingBuffer eb2 = (EditingBuffer) p1;
                String text2 = eb2.content.text;
                long cursor2 = eb2.cursor;
                int zero2 = TextRange.zero;
                // Measures forward from the cursor. A missing boundary (-1) yields null.
                int nextBoundary = LongArrays.nextBoundary(text2, (int) (cursor2 & 4294967295L));
                if (nextBoundary == -1) {
                    return null;
                }
                return new Span(0, nextBoundary - ((int) (eb2.cursor & 4294967295L)));
            case 13:
                EditingBuffer eb3 = (EditingBuffer) p1;
                // Cases 13 to 16 return null when the offset is absent. Otherwise they measure
                // from the cursor, backward in 13 and 15 and forward in 14 and 16.
                Number endOffset = eb3.endOffset();
                if (endOffset == null) {
                    return null;
                }
                int intValue = endOffset.intValue();
                long cursor3 = eb3.cursor;
                int zero3 = TextRange.zero;
                return new Span((int) (cursor3 & 4294967295L) - intValue, 0);
            case 14:
                EditingBuffer eb4 = (EditingBuffer) p1;
                Number startOffset = eb4.startOffset();
                if (startOffset == null) {
                    return null;
                }
                int intValue2 = startOffset.intValue();
                long cursor4 = eb4.cursor;
                int zero4 = TextRange.zero;
                return new Span(0, intValue2 - (int) (cursor4 & 4294967295L));
            case 15:
                EditingBuffer eb5 = (EditingBuffer) p1;
                Number lineOffset = eb5.lineOffset();
                if (lineOffset == null) {
                    return null;
                }
                int intValue3 = lineOffset.intValue();
                long cursor5 = eb5.cursor;
                int zero5 = TextRange.zero;
                return new Span((int) (cursor5 & 4294967295L) - intValue3, 0);
            case 16:
                EditingBuffer eb6 = (EditingBuffer) p1;
                Number columnOffset = eb6.columnOffset();
                if (columnOffset == null) {
                    return null;
                }
                int intValue4 = columnOffset.intValue();
                long cursor6 = eb6.cursor;
                int zero6 = TextRange.zero;
                return new Span(0, intValue4 - (int) (cursor6 & 4294967295L));
            case 17:
                List<Object> list = (List) p1;
                Object defaults = OrientedBias.DEFAULT;
                // Element 0 is the float bias. Element 1 is true for vertical.
                Orientation orientation = ((Boolean) list.get(1)).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                return new OrientedBias(orientation, (Float) list.get(0));
            case 24:
                MeasureScope2 scope = (MeasureScope2) p1;
                // Sets state 1 and the 0x8000 flag only on the transition, so repeated calls add
                // nothing.
                if (scope.state != 1) {
                    scope.flags |= 0x8000;
                    scope.state = 1;
                }
                return UnitValue.INSTANCE;
            case 25:
                Presenter presenter = (Presenter) p1;
                long previousTime = presenter.currentTime;
                Observer observer = presenter.listener;
                if (observer != null) {
                    observer.dispatch(presenter, Events.TICK, presenter.payload);
                }
                long newTime = presenter.currentTime;
                // The clock is only touched when the tick listener changed currentTime. Without a
                // clock, a nonzero time restarts the presenter.
                if (previousTime != newTime) {
                    Clock clock = presenter.clock;
                    if (clock != null) {
                        long start = clock.start;
                        // A time earlier than the clock start rewinds. Otherwise the clock
                        // re-anchors at the new time.
                        if (start > newTime) {
                            presenter.rewind();
                        } else {
                            clock.anchor = newTime;
                            if (clock.override == null) {
                                double valueAt = clock.curve.valueAt(0);
                                long elapsed = presenter.currentTime;
                                // delay = round((1 - curve(0)) * time). For example, a curve value
                                // of 0.25 at time 1000 gives 750.
                                clock.delay = ColorUtil.roundToLong((1.0d - valueAt) * ((double) elapsed));
                            }
                        }
                    } else if (newTime != 0) {
                        presenter.restart();
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
