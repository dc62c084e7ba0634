/*
 * Comparator whose kind picks one of several two-level orders: the object in primary decides
 * first, and a key specific to that kind settles ties. Kinds 0, 2 and 4 delegate to an
 * OrderComparator, 1 to a KeyComparator and 5 to any Comparator. Any other kind delegates to
 * another CompositeComparator, so instances can be nested into orders with more levels. Kind 3
 * instead ranks strings by whether a set holds them.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.Set;

public final class CompositeComparator implements Comparator {
    /**
     * Selects the switch branch; primary must have the type that branch casts it to, or the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final Object primary;

    public CompositeComparator(int i, Object obj) {
        this.kind = i;
        this.primary = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int iCompare;
        int i = this.kind;
        Object obj3 = this.primary;
        switch (i) {
            case 0:
                // Kinds 0 to 2 break ties by AccessNode id, so items with distinct ids
                // never compare equal. Kind 2 reads the node from NamedColor.second.
                iCompare = ((OrderComparator) obj3).compare(obj, obj2);
                if (iCompare == 0) {
                    iCompare = FieldElement2.compareNullable(Integer.valueOf(((AccessNode) obj).id), Integer.valueOf(((AccessNode) obj2).id));
                }
                return iCompare;
            case 1:
                iCompare = ((KeyComparator) obj3).compare(obj, obj2);
                if (iCompare == 0) {
                    iCompare = FieldElement2.compareNullable(Integer.valueOf(((AccessNode) obj).id), Integer.valueOf(((AccessNode) obj2).id));
                }
                return iCompare;
            case 2:
                iCompare = ((OrderComparator) obj3).compare(obj, obj2);
                if (iCompare == 0) {
                    iCompare = FieldElement2.compareNullable(Integer.valueOf(((AccessNode) ((NamedColor) obj).second).id), Integer.valueOf(((AccessNode) ((NamedColor) obj2).second).id));
                }
                return iCompare;
            // The arguments are swapped when testing membership, so with false ordered before true
            // the strings in the set sort ahead of those outside it; two members, or two
            // non-members, compare equal.
            case 3:
                Boolean boolValueOf = Boolean.valueOf(((Set) ((MutableProperty) obj3).getValue()).contains((String) obj2));
                Boolean boolValueOf2 = Boolean.valueOf(((Set) ((MutableProperty) obj3).getValue()).contains((String) obj));
                return FieldElement2.compareNullable(boolValueOf, boolValueOf2);
            // Map entries with equal primary order fall back to comparing their keys, which must
            // be Comparable.
            case 4:
                iCompare = ((OrderComparator) obj3).compare(obj, obj2);
                if (iCompare == 0) {
                    Map.Entry entry = (Map.Entry) obj;
                    Map.Entry entry2 = (Map.Entry) obj2;
                    iCompare = FieldElement2.compareNullable((Comparable) entry.getKey(), (Comparable) entry2.getKey());
                }
                return iCompare;
            // Ties are broken by the layer's zIndex, and only when the zIndex values are equal by
            // depth; for example zIndex 1 sorts before zIndex 2 whatever the depths are.
            case 5:
                iCompare = ((Comparator) obj3).compare(obj, obj2);
                if (iCompare == 0) {
                    Layer layer = ((LayerEntry) obj).layer;
                    Layer layer2 = ((LayerEntry) obj2).layer;
                    if (layer.zIndex() == layer2.zIndex()) {
                        iCompare = Objects2.compareValues(layer.depth(), layer2.depth());
                    } else {
                        iCompare = Float.compare(layer.zIndex(), layer2.zIndex());
                    }
                }
                return iCompare;
            // Ties left by the nested comparator are broken by insertionIndex, so entries that
            // otherwise match keep the order they were added in.
            default:
                iCompare = ((CompositeComparator) obj3).compare(obj, obj2);
                if (iCompare == 0) {
                    iCompare = FieldElement2.compareNullable(Integer.valueOf(((LayerEntry) obj).insertionIndex), Integer.valueOf(((LayerEntry) obj2).insertionIndex));
                }
                return iCompare;
        }
    }
}
