package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The node of a PointerInputElement: its keys and handler. The real Compose node
 * (SuspendingPointerInputModifierNode) runs the handler; this one only keeps what the element sets.
 */
public final class PointerInputNode extends ComposableNode {
    public Object key;
    public Object extraKey;
    public PointerInputEventHandler eventHandler;
    public int resets;

    public PointerInputNode(Object key, Object extraKey, PointerInputEventHandler eventHandler) {
        this.key = key;
        this.extraKey = extraKey;
        this.eventHandler = eventHandler;
    }

    /** Drops the running input handling; the next event starts it again. */
    public final void reset() {
        resets++;
    }
}
