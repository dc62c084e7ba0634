/*
 * Function object with four behaviours, fixed by which constructor ran. Kind 0 draws an icon
 * shifted and rotated over existing content. Kind 1 places a measured child at an animated or
 * fixed x offset. Kind 2 steps a scroll animator by one frame and reports the change to a
 * consumer, and kind 3 throws. The argument to apply is a drawer, a placer or a frame time in
 * nanoseconds, depending on kind.
 */
package unnamed;

/**
 * Function object whose behavior is chosen by the constructor used.
 */
public final class StateAction implements Transform {

    public final int kind;
    public final float amount;
    public final Object first;
    public final Object second;

    /**
     * Draws an icon shifted by {@code amount} and rotated by 45 degrees.
     */
    public StateAction(final float amount, final IconShape shape, final IconPaint paint) {
        this.kind = 0;
        this.amount = amount;
        this.first = shape;
        this.second = paint;
    }

    /**
     * Places {@code placeable} at the node's animated offset, or at {@code amount} without one.
     */
    public StateAction(final DrawParams placeable, final OffsetNode node, final float amount) {
        this.kind = 1;
        this.first = placeable;
        this.second = node;
        this.amount = amount;
    }

    /**
     * Advances {@code fliptimer} per frame and passes the consumed delta to {@code consumer}.
     */
    public StateAction(final ScrollAnimator fliptimer, final float amount, final Transform consumer) {
        this.kind = 2;
        this.first = fliptimer;
        this.amount = amount;
        this.second = consumer;
    }

    /**
     * The draw TimeWindow kind 0 caches (its radius, bounds and the colour's lambda); its body is not in the tree.
     */
    public StateAction(final float amount, final Bounds bounds, final Anim anim) {
        this.kind = 3;
        this.amount = amount;
        this.first = bounds;
        this.second = anim;
    }

    @Override
    public final Object apply(final Object state) {
        return switch (this.kind) {
            case 3 -> throw new UnsupportedOperationException("StateAction: the cached draw of TimeWindow kind 0 is not in the tree");
            case 0 -> {
                final IconShape shape = (IconShape) this.first;
                final IconPaint paint = (IconPaint) this.second;
                final ContentDrawer drawer = (ContentDrawer) state;
                // The content is drawn first so the icon lands on top of it.
                drawer.drawContent();
                final CanvasContext context = drawer.canvasScope.drawContext;
                final long size = context.getSize();
                // Restoring in finally undoes the translate and rotation even if drawIcon throws,
                // so later drawing on the canvas is not left transformed.
                context.getCanvas().save();
                try {
                    final CanvasTransform transform = (CanvasTransform) context.transform;
                    transform.translate(this.amount, 0.0F);
                    transform.rotate(45.0F, 0L);
                    IconDrawing.drawIcon(drawer, shape, paint);
                } finally {
                    CanvasUtil.restore(context, size);
                }
                yield UnitValue.INSTANCE;
            }
            case 1 -> {
                final DrawParams placeable = (DrawParams) this.first;
                final OffsetNode node = (OffsetNode) this.second;
                final Placer placer = (Placer) state;
                final CacheController offset = node.animatedOffset;
                Placer.placeAt(placer, placeable,
                        offset != null ? (int) ((Number) offset.currentValue()).floatValue() : (int) this.amount, 0);
                yield UnitValue.INSTANCE;
            }
            default -> {
                final ScrollAnimator fliptimer = (ScrollAnimator) this.first;
                final Transform consumer = (Transform) this.second;
                final long t0 = (Long) state;
                // Long.MIN_VALUE marks the first frame, and seeding it with t0 makes the first
                // elapsed time zero.
                if (fliptimer.lastFrameNanos == Long.MIN_VALUE)
                    fliptimer.lastFrameNanos = t0;
                final FloatVector prevTimestamp = new FloatVector(fliptimer.value);
                final FloatVector defaultCurrentTimestamp = ScrollAnimator.TARGET;
                long timestamp = 0;
                // An amount of zero jumps to the full duration, which is the animation's end.
                // Otherwise the elapsed frame time is divided by amount, so 16 ms elapsed with an
                // amount of 2 advances 8 ms.
                if (this.amount == 0)
                    timestamp = fliptimer.spec.getDurationNanos(new FloatVector(fliptimer.value), defaultCurrentTimestamp, fliptimer.velocity);
                else
                    timestamp = ColorUtil.roundToLong((t0 - fliptimer.lastFrameNanos) / this.amount);
                final float angle;
                // Value and velocity are sampled at that time on a run from the current value to
                // ScrollAnimator.TARGET. Because the stored value and velocity are updated, each
                // frame starts from where the last one ended.
                angle = ((FloatVector) fliptimer.spec.getValueFromNanos(timestamp, prevTimestamp, defaultCurrentTimestamp, fliptimer.velocity)).value;
                fliptimer.velocity = (FloatVector) fliptimer.spec.getVelocityFromNanos(timestamp, prevTimestamp, defaultCurrentTimestamp, fliptimer.velocity);
                fliptimer.lastFrameNanos = t0;
                final float targetAngle = fliptimer.value;
                // The delta is the old value minus the new one, so going from 10 to 7 passes 3 to
                // the consumer, after the new value has been stored.
                final float delta = targetAngle - angle;
                fliptimer.value = angle;
                consumer.apply2(delta);
                yield UnitValue.INSTANCE;
            }
            };
    }

}
