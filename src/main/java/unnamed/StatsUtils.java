/*
 * Static helpers for stream statistics: a label per stream mode, a per-key aggregate over playlist
 * entries, a quality name lookup and a parser for one numeric key=value item in a text line.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StatsUtils {
    /**
     * Only ordinals 0 and 1 have a label; any other mode calls Preconditions3.b and returns null
     * if that call returns.
     */
    public static String ordinalLabel(StreamMode streamMode) {
        int ordinal = streamMode.ordinal();
        if (ordinal == 0) {
            return "";
        }
        if (ordinal == 1) {
            return "";
        }
        Preconditions3.b();
        return null;
    }

    /**
     * Keeps entries whose key equals str, with a null key and a null str both treated as empty,
     * then sums seconds and underruns and counts the entries. Only non-null delivery rates go to
     * CollectionUtil.S0, and the rate is null when none exist. Example: keys a, a and b with str a
     * give a count of 2.
     */
    public static final TierStats aggregate(String str, List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String str2 = ((PlaylistInfo) next).key;
            if (str2 == null) {
                str2 = "";
            }
            if (str2.equals(str != null ? str : "")) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Double d = ((PlaylistInfo) it2.next()).deliveryRate;
            if (d != null) {
                arrayList2.add(d);
            }
        }
        Iterator it3 = arrayList.iterator();
        double d2 = 0.0d;
        while (it3.hasNext()) {
            d2 += ((PlaylistInfo) it3.next()).seconds;
        }
        Iterator it4 = arrayList.iterator();
        int i = 0;
        while (it4.hasNext()) {
            i += ((PlaylistInfo) it4.next()).underruns;
        }
        return new TierStats(d2, i, arrayList.size(), arrayList2.isEmpty() ? null : Double.valueOf(CollectionUtil.S0(arrayList2)));
    }

    /**
     * Falls back to "Standard" when fromLabel finds no Quality for the label.
     */
    public static String profileName(String str) {
        Quality.Companion.getClass();
        Quality b = Quality.fromLabel(str);
        return b != null ? b.getLabel() : "Standard";
    }

    /**
     * The key must follow a space and be followed by '='. The value runs from there up to the
     * first character not in digits, '.' or '-'. Null is returned when the key is missing or the
     * kept text doesn't parse.
     */
    public static Double parseNumericParam(String str, String str2) {
        String str3 = " " + str + "=";
        int h0 = StringUtil.h0(str2, str3, 0, false, 6);
        if (h0 < 0) {
            return null;
        }
        String substring = str2.substring(str3.length() + h0);
        int length = substring.length();
        int i = 0;
        while (true) {
            if (!(i < length)) {
                break;
            }
            int i2 = i + 1;
            if (!StringUtil.X("0123456789.-", substring.charAt(i))) {
                substring = substring.substring(0, i);
                break;
            } else {
                i = i2;
            }
        }
        return DoubleParser.parseDoubleOrNull(substring);
    }
}
