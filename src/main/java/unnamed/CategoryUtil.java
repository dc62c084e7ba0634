package unnamed;

import java.util.List;

/** The provider form's category counts (CategoryLabelsLoader). */
public final class CategoryUtil {
    private CategoryUtil() {
    }

    /** How many of the categories are of the kind ("live", "vod" or "series"). */
    public static int buildCategory(String kind, List categories) {
        int count = 0;
        for (Object category : categories) {
            if (kind.equals(((Category) category).kind)) {
                count++;
            }
        }
        return count;
    }
}
