/*
 * Modifier element that creates a ConfigNodeImpl with a fresh ConfigHolder and its callback. On
 * update it moves its callback into the existing node and calls refresh. Two elements are equal
 * only when they hold the very same callback instance, which matches hashCode.
 */
package unnamed;

final class ConfigNodeElement extends NodeElement {
    public final Callback callback;

    public ConfigNodeElement(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final ModifierNode createNode() {
        return new ConfigNodeImpl(new ConfigHolder(), this.callback);
    }

    @Override
    public final boolean equals(final Object obj) {
        return this == obj || (obj instanceof ConfigNodeElement && this.callback == ((ConfigNodeElement) obj).callback);
    }

    @Override
    public final void updateNode(final ModifierNode modifierNode) {
        ConfigNodeImpl configNodeImpl = (ConfigNodeImpl) modifierNode;
        configNodeImpl.callback = this.callback;
        configNodeImpl.refresh();
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
