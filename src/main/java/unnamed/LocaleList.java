/*
 * Wraps a list of locales so that it behaves as a value: equality and hash code come from the list
 * alone, so two instances with equal lists compare equal.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Compose's text LocaleList: a list of locales (EMPTY has none). */
public final class LocaleList {
    public static final LocaleList EMPTY = new LocaleList(Collections.emptyList());
    public final List list;

    public LocaleList(List list) {
        this.list = list;
    }

    @Override
    public boolean equals(Object other) {
        // EMPTY equals any instance holding an empty list.
        return other instanceof LocaleList && list.equals(((LocaleList) other).list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(localeList=" + list + ')';
    }
}
