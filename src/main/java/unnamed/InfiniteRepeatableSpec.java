/*
 * Wraps a duration-based animation to repeat indefinitely, with a start offset. The constructor
 * rejects inner animations that would loop with zero length. createAdapter converts the
 * millisecond timings into nanosecond fields of a RepeatingSpec.
 */
package unnamed;

public final class InfiniteRepeatableSpec implements SettingsEntry {
    public final DurationSpec animation;
    public final long delayMillis;

    public InfiniteRepeatableSpec(DurationSpec animation, long delayMillis) {
        this.animation = animation;
        this.delayMillis = delayMillis;
        // Rejection rules: a tween only when both its duration and delay are 0, a snap when its
        // delay is 0, and a keyframe spec when its config duration is 0; any other type is
        // accepted.
        if (animation instanceof TweenTiming) {
            if (((TweenTiming) animation).durationMillis != 0 || ((TweenTiming) animation).delayMillis != 0) {
                return;
            }
        } else if (animation instanceof SnapTiming) {
            if (((SnapTiming) animation).delayMillis != 0) {
                return;
            }
        } else if (!(animation instanceof KeyframeTiming) || ((KeyframeTiming) animation).config.durationMillis != 0) {
            return;
        }
        Preconditions3.fail("Animation to be infinitely repeated cannot have a 0-duration");
        throw null;
    }

    @Override
    public final ZoneSelector createAdapter(TransitionSpec transitionSpec) {
        VectorizedDurationSpec durationSpec = this.animation.vectorizeDuration(transitionSpec);
        RepeatingSpec pVar = new RepeatingSpec(0);
        pVar.spec = durationSpec;
        int delay = durationSpec.getDelayMillis();
        // One cycle spans the inner duration plus its own delay: 300 ms and 100 ms give a period
        // of 400,000,000 ns; the outer delayMillis becomes offsetNanos.
        pVar.periodNanos = (durationSpec.getDurationMillis() + delay) * 1000000L;
        pVar.offsetNanos = this.delayMillis * 1000000L;
        return pVar;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof InfiniteRepeatableSpec)) {
            return false;
        }
        InfiniteRepeatableSpec infiniteRepeatableSpec = (InfiniteRepeatableSpec) other;
        if (infiniteRepeatableSpec.animation.equals(this.animation) && infiniteRepeatableSpec.delayMillis == this.delayMillis) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // equals compares only animation and delayMillis; the Restart term is a constant, so
        // hashCode stays consistent with equals.
        return Long.hashCode(this.delayMillis) + ((RepeatKind.Restart.hashCode() + (this.animation.hashCode() * 31)) * 31);
    }
}
