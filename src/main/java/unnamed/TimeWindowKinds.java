package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * TimeWindow's kinds 0-6, 12 and its default, moved out unchanged (held out, see README; TimeWindow.java is
 * built with the episode and genre queries and, h165, the vod_item page 8). They wait for: Compose's drawing, loader and text-cursor types
 * (PaintScope, Anim, StateAction, LoadRequest's transform/completer, CursorKeys, Anchor, CursorEvent, Drawer's
 * members, ClipManager, BarPainter); the sample types of kinds 3-5 and default (ChannelSample, StallSample,
 * FreeSample, a BufferSample with a timestamp); the series row mapper of kind 6 (Listener.Companion), not in
 * the tree.
 */
final class TimeWindowKinds {
    final long value;

    TimeWindowKinds(long value) {
        this.value = value;
    }

    final Object apply2(int k, Object second) {
        UnitValue unit = UnitValue.INSTANCE;
        boolean bool = false;
        switch(k)
        {
            case 0:
            {
                PaintScope scope = (PaintScope)second;

                // Width is stored in the upper 32 bits of the packed size
                float radius = Float.intBitsToFloat((int)(scope.metrics.sizePacked() >> 32)) / 2.0f;

                Bounds bounds = Geometry.computeBounds(scope, radius);

                Anim anim = new Anim(this.value, 5);
                StateAction action = new StateAction(radius, bounds, anim);
                return scope.draw(action);
            }

            case 1:
            {
                LoadRequest req = (LoadRequest)second;
                // Without both a transform and a completer, nothing runs and unit is returned.
                if (req.transform == null || req.completer == null)
                    return unit;

                Object result;
                try
                {
                    result = req.transform.apply2(this.value);
                }
                catch(Throwable ex)
                {
                    // Any Throwable from the transform goes to the completer wrapped in Failure2,
                    // so the completer is reached on both paths.
                    result = new Failure2(ex);
                }

                req.completer.complete(result);
                return unit;
            }

            case 2:
            {
                DrawScope2 env = (DrawScope2)second;
                ColorKey key = CursorKeys.DEFAULT;
                Anchor anchor = Anchor.Middle;
                SelectionMarker marker = SelectionMarker.Cursor;
                env.record(key, new CursorEvent(marker, this.value, anchor, true));
                return unit;
            }

            case 3:
                // True only when the sample is strictly earlier than value, so equal timestamps
                // give false. Kinds 4, 5 and default do the same for their sample types.
                return ((ChannelSample)second).timestamp < this.value ? true : bool;

            case 4:
                return ((StallSample)second).timestamp < this.value ? true : bool;

            case 5:
                return ((BufferSample)second).timestamp < this.value ? true : bool;

            case 6:
            {
                SqlExecutor sql = (SqlExecutor)second;
                // Keyset paging returns rows with id above value, ordered by id, at most 24 per
                // call. Passing the last id back fetches the next page. Binds are value first,
                // then 24.
                String query = "SELECT * FROM series WHERE genre_text IS NULL AND id > ? ORDER BY id LIMIT ?";
                int bindCount = 24;
                ArrayList<Map<String, Object>> rawRecords = sql.queryRows(query, Objects2.fromArray(this.value, bindCount));

                ListenerCompanion mapper = Listener.Companion;
                ArrayList<Listener> series = new ArrayList<>(CollectionUtils.capacityFor(rawRecords, 10));
                for (Map<String, Object> row : rawRecords)
                {
                    mapper.getClass();
                    series.add(ListenerCompanion.fromMap(row));
                }
                return series;
            }

            case 12:
            {
                Drawer drawer = (Drawer)second;
                // The stroke is toPx(4) but never more than the float held in the low 32 bits of
                // the packed size.
                float stroke = Math.min(drawer.toPx(4.0f), Float.intBitsToFloat((int)(drawer.sizePacked() & 0xFFFFFFFFL)));
                float gapPx = drawer.toPx(6.0f);
                float trackWidth = Float.intBitsToFloat((int)(drawer.sizePacked() & 0xFFFFFFFFL));
                float spacing = (trackWidth - stroke) / 2.0f;
                // The gap is toPx(6), capped at half the space left after the stroke. Example with
                // toPx giving 4 and 6: size 20 gives spacing 8 and gap 6, while size 10 gives
                // spacing 3 and gap 3.
                float gap = spacing > gapPx ? gapPx : spacing;

                if (drawer.getLayoutDirection() == LayoutDirection.Rtl)
                {
                    long pivotPacked = drawer.pivot();
                    long pivot = pivotPacked;

                    Canvas2 canvas = drawer.canvas();
                    long saveCount = canvas.save();

                    ClipManager clipManager = canvas.state();
                    clipManager.begin();

                    try
                    {
                        // Mirror horizontally for right-to-left layouts
                        Paint2 nativeHandle = (Paint2)canvas.target;
                        nativeHandle.scale(-1.0f, 1.0f, pivot);

                        BarPainter.draw(drawer, this.value, stroke, gap);
                    }
                    finally
                    {
                        // Restored in finally so the mirror transform is undone even if drawing
                        // throws.
                        Modular.restore(canvas, saveCount);
                    }
                }
                else
                {
                    BarPainter.draw(drawer, this.value, stroke, gap);
                }

                return unit;
            }

            default:
                return ((FreeSample)second).timestamp < this.value ? true : bool;
        }
    }
}
