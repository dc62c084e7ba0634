package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** R8 holder (kotlin.sequences): only the members the code calls. */
public final class fe5 {
    private fe5() {}

    /** generateSequence(seed, next): seed, then next of each element until it gives null. */
    public static Sequence Q(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }

    public static List R(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
