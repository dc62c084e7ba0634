package unnamed;

/**
 * CoroutineTask case 2's profile transform (R8 name Listener, kind 1; CoroutineTask imports it under that name): the
 * channel's playback profile with the given target lag, the rest kept.
 */
public final class TargetLagTransform implements Transform {
    public final Double targetLagSeconds;
    public final int kind;

    public TargetLagTransform(Double targetLagSeconds, int kind) {
        this.targetLagSeconds = targetLagSeconds;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        EndpointSource profile = (EndpointSource) o;
        // 223 clears bit 5 only: targetLagSeconds is taken from the argument.
        return EndpointSource.copy(profile, null, false, targetLagSeconds, null, 223);
    }
}
