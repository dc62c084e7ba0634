package unnamed;

/**
 * MediaCategory's companion as the channel comparators (OrderComparator kinds 7, 23) name it: the tier
 * a channel's category name carries.
 */
public interface MediaCategoryCompanion {
    static MediaCategory parse(String name) {
        return MediaCategory.fromName(name);
    }
}
