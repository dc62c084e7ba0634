package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Holder for kotlinx.serialization builtins: only the members the code calls. */
public final class TimeMath {
    private TimeMath() {}

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static java.time.Instant plusSeconds(double seconds, java.time.Instant from) {
        return from.plusNanos((long) (seconds * 1e9));
    }

    /** Seconds from [from] to [to] (millisecond precision); negative when [to] is earlier. */
    public static double elapsedSeconds(java.time.Instant to, java.time.Instant from) {
        return java.time.Duration.between(from, to).toMillis() / 1000.0;
    }
}
