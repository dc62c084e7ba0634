/*
 * Accepts only null or an existing NameSet and throws for anything else; the tagged form first
 * unwraps the base object, explicit or implicit, then applies the same check.
 */
package unnamed;

/** BouncyCastle's GeneralNames as the versioned-sequence copy names it. */
public abstract class NameSet extends KeyHolderBase {
    public static NameSet parse(Object obj) {
        if (obj == null || obj instanceof NameSet) {
            return (NameSet) obj;
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public static NameSet parse(TaggedObject tagged, boolean explicit) {
        return parse(tagged.getBaseObject(explicit, null));
    }
}
