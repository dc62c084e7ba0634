package unnamed;

/** kotlin's AbstractCollection under the name MatchGroupView extends (a read-only collection over getSize and iterator). */
public abstract class ProductIdList extends kotlin.collections.AbstractCollection {
    protected ProductIdList() {
        super();
    }
}
