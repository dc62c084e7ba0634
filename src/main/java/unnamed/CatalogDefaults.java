/*
 * Static catalog data built once at class load: built-in categories, an ordered list of named
 * migrations, genre keys with display labels, quality-tag patterns, and two patterns used by
 * normalizeTitle. normalizeTitle is the only logic here. It strips the standalone word mobil from
 * titles written entirely in lowercase letters, digits and spaces. It returns null whenever it has
 * no different, non-empty title to offer.
 */
package unnamed;

import java.util.List;
import java.util.regex.Pattern;

public final class CatalogDefaults {
    public static final List categories;
    public static final List migrations;
    public static final List genres;
    public static final List qualityTags;
    public static final kotlin.text.Regex lowerAlnumPattern;
    public static final kotlin.text.Regex mobilePattern;

    static {
        // One instance is created so every migration dispatcher below can use it as its receiver;
        // apart from that, the class has only static members.
        CatalogDefaults catalogDefaults = new CatalogDefaults();
        // Each entry is a triple of an id with the builtin. prefix, a display label and a third
        // short name; the list keeps the order written here.
        categories = Objects2.listOf(new kotlin.Triple("builtin.nachrichten", "Nachrichten", "newspaper"), new kotlin.Triple("builtin.sport", "Sport", "sportscourt"), new kotlin.Triple("builtin.film", "Film", "film"), new kotlin.Triple("builtin.serie", "Serie", "play.tv"), new kotlin.Triple("builtin.doku", "Doku", "binoculars"), new kotlin.Triple("builtin.kinder", "Kinder", "teddybear"), new kotlin.Triple("builtin.musik", "Musik", "music.note"), new kotlin.Triple("builtin.regional", "Regional", "mappin.and.ellipse"), new kotlin.Triple("builtin.radio", "Radio", "radio"));
        // Each migration pairs a string id with a dispatcher that names one method of this class
        // by name and signature, each method taking an SqlSession; ids run from v1 to v14 in list
        // order.
        migrations = Objects2.listOf(new Migration("v1", new ActionDispatcher(1, catalogDefaults, CatalogDefaults.class, "v1", "v1(Lch/valtevia/player/persistence/SqlSession;)V", 0, 7)), new Migration("v2-aufnahmen", new ActionDispatcher(1, catalogDefaults, CatalogDefaults.class, "v2Aufnahmen", "v2Aufnahmen(Lch/valtevia/player/persistence/SqlSession;)V", 0, 8)), new Migration("v3-wiedergabeprofile", new ActionDispatcher(1, catalogDefaults, CatalogDefaults.class, "v3Wiedergabeprofile", "v3Wiedergabeprofile(Lch/valtevia/player/persistence/SqlSession;)V", 0, 9)), new Migration("v4-stream-record", new ActionDispatcher(1, catalogDefaults, CatalogDefaults.class, "v4StreamRecord", "v4StreamRecord(Lch/valtevia/player/persistence/SqlSession;)V", 0, 10)), new Migration("v5-stream-historie", new ActionDispatcher(1, catalogDefaults, CatalogDefaults.class, "v5StreamHistorie", "v5StreamHistorie(Lch/valtevia/player/persistence/SqlSession;)V", 0, 11)), new Migration("v6-vod-serien-metadaten", new ActionDispatcher(1, catalogDefaults, CatalogDefaults.class, "v6VodSerienMetadaten", "v6VodSerienMetadaten(Lch/valtevia/player/persistence/SqlSession;)V", 0, 12)), new Migration("v7-stream-session-bereich", new ActionDispatcher(1, catalogDefaults, CatalogDefaults.class, "v7StreamSessionBereich", "v7StreamSessionBereich(Lch/valtevia/player/persistence/SqlSession;)V", 0, 13)), new Migration("v8-epg-kanalliste", new ActionDispatcher(1, catalogDefaults, CatalogDefaults.class, "v8EpgKanalliste", "v8EpgKanalliste(Lch/valtevia/player/persistence/SqlSession;)V", 0, 14)), new Migration("v9-katalog-auffrischung", new ActionDispatcher(1, catalogDefaults, CatalogDefaults.class, "v9KatalogAuffrischung", "v9KatalogAuffrischung(Lch/valtevia/player/persistence/SqlSession;)V", 0, 15)), new Migration("v10-aufnahmeziel-nas", new ActionDispatcher(1, catalogDefaults, CatalogDefaults.class, "v10AufnahmezielNas", "v10AufnahmezielNas(Lch/valtevia/player/persistence/SqlSession;)V", 0, 2)), new Migration("v11-senderfamilien", new ActionDispatcher(1, catalogDefaults, CatalogDefaults.class, "v11Senderfamilien", "v11Senderfamilien(Lch/valtevia/player/persistence/SqlSession;)V", 0, 3)), new Migration("v12-empfaenger-neuaufbauten", new ActionDispatcher(1, catalogDefaults, CatalogDefaults.class, "v12EmpfaengerNeuaufbauten", "v12EmpfaengerNeuaufbauten(Lch/valtevia/player/persistence/SqlSession;)V", 0, 4)), new Migration("v13-anbieter-slot-policy", new ActionDispatcher(1, catalogDefaults, CatalogDefaults.class, "v13AnbieterSlotPolicy", "v13AnbieterSlotPolicy(Lch/valtevia/player/persistence/SqlSession;)V", 0, 5)), new Migration("v14-quellenart", new ActionDispatcher(1, catalogDefaults, CatalogDefaults.class, "v14Quellenart", "v14Quellenart(Lch/valtevia/player/persistence/SqlSession;)V", 0, 6)));
        // Genre pairs map a lowercase ASCII key to its display label, for example komoedie to
        // Komödie, with sonstiges last.
        genres = Objects2.listOf(new kotlin.Pair("action", "Action"), new kotlin.Pair("abenteuer", "Abenteuer"), new kotlin.Pair("animation", "Animation"), new kotlin.Pair("komoedie", "Komödie"), new kotlin.Pair("krimi", "Krimi"), new kotlin.Pair("doku", "Doku"), new kotlin.Pair("drama", "Drama"), new kotlin.Pair("familie", "Familie"), new kotlin.Pair("fantasy", "Fantasy"), new kotlin.Pair("historie", "Historie"), new kotlin.Pair("horror", "Horror"), new kotlin.Pair("kinder", "Kinder"), new kotlin.Pair("krieg", "Krieg"), new kotlin.Pair("musik", "Musik"), new kotlin.Pair("mystery", "Mystery"), new kotlin.Pair("romantik", "Romantik"), new kotlin.Pair("science-fiction", "Science-Fiction"), new kotlin.Pair("sport", "Sport"), new kotlin.Pair("thriller", "Thriller"), new kotlin.Pair("western", "Western"), new kotlin.Pair("sonstiges", "Sonstiges"));
        // Patterns are listed from 4k or uhd down to mobil, and word boundaries decide matches:
        // fhd has no boundary between f and h, so the hd pattern does not match it, while sender
        // hd matches only the hd pattern.
        qualityTags = Objects2.listOf(new kotlin.Pair(new kotlin.text.Regex("\\b(4k|uhd)\\b"), "4k"), new kotlin.Pair(new kotlin.text.Regex("\\bfhd\\b"), "fhd"), new kotlin.Pair(new kotlin.text.Regex("\\bhd\\b"), "hd"), new kotlin.Pair(new kotlin.text.Regex("\\bsd\\b"), "sd"), new kotlin.Pair(new kotlin.text.Regex("\\bmobil\\b"), "mobil"));
        // Matches a whole string made only of lowercase letters, digits and spaces; one uppercase
        // letter or punctuation mark makes it fail, and the plus quantifier rejects an empty
        // string.
        lowerAlnumPattern = new kotlin.text.Regex("^[\\p{Ll}\\p{N} ]+$");
        mobilePattern = new kotlin.text.Regex("\\bmobil\\b");
    }

    public static String normalizeTitle(String title) {
        // Titles with any other character are left alone and yield null, for example Kanal mobil
        // fails because of the capital K.
        if (lowerAlnumPattern.matches(title)) {
            kotlin.text.Regex regexPattern = mobilePattern;
            // find looks for the standalone word anywhere in the title; a title without it falls
            // through to null.
            if (regexPattern.toPattern().matcher(title).find()) {
                // Replacing with a space keeps neighbouring words apart: kanal mobil hd becomes
                // kanal, three spaces, hd.
                String withoutMobile = regexPattern.replace(title, " ");
                Pattern whitespace = Pattern.compile("\\s+");
                whitespace.getClass();
                // Collapsing whitespace runs then turns that into kanal hd; the getClass calls
                // only force a NullPointerException on null.
                String collapsed = whitespace.matcher(withoutMobile).replaceAll(" ");
                collapsed.getClass();
                // Trimming handles the word at either end: mobil kanal becomes a leading space
                // plus kanal after replacement, then kanal.
                String trimmed = StringUtil.trim(collapsed).toString();
                // A title that was only the word, such as mobil, trims to empty and yields null,
                // as does a result equal to the input.
                if (trimmed.length() == 0 || trimmed.equals(title)) {
                    return null;
                }
                return trimmed;
            }
            return null;
        }
        return null;
    }
}
