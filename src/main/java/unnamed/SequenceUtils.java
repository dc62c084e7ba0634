package unnamed;

import kotlin.sequences.Sequence;

/** Shared R8 holder of library members: only the members the code calls. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** kotlin.sequences constrainOnce. */
    public static Sequence once(Sequence sequence) {
        return new OnceSequence(sequence);
    }

    /** kotlin.sequences constrainOnce. */
    public static Sequence wrap(Sequence sequence) {
        return new OnceSequence(sequence);
    }

    /** kotlin.sequences generateSequence(seed, next): the seed, then next of each element until null. */
    public static Sequence generate(Object seed, kotlin.jvm.functions.Function1 next) {
        return kotlin.sequences.SequencesKt.generateSequence(seed, next);
    }
}
