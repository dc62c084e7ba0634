/*
 * A node element that carries a float and an object. create builds a fresh ScaledLayoutMeasure
 * from the two values, and update writes the same two values onto an existing one, so both paths
 * leave the node in the same state. equals and hashCode cover both fields.
 */
package unnamed;

final class FloatValueNode extends NodeElement {
    public final float floatValue;
    public final Object objectValue;

    public FloatValueNode(float floatValue, Object objectValue) {
        this.floatValue = floatValue;
        this.objectValue = objectValue;
    }

    @Override
    public final ComposableNode create() {
        ScaledLayoutMeasure node = new ScaledLayoutMeasure();
        float floatValue = this.floatValue;
        Object obj = this.objectValue;
        node.scale = floatValue;
        node.extra = obj;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FloatValueNode) {
            FloatValueNode node = (FloatValueNode) other;
            // The float is compared with ==, and the object is compared through Objects2.equal.
            return node.floatValue == this.floatValue && Objects2.equal(node.objectValue, this.objectValue);
        }
        return false;
    }

    @Override
    public final void update(ComposableNode node) {
        // The cast assumes the node came from this element's create, so any other node type throws
        // ClassCastException.
        ScaledLayoutMeasure modifierNode = (ScaledLayoutMeasure) node;
        float floatValue = this.floatValue;
        Object obj = this.objectValue;
        modifierNode.scale = floatValue;
        modifierNode.extra = obj;
    }

    @Override
    public final int hashCode() {
        // For example, a null objectValue adds 0, so the hash is just Float.hashCode(floatValue) *
        // 31.
        int hash = Float.hashCode(this.floatValue) * 31;
        Object obj = this.objectValue;
        return hash + (obj != null ? obj.hashCode() : 0);
    }
}
