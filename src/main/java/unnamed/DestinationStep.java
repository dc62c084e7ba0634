package unnamed;

import kotlin.jvm.functions.Function1;

/** The next destination of a chain: a graph's start destination (Navigation's findStartDestination). */
public final class DestinationStep implements Function1 {
    public final int kind;

    public DestinationStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object destination) {
        return destination instanceof DestinationGraph ? ((DestinationGraph) destination).startDestination : null;
    }
}
