package unnamed;

/**
 * An item of a grouped list section (TaskLambdaCases kind 21): its id names its row key
 * (ProviderQuery kind 25 gives "title-id"), items of one groupKey form a group.
 */
public final class SectionItem {
    public final Object id;
    public final String groupKey;

    public SectionItem(Object id, String groupKey) {
        this.id = id;
        this.groupKey = groupKey;
    }
}
