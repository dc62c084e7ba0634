/*
 * Context element of a given group type, with a shared key built from 13.
 */
package unnamed;

public final class TypedDescriptor extends ContextElement {

    public static final ContextKey FIXED_13 = new ContextKey(13);

    public TypedDescriptor(ElementKey groupType) {
        super(groupType);
    }
}
