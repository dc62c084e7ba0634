package unnamed;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda class; kind 19 is the computed default of ComposeLocals.DEFAULT_LOCAL (foundation's overscroll factory
 * from the context, density and overscroll configuration locals). Its body is not in the tree.
 */
public final class Dispatcher3 implements Function1<CompositionLocalAccessorScope, Object> {
    public final int kind;

    public Dispatcher3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(CompositionLocalAccessorScope scope) {
        throw new UnsupportedOperationException("Dispatcher3 kind " + kind + ": the overscroll factory's default is not in the tree");
    }

    /** The scope predicate DependencyTracker.removeMatching calls. Declared only: its body is not in the tree. */
    public Object test(Object key) {
        throw new UnsupportedOperationException("Dispatcher3.test kind " + kind + ": the scope predicate is not in the tree");
    }
}
