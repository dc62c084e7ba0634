package unnamed;

/** The tiers' order as the channel comparators (OrderComparator kinds 7, 23) name it: Ranks.rankOf. */
public final class Orders {
    private Orders() {
    }

    public static Integer rank(MediaCategory category) {
        return Ranks.rankOf(category);
    }
}
