package unnamed;

/** Compose's VectorizedFloatAnimationSpec built from one FloatAnimationSpec: every dimension animates by it. */
public final class TimingSourceAdapter extends HashFunction implements ToggleDefault {
    public TimingSourceAdapter(FrameTimingSource source) {
        super(20, new ValueHolder(27, source));
    }
}
