/*
 * Wraps a sequence so it can be iterated only once, delegating iteration to that constrained
 * wrapper.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences' constrained-once sequence: a second iterator() throws IllegalStateException. */
public final class OnceSequence implements Sequence {
    public final Sequence source;

    public OnceSequence(Sequence source) {
        // Wrapping once here makes every later iterator() call share one constraint, so a second
        // call throws.
        this.source = SequencesKt.constrainOnce(source);
    }

    @Override
    public Iterator iterator() {
        return this.source.iterator();
    }
}
