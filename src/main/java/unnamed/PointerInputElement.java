/*
 * Node element that builds and updates a PointerInputNode from two keys and a
 * PointerInputEventHandler. create copies all three into a new node, and update moves them onto an
 * existing node, resetting it when a key changed or the handler class differs. equals compares
 * keys by value and the handler by identity, and hashCode combines all three.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputElement extends NodeElement {
    public final Object extraKey;
    public final Object key;
    public final PointerInputEventHandler eventHandler;

    public PointerInputElement(Object key, Object extraKey, PointerInputEventHandler eventHandler, int defaultsMask) {
        // The bit with value 2 in defaultsMask marks extraKey as not supplied, so it becomes null;
        // mask 2 drops it and mask 0 keeps it.
        extraKey = (defaultsMask & 2) == 0 ? extraKey : null;
        this.key = key;
        this.extraKey = extraKey;
        this.eventHandler = eventHandler;
    }

    @Override  // unnamed.NodeElement
    public final ComposableNode create() {
        return new PointerInputNode(this.key, this.extraKey, this.eventHandler);
    }

    @Override  // unnamed.NodeElement
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other instanceof PointerInputElement) {
            if(!Objects2.equal(this.key, ((PointerInputElement)other).key)) {
                return false;
            }
            if(!Objects2.equal(this.extraKey, ((PointerInputElement)other).extraKey)) {
                return false;
            }
            return this.eventHandler == ((PointerInputElement)other).eventHandler;
        }
        return false;
    }

    @Override  // unnamed.NodeElement
    public final void update(ComposableNode delegatableNode) {
        PointerInputNode node = (PointerInputNode)delegatableNode;
        boolean keyUnchanged = Objects2.equal(node.key, this.key);
        node.key = this.key;
        // True when either key differs from the node's previous value; both checks read the old
        // values before they are overwritten.
        boolean keysChanged = !Objects2.equal(node.extraKey, this.extraKey) ? true : !keyUnchanged;
        node.extraKey = this.extraKey;
        Class handlerClass = node.eventHandler.getClass();
        PointerInputEventHandler handler = this.eventHandler;
        // Reset runs if the handler class changes, or if the class is the same and a key changed.
        // A new handler instance of the same class only replaces the field.
        if(handlerClass == handler.getClass() ? keysChanged : true) {
            node.reset();
        }
        node.eventHandler = handler;
    }

    @Override  // unnamed.NodeElement
    public final int hashCode() {
        Object key = this.key;
        int extraHash = 0;
        // Yields (h(key)*31 + h(extraKey))*961 + h(handler), with null keys counting 0; e.g.
        // hashes 1, 2 and 3 give 33*961+3 = 31716.
        int hash = (key == null ? 0 : key.hashCode()) * 0x1F;
        Object extraKey = this.extraKey;
        if(extraKey != null) {
            extraHash = extraKey.hashCode();
        }
        return this.eventHandler.hashCode() + ((hash + extraHash) * 0x1F * 0x1F);
    }
}
