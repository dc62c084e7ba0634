/*
 * Compares two AttributeSet2 instances element by element, position for position, with
 * CanonicalAttributeCodec.equal, so the same attributes in another order compare unequal.
 */
package unnamed;

public final class ArrayContentComparator extends ComparatorBase {
    public static final ArrayContentComparator INSTANCE;

    static {
        INSTANCE = new ArrayContentComparator();
    }

    @Override  // unnamed.ComparatorBase
    public final boolean compare(AttributeSet2 first, AttributeSet2 second) {
        if(first.attributes.length != second.attributes.length) {
            return false;
        }
        Attribute[] firstAttributes = first.copyAttributes();
        Attribute[] secondAttributes = second.copyAttributes();
        // The lengths already match, so both copies are walked in step.
        for(int i = 0; i != firstAttributes.length; ++i) {
            if(!CanonicalAttributeCodec.equal(firstAttributes[i], secondAttributes[i])) {
                return false;
            }
        }
        return true;
    }
}
