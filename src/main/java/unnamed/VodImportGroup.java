/*
 * Immutable group of items with a remote ID, a name and an imported flag, compared by value over
 * all four fields.
 */
package unnamed;

import java.util.List;

public final class VodImportGroup {
    public final String remoteID;
    public final String name;
    public final boolean isImported;
    public final List items;

    public VodImportGroup(String remoteID, String name, boolean isImported, List<Record> items) {
        this.remoteID = remoteID;
        this.name = name;
        this.isImported = isImported;
        this.items = items;
    }

    /**
     * All four fields must match. remoteID, name and items call equals on this instance's fields,
     * so a null in any of them throws. List equality compares elements pairwise in order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VodImportGroup) {
                VodImportGroup group = (VodImportGroup) other;
                if (remoteID.equals(group.remoteID) && name.equals(group.name) && isImported == group.isImported
                        && items.equals(group.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds remoteID, name and isImported with multiplier 31 and adds the items' hash last, so
     * groups that are equal hash alike.
     */
    @Override
    public final int hashCode() {
        int hash = BooleanHashing.combineBoolean(HashCombiner.combineString(remoteID.hashCode() * 31, 31, name), 31, isImported);
        return items.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return StringBuilders.start("VODImportGroup(remoteID=", remoteID, ", name=", name, ", isImported=")
                .append(isImported).append(", items=").append(items).append(")").toString();
    }
}
