package unnamed;

import android.text.Spanned;

/** Holder: Compose text's Spanned.hasSpan(type) (a span of that type anywhere in the text). */
public final class SpanChecks {
    private SpanChecks() {}

    public static boolean hasSpan(Spanned spanned, Class<?> type) {
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }
}
