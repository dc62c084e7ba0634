package unnamed;

/**
 * MediaCategory's companion as the channel list's HD+ filter (StateUpdater case 10) names it: the tier
 * of a channel's group, else of its name.
 */
public interface MediaCategoryLookup {
    /** The tier a category (group) name carries ("Sport HD", "UHD 4K"), null for none or no group. */
    static MediaCategory fromGroup(String group) {
        return group == null ? null : MediaCategory.fromName(group);
    }

    static MediaCategory fromName(String name) {
        return MediaCategory.fromName(name);
    }
}
