/*
 * Immutable record of one video-on-demand entry: its id, name, icon, category, rating, container
 * extension, dates, genre, plot, credits, backdrop paths, trailer, country and age. equals and
 * hashCode cover all sixteen fields in constructor order, and toString prints them with labels.
 * Every field may be null except backdropPath, which equals dereferences directly.
 */
package unnamed;

import java.util.List;

public final class XtreamVodStream2 {
    public static final XtreamVodStreamCompanion Companion = new XtreamVodStreamCompanion();
    public final String added;
    public final String age;
    public final List<String> backdropPath;
    public final String cast;
    public final String categoryId;
    public final String containerExtension;
    public final String country;
    public final String director;
    public final String genre;
    public final String name;
    public final String plot;
    public final String rating;
    public final Integer streamId;
    public final String streamIcon;
    public final String year;
    public final String youtubeTrailer;

    /**
     * This parameter order sets the field order used by equals, hashCode and toString.
     * backdropPath is taken as a raw List.
     */
    public XtreamVodStream2(Integer streamId, String name, String streamIcon, String categoryId, String rating, String containerExtension, String added, String year, String genre, String plot, String director, String cast, List backdropPath, String youtubeTrailer, String country, String age) {
        this.streamId = streamId;
        this.name = name;
        this.streamIcon = streamIcon;
        this.categoryId = categoryId;
        this.rating = rating;
        this.containerExtension = containerExtension;
        this.added = added;
        this.year = year;
        this.genre = genre;
        this.plot = plot;
        this.director = director;
        this.cast = cast;
        this.backdropPath = backdropPath;
        this.youtubeTrailer = youtubeTrailer;
        this.country = country;
        this.age = age;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof XtreamVodStream2)) {
                return false;
            }
            XtreamVodStream2 xtreamVodStream2 = (XtreamVodStream2) other;
            // The same instance returns true at once. Otherwise each field is compared in order,
            // and the first difference gives false; backdropPath uses its own equals, so a null
            // list there throws NullPointerException.
            if (!Objects2.equal(this.streamId, xtreamVodStream2.streamId) || !Objects2.equal(this.name, xtreamVodStream2.name) || !Objects2.equal(this.streamIcon, xtreamVodStream2.streamIcon) || !Objects2.equal(this.categoryId, xtreamVodStream2.categoryId) || !Objects2.equal(this.rating, xtreamVodStream2.rating) || !Objects2.equal(this.containerExtension, xtreamVodStream2.containerExtension) || !Objects2.equal(this.added, xtreamVodStream2.added) || !Objects2.equal(this.year, xtreamVodStream2.year) || !Objects2.equal(this.genre, xtreamVodStream2.genre) || !Objects2.equal(this.plot, xtreamVodStream2.plot) || !Objects2.equal(this.director, xtreamVodStream2.director) || !Objects2.equal(this.cast, xtreamVodStream2.cast) || !this.backdropPath.equals(xtreamVodStream2.backdropPath) || !Objects2.equal(this.youtubeTrailer, xtreamVodStream2.youtubeTrailer) || !Objects2.equal(this.country, xtreamVodStream2.country) || !Objects2.equal(this.age, xtreamVodStream2.age)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.streamId;
        // Each step computes (running value + field hash) × 31, starting from streamId, and a null
        // field adds 0. A record whose fields are all null therefore hashes to 0 apart from
        // backdropPath's share.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.streamIcon;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.categoryId;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.rating;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.containerExtension;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.added;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.year;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.genre;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.plot;
        int hashCode10 = (hashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.director;
        int hashCode11 = (hashCode10 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.cast;
        // backdropPath's share comes from HashCodes.combine, which receives the running value, 31
        // and the list.
        int hashCode12 = HashCodes.combine((hashCode11 + (str11 == null ? 0 : str11.hashCode())) * 31, 31, this.backdropPath);
        String str12 = this.youtubeTrailer;
        int hashCode13 = (hashCode12 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.country;
        int hashCode14 = (hashCode13 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.age;
        // The last field, age, is added without a final multiplication.
        return hashCode14 + (str14 != null ? str14.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed labels differ from the field names for the id fields (streamID, categoryID).
        StringBuilder sb = new StringBuilder("XtreamVODStream(streamID=");
        sb.append(this.streamId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", streamIcon=");
        // Each appendFields call receives a value, the next label, the next value and the label
        // after it, keeping the fields in constructor order.
        StringBuilderUtil.appendFields(sb, this.streamIcon, ", categoryID=", this.categoryId, ", rating=");
        StringBuilderUtil.appendFields(sb, this.rating, ", containerExtension=", this.containerExtension, ", added=");
        StringBuilderUtil.appendFields(sb, this.added, ", year=", this.year, ", genre=");
        StringBuilderUtil.appendFields(sb, this.genre, ", plot=", this.plot, ", director=");
        StringBuilderUtil.appendFields(sb, this.director, ", cast=", this.cast, ", backdropPath=");
        // A null field prints as "null", as StringBuilder.append does for null references.
        return sb.append(this.backdropPath).append(", youtubeTrailer=").append(this.youtubeTrailer).append(", country=").append(this.country).append(", age=").append(this.age).append(")").toString();
    }
}
