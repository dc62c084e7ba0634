package unnamed;

/**
 * CompositeComparator's kinds 0-2, moved out unchanged (held out, see README; CompositeComparator.java is built with
 * the rest). They break ties by the channel's index as ComposeKey, a typealias of Channel that Java can't name (and
 * Channel holds no index), and kind 1 sorts with KeyComparator, not in the tree.
 */
final class CompositeComparatorKinds {
    final int kind;
    final Object primary;

    CompositeComparatorKinds(int i, Object obj) {
        this.kind = i;
        this.primary = obj;
    }

    final int compare(Object obj, Object obj2) {
        int iCompare;
        int i = this.kind;
        Object obj3 = this.primary;
        switch (i) {
            case 0:
                // Kinds 0 to 2 break ties by ComposeKey index, so items with distinct indices
                // never compare equal. Kind 2 reads the key from NamedColor.value.
                iCompare = ((OrderComparator) obj3).compare(obj, obj2);
                if (iCompare == 0) {
                    iCompare = FieldElement2.compareNullable(Integer.valueOf(((ComposeKey) obj).index), Integer.valueOf(((ComposeKey) obj2).index));
                }
                return iCompare;
            case 1:
                iCompare = ((KeyComparator) obj3).compare(obj, obj2);
                if (iCompare == 0) {
                    iCompare = FieldElement2.compareNullable(Integer.valueOf(((ComposeKey) obj).index), Integer.valueOf(((ComposeKey) obj2).index));
                }
                return iCompare;
            case 2:
                iCompare = ((OrderComparator) obj3).compare(obj, obj2);
                if (iCompare == 0) {
                    iCompare = FieldElement2.compareNullable(Integer.valueOf(((ComposeKey) ((NamedColor) obj).value).index), Integer.valueOf(((ComposeKey) ((NamedColor) obj2).value).index));
                }
                return iCompare;
            default:
                return 0;
        }
    }
}
