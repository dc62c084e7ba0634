/*
 * A node element that looks up a Transformable from its source by key and keeps a TransformNode
 * attached to it. createFragment builds a fresh node attached to the resolved value.
 * updateFragment resolves again and moves an existing node's attachment from the old value to the
 * new one. equals and hashCode cover both key and source.
 */
package unnamed;

final class FragmentFactory extends NodeElement {
    public final TransformKey key;
    public final TransformSource source;

    public FragmentFactory(TransformKey key, TransformSource source) {
        this.key = key;
        this.source = source;
    }

    @Override
    public final ComposableNode createFragment() {
        Transformable resolved = this.source.resolve(this.key);
        TransformNode transformNode = new TransformNode();
        // current is recorded so that a later update knows which value to detach.
        transformNode.current = resolved;
        transformNode.attach(resolved);
        return transformNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FragmentFactory)) {
            return false;
        }
        FragmentFactory fragmentFactory = (FragmentFactory) obj;
        if (!Objects2.areEqual(this.key, fragmentFactory.key)) {
            return false;
        }
        if (Objects2.areEqual(this.source, fragmentFactory.source)) {
            return true;
        }
        return false;
    }

    @Override
    public final void updateFragment(ComposableNode composableNode) {
        TransformNode transformNode = (TransformNode) composableNode;
        Transformable resolved = this.source.resolve(this.key);
        Transformable transformable = transformNode.current;
        // The previous value is detached before the new one is attached, so the node keeps a
        // single attachment. The lookup runs again even when the key has not changed.
        transformNode.detach(transformable);
        transformNode.current = resolved;
        transformNode.attach(resolved);
    }

    public final int hashCode() {
        // Hash is source's hash plus 31 times key's hash, which uses the same two fields as
        // equals.
        return this.source.hashCode() + (this.key.hashCode() * 31);
    }
}
