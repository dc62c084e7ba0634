/*
 * Maps free-text genre strings onto a fixed set of genre keys, using aliases in several languages.
 * resolveGenres first tries splitGenres on the genre field, and only when that yields nothing does
 * it scan a fallback text for known aliases. Both paths pass text through normalizeKeyword before
 * looking it up in aliasToGenre. matchGenres does the exact or whole-word lookup, and distinct
 * removes repeats while keeping first-seen order. Every member is static, and the alias table is
 * built once when the class loads.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Abstract and made only of static members, so it serves as a holder and cannot be instantiated
 * directly.
 */
public abstract class GenreMatcher {

    /**
     * Matches combining marks (Unicode category Mn), which NFKD decomposition leaves behind an
     * accented letter, so removing them turns ö into o.
     */
    public static final RegexPattern diacriticPattern;
    public static final RegexPattern whitespacePattern;
    /**
     * Any run of characters that is neither letter, digit nor whitespace; each run becomes one
     * space, so hyphens and punctuation act as word breaks.
     */
    public static final RegexPattern nonWordPattern;

    /**
     * Keys are aliases already in normalized form: lowercase letters, single spaces, no accents or
     * hyphens. Values are genre keys. Both callers here look keys up with normalizeKeyword output,
     * so a key written with an umlaut, a capital letter or a hyphen could never match.
     */
    public static final Map aliasToGenre;

    static {
        // Several aliases share one genre key. Every key is also an alias of itself except
        // komoedie, reached through komodie and others, and science-fiction, reached through
        // science fiction and others. The key sonstiges is absent here and only comes from
        // splitGenres.
        aliasToGenre = MapFactory.mapOf(new NamedColor[]{new NamedColor("action", "action"), new NamedColor("aktion", "action"), new NamedColor("azione", "action"), new NamedColor("abenteuer", "abenteuer"), new NamedColor("adventure", "abenteuer"), new NamedColor("aventure", "abenteuer"), new NamedColor("avventura", "abenteuer"), new NamedColor("animation", "animation"), new NamedColor("anime", "animation"), new NamedColor("animazione", "animation"), new NamedColor("zeichentrick", "animation"), new NamedColor("cartoon", "animation"), new NamedColor("animationsfilm", "animation"), new NamedColor("komodie", "komoedie"), new NamedColor("comedy", "komoedie"), new NamedColor("comedie", "komoedie"), new NamedColor("commedia", "komoedie"), new NamedColor("sitcom", "komoedie"), new NamedColor("krimi", "krimi"), new NamedColor("crime", "krimi"), new NamedColor("kriminalfilm", "krimi"), new NamedColor("policier", "krimi"), new NamedColor("poliziesco", "krimi"), new NamedColor("doku", "doku"), new NamedColor("dokumentation", "doku"), new NamedColor("documentary", "doku"), new NamedColor("documentaire", "doku"), new NamedColor("documentario", "doku"), new NamedColor("docu", "doku"), new NamedColor("dokumentarfilm", "doku"), new NamedColor("drama", "drama"), new NamedColor("drame", "drama"), new NamedColor("dramma", "drama"), new NamedColor("melodram", "drama"), new NamedColor("familie", "familie"), new NamedColor("family", "familie"), new NamedColor("famille", "familie"), new NamedColor("famiglia", "familie"), new NamedColor("familienfilm", "familie"), new NamedColor("fantasy", "fantasy"), new NamedColor("fantastique", "fantasy"), new NamedColor("fantastico", "fantasy"), new NamedColor("historie", "historie"), new NamedColor("history", "historie"), new NamedColor("historical", "historie"), new NamedColor("historisch", "historie"), new NamedColor("histoire", "historie"), new NamedColor("storia", "historie"), new NamedColor("storico", "historie"), new NamedColor("historienfilm", "historie"), new NamedColor("horror", "horror"), new NamedColor("horreur", "horror"), new NamedColor("grusel", "horror"), new NamedColor("kinder", "kinder"), new NamedColor("kids", "kinder"), new NamedColor("children", "kinder"), new NamedColor("enfants", "kinder"), new NamedColor("bambini", "kinder"), new NamedColor("kinderfilm", "kinder"), new NamedColor("krieg", "krieg"), new NamedColor("war", "krieg"), new NamedColor("guerre", "krieg"), new NamedColor("guerra", "krieg"), new NamedColor("kriegsfilm", "krieg"), new NamedColor("musik", "musik"), new NamedColor("music", "musik"), new NamedColor("musical", "musik"), new NamedColor("musique", "musik"), new NamedColor("musica", "musik"), new NamedColor("mystery", "mystery"), new NamedColor("mystere", "mystery"), new NamedColor("mistero", "mystery"), new NamedColor("romantik", "romantik"), new NamedColor("romance", "romantik"), new NamedColor("romanze", "romantik"), new NamedColor("romantico", "romantik"), new NamedColor("romantica", "romantik"), new NamedColor("liebesfilm", "romantik"), new NamedColor("science fiction", "science-fiction"), new NamedColor("sciencefiction", "science-fiction"), new NamedColor("sci fi", "science-fiction"), new NamedColor("scifi", "science-fiction"), new NamedColor("fantascienza", "science-fiction"), new NamedColor("sport", "sport"), new NamedColor("sports", "sport"), new NamedColor("thriller", "thriller"), new NamedColor("suspense", "thriller"), new NamedColor("western", "western")});
        // Display names per genre key; the resulting list is not kept
        Objects2.listOf(new NamedColor[]{new NamedColor("action", "Action"), new NamedColor("abenteuer", "Abenteuer"), new NamedColor("animation", "Animation"), new NamedColor("komoedie", "Komödie"), new NamedColor("krimi", "Krimi"), new NamedColor("doku", "Doku"), new NamedColor("drama", "Drama"), new NamedColor("familie", "Familie"), new NamedColor("fantasy", "Fantasy"), new NamedColor("historie", "Historie"), new NamedColor("horror", "Horror"), new NamedColor("kinder", "Kinder"), new NamedColor("krieg", "Krieg"), new NamedColor("musik", "Musik"), new NamedColor("mystery", "Mystery"), new NamedColor("romantik", "Romantik"), new NamedColor("science-fiction", "Science-Fiction"), new NamedColor("sport", "Sport"), new NamedColor("thriller", "Thriller"), new NamedColor("western", "Western"), new NamedColor("sonstiges", "Sonstiges")});
        nonWordPattern = new RegexPattern("[^\\p{L}\\p{N}\\s]+");
        whitespacePattern = new RegexPattern("\\s+");
        diacriticPattern = new RegexPattern("\\p{Mn}+");
    }

    /**
     * The genre field wins whenever it yields any key, even just sonstiges. The fallback text is
     * scanned as a whole, so words without an alias are dropped rather than becoming sonstiges.
     * Example: genres null and fallback "Ein spannender Thriller mit Horror-Elementen" normalizes
     * to "ein spannender thriller mit horror elementen", giving [thriller, horror].
     */
    public static List resolveGenres(String genres, String fallbackText) {
        List<String> splitGenres = splitGenres(genres);
        return !splitGenres.isEmpty() ? splitGenres : fallbackText == null ? EmptyLists.INSTANCE : distinct(matchGenres(normalizeKeyword(fallbackText)));
    }

    public static List splitGenres(String genres) {
        // A null value, or one that trims to nothing, gives the shared empty list.
        if (genres == null || StringUtil.trim(genres).toString().length() == 0) {
            return EmptyLists.INSTANCE;
        }
        ArrayList result = new ArrayList();
        // Lowercasing first lets the conjunction list below match capitalised words such as And;
        // Locale.ROOT keeps the result independent of the device language.
        String lowerCase = genres.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        // Each separator becomes a newline, so that the single split below handles all of them.
        for (String separator : (List<String>) Objects2.listOf(new String[]{",", "/", ";", "|", "+", "&"})) {
            lowerCase = StringUtils.replace(lowerCase, separator, "\n");
        }
        // Conjunctions must have a space on both sides, so "action and adventure" splits into
        // action and adventure, while words merely containing e or and stay whole.
        for (String conjunction : (List<String>) Objects2.listOf(new String[]{" und ", " and ", " et ", " e "})) {
            lowerCase = StringUtils.replace(lowerCase, conjunction, "\n");
        }
        Iterable parts = StringUtil.split(lowerCase, new String[]{"\n"}, 6);
        ArrayList normalizedParts = new ArrayList(CollectionUtils.sizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            normalizedParts.add(normalizeKeyword((String) it.next()));
        }
        // Parts that normalize to nothing are dropped so they do not turn into sonstiges. Example:
        // "drama, , horror" gives the parts "drama", " " and " horror", and the middle one is
        // removed.
        ArrayList nonEmptyParts = new ArrayList();
        for (Object next : normalizedParts) {
            if (((String) next).length() > 0) {
                nonEmptyParts.add(next);
            }
        }
        Iterator it2 = nonEmptyParts.iterator();
        while (it2.hasNext()) {
            // A part with no alias becomes sonstiges. A part naming several genres, such as "sci
            // fi thriller", contributes each of them in reading order.
            List<String> matchGenres = matchGenres((String) it2.next());
            if (matchGenres.isEmpty()) {
                result.add("sonstiges");
            } else {
                Collections2.addAll(result, matchGenres);
            }
        }
        // Repeats from different aliases collapse here. Example: "action, aktion" yields [action,
        // action], which becomes [action].
        return distinct(result);
    }

    /**
     * Tries the keyword as an exact alias first. Otherwise it finds every alias that occurs as
     * whole words inside the keyword and orders the genres by where each alias starts. Example:
     * "sci fi thriller" has no exact entry; padded it has " sci fi " at 0 and " thriller " at 7,
     * giving [science-fiction, thriller]. A genre can appear twice when two of its aliases occur;
     * callers pass the result through distinct.
     */
    public static List matchGenres(String keyword) {
        if (keyword.length() == 0) {
            return EmptyLists.INSTANCE;
        }
        String genre = (String) aliasToGenre.get(keyword);
        if (genre != null) {
            return Objects2.singletonList(genre);
        }
        // Padding both sides makes the search whole-word: " war " is found in " war drama " but
        // not in " warrior ", and " music " does not hit " musical ".
        String padded = Helpers.concatThree(" ", keyword, " ");
        ArrayList matches = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) aliasToGenre.entrySet()) {
            String alias = (String) entry.getKey();
            String aliasGenre = (String) entry.getValue();
            // Only the first position of each alias is recorded.
            int index = StringUtil.indexOf(padded, Helpers.concatThree(" ", alias, " "), 0, false, 6);
            if (index >= 0) {
                Integer valueOf = Integer.valueOf(index);
                matches.add(new NamedColor(valueOf, aliasGenre));
            }
        }
        // Sorting by start position makes the output follow the order of the text rather than the
        // map's iteration order.
        Iterable sorted = CollectionUtil.sortedWith(matches, java.util.Comparator.comparing((NamedColor m) -> (Integer) m.first));
        ArrayList result = new ArrayList(CollectionUtils.sizeOrDefault(sorted, 10));
        Iterator it = sorted.iterator();
        while (it.hasNext()) {
            result.add((String) ((NamedColor) it.next()).second);
        }
        return result;
    }

    /**
     * Folds text into the form the alias keys use. NFKD splits accented letters into a base letter
     * plus a mark, and the marks are removed. The result is then lowercased, punctuation runs
     * become spaces, whitespace runs collapse to one space and the ends are trimmed. Example: "
     * Komödie/Science-Fiction!" becomes "komodie science fiction".
     */
    public static String normalizeKeyword(String text) {
        Normalizer.Form form = Normalizer.Form.NFKD;
        text.getClass();
        String normalize = Normalizer.normalize(text, form);
        normalize.getClass();
        String withoutMarks = diacriticPattern.replace(normalize, "");
        Locale locale = Locale.ROOT;
        String lowerCase = withoutMarks.toLowerCase(locale);
        lowerCase.getClass();
        return StringUtil.trim(whitespacePattern.replace(nonWordPattern.replace(lowerCase, " "), " ")).toString();
    }

    /**
     * Keeps the first occurrence of each string at its original position; the set gives quick
     * repeat checks. Every element is cast to String, so any other type fails with
     * ClassCastException.
     */
    public static ArrayList distinct(List list) {
        LinkedHashSet seen = new LinkedHashSet();
        ArrayList result = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (seen.add((String) next)) {
                result.add(next);
            }
        }
        return result;
    }
}
