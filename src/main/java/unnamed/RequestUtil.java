/*
 * Builds a MeasuredParagraph from a text of i parts joined by newlines, with empty style lists and
 * zeroed constraints. computeLong measures it with i = 1 and packs its layout size and flags into
 * one long.
 */
package unnamed;

public abstract class RequestUtil {

    public static final String blank = kotlin.text.StringsKt.repeat("", 10);

    public static long computeLong(Session3 owner, LayoutDensity factory, FontResolver serverScope) {
        MeasuredParagraph newRequest = newRequest(owner, factory, serverScope, 1, false);
        long j = ByteUtils.toUnsigned(newRequest.layout.size());
        long unsigned = ByteUtils.toUnsigned(newRequest.flags);
        // packs both values into one long: first in the high 32 bits, second in the low 32 bits
        return (j << 32) | (unsigned & 4294967295L);
    }

    public static final MeasuredParagraph newRequest(Session3 owner, LayoutDensity factory, FontResolver serverScope, int i, boolean z) {
        String blankHtml = CollectionUtil.joinToString(DelayUtils.range(0, i), "\n", null, null, new DispatchingFunction(10), 30);
        java.util.List emptyList = EmptyLists.INSTANCE;
        ParagraphSetup intrinsics = new ParagraphSetup(blankHtml, owner, emptyList, emptyList, serverScope, factory, z);
        return new MeasuredParagraph(intrinsics, i, 1, ConstraintFactory.pack(0, 0, 0, 0, 15));
    }
}
