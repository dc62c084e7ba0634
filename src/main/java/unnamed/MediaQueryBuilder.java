/*
 * Builds and runs a paged SELECT on a media table from optional filters captured at construction:
 * tag, genre through a junction table, decade from a start year, minimum rating, language and
 * title search. Each non-null filter adds one condition and pushes its bound values in matching
 * order. Conditions are joined with AND, and rows are sorted by title ignoring case.
 */
package unnamed;

import java.util.ArrayList;

public final class MediaQueryBuilder implements Transform {
    public final String $junctionJoinColumn;
    public final String $junctionTable;
    public final String $language;
    public final int $limit;
    public final int $offset;
    public final Double $rating;
    public final String $searchQuery;
    public final Long $tagId;
    public final Integer $year;
    public final String $table;
    public final String $genreId;

    public MediaQueryBuilder(Long l, String str, String str2, String str3, String str4, Integer num, Double d, String str5, String str6, int i, int i2) {
        this.$tagId = l;
        this.$genreId = str;
        this.$table = str2;
        this.$junctionJoinColumn = str3;
        this.$junctionTable = str4;
        this.$year = num;
        this.$rating = d;
        this.$language = str5;
        this.$searchQuery = str6;
        this.$limit = i;
        this.$offset = i2;
    }

    @Override // unnamed.Transform
    public final Object apply(Object obj) {
        SqlExecutor dbTyped = (SqlExecutor) obj;
        dbTyped.getClass();
        // Conditions and args are filled in step, so each ? in a clause lines up with the value
        // pushed to args at that point.
        ArrayList arrayList = new ArrayList();
        ArrayList args = new ArrayList();
        Long l = this.$tagId;
        if (l != null) {
            arrayList.add("category_id = ?");
            args.add(l);
        }
        String str = this.$genreId;
        String str2 = this.$table;
        if (str != null) {
            StringBuilder sbBuildFour = Helpers.buildFour(str2, ".id IN (SELECT ", this.$junctionJoinColumn, " FROM ", this.$junctionTable);
            sbBuildFour.append(" WHERE genre_id = ?)");
            arrayList.add(sbBuildFour.toString());
            args.add(str);
        }
        Integer num = this.$year;
        if (num != null) {
            // Covers ten years from the given year: 1990 matches 1990 through 1999.
            arrayList.add("year >= ? AND year < ?");
            args.add(num);
            args.add(Integer.valueOf(num.intValue() + 10));
        }
        Double d = this.$rating;
        if (d != null) {
            arrayList.add("rating >= ?");
            args.add(d);
        }
        String str3 = this.$language;
        if (str3 != null) {
            arrayList.add("language = ?");
            args.add(str3);
        }
        MediaRepositoryCompanion companionVar = MediaRepository.Companion;
        String str4 = this.$searchQuery;
        companionVar.getClass();
        String strTrim = null;
        if (str4 != null) {
            // % and _ are replaced by spaces before trimming, so the search text cannot add LIKE
            // wildcards: " 50%_off " becomes "%50  off%". Text that trims to empty adds no filter.
            String strTrim2 = StringUtil.trim(StringUtils.replace(StringUtils.replace(str4, "%", " "), "_", " ")).toString();
            strTrim = strTrim2.length() == 0 ? null : Helpers.concatThree("%", strTrim2, "%");
        }
        if (strTrim != null) {
            arrayList.add("title LIKE ?");
            args.add(strTrim);
        }
        String str5 = arrayList.isEmpty() ? "" : " WHERE " + CollectionUtil.join(arrayList, " AND ", null, null, null, 62);
        // Limit and offset go last because they fill the two trailing placeholders.
        args.add(Integer.valueOf(this.$limit));
        args.add(Integer.valueOf(this.$offset));
        StringBuilder sb = new StringBuilder("SELECT * FROM ");
        sb.append(str2);
        sb.append(str5);
        sb.append(" ORDER BY title COLLATE NOCASE LIMIT ? OFFSET ?");
        return dbTyped.queryRows(sb.toString(), args);
    }
}
