package unnamed;

/** Holder for one data-class hashCode step: (acc + value.hashCode()) * multiplier. */
public final class BoolHashing {
    private BoolHashing() {}

    /** The message with the exception's own message after it (bcprov's Hex: "... string: " + e.getMessage()). */
    public static String appendCause(Exception e, StringBuilder message) {
        return message.append(e.getMessage()).toString();
    }

    public static int mixHash(int acc, int multiplier, Object value) {
        return FormatUtils.hashStep(acc, multiplier, value);
    }

    public static int combine(int acc, int multiplier, Object value) {
        return FormatUtils.hashStep(acc, multiplier, value);
    }

    /** One hashCode step for a boolean field: (acc + Boolean.hashCode(value)) * multiplier. */
    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int mix(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** (acc + the object's hash, 0 for null) * multiplier. */
    public static int combineObject(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineList(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    // Gives the track the format the builder describes.
    public static void configure(Builder2 builder, TrackSink track) {
        track.format(new iu1(builder));
    }

    /** WorkManager's WorkInfo.State.isFinished (R8 merged it here). */
    public static boolean isFinished(androidx.work.WorkInfo.State state) {
        return state.isFinished();
    }
}
