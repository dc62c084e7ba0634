/*
 * Cleans a word list in place. It trims each entry, drops entries shorter than minLength, removes
 * duplicates while ignoring case and keeping the first spelling, sorts the rest with
 * OrderComparator(13), and then replaces the list's contents with the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class WordFilter {
    public static final void filterDistinctWords(int minLength, ArrayList words) {
        Set seen = new LinkedHashSet();
        ArrayList trimmed = new ArrayList(CollectionUtils.sizeOrDefault(words, 10));
        Iterator it = words.iterator();
        while (it.hasNext()) {
            trimmed.add(StringUtils.trim((String) it.next()).toString());
        }
        ArrayList longEnough = new ArrayList();
        Iterator it2 = trimmed.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // Length is measured after trimming, so " ab " counts as 2.
            if (((String) next).length() >= minLength) {
                longEnough.add(next);
            }
        }
        ArrayList distinct = new ArrayList();
        Iterator it3 = longEnough.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            String lowerCase = ((String) next2).toLowerCase(Locale.ROOT);
            // Lowercasing with Locale.ROOT keeps the duplicate check independent of the device
            // locale; from "Apple" and "apple", only "Apple" is kept.
            if (seen.add(lowerCase)) {
                distinct.add(next2);
            }
        }
        ListUtils.sortWith(distinct, new OrderComparator(13));
        words.clear();
        words.addAll(distinct);
    }
}
