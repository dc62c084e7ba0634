package unnamed;

/**
 * The modifier node ConfigNodeElement creates and updates: its holder and its callback. What the
 * node does when its callback is replaced (refresh) is Compose's body, not in the tree: declared only.
 */
public final class ConfigNodeImpl extends ModifierNode {
    public final ConfigHolder holder;
    public Callback callback;

    public ConfigNodeImpl(ConfigHolder holder, Callback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    public void refresh() {
        throw new UnsupportedOperationException("ConfigNodeImpl.refresh: the node's update body is not in the tree");
    }
}
