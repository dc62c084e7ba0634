package unnamed;

import kotlin.jvm.functions.Function1;

/** The edit command log's line for one command (Compose's toStringForLog): marked " > " when it is the one that failed. */
public final class CommandFormatter implements Function1 {
    public final BufferEdit failed;
    public final SharedHolder processor;

    public CommandFormatter(BufferEdit failed, SharedHolder processor) {
        this.failed = failed;
        this.processor = processor;
    }

    @Override
    public Object invoke(Object command) {
        return (failed == command ? " > " : "   ") + command;
    }
}
