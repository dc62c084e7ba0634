package unnamed;

import android.os.Trace;

import androidx.compose.runtime.Composer;

/**
 * OperationDispatcher's cases 4, 5 and 9-13, moved out unchanged (held out, see README;
 * OperationDispatcher.java is built with cases 0, 1, 3, 6, 7 and the thread-context folds 14-16 on
 * ThreadState/ThreadBoundElement and the default, AppUtils.variantTen, and case 2 (the semantics sort's
 * traversal index order on AccessNode), and case 8 (a lazy list's key, PackedRange.packed); the variants still missing fall to the
 * default and fail there). They wait for: 4 for Row2; 5 for
 * FieldElement2.renderThemeProvider (in the held-out FieldElement2Composables); 9-12 for the
 * composables ByteArrays.composeContent/Header/Footer/Body, not in the tree; 13 for PairHolder.
 */
final class OperationDispatcherCases {
    final Object apply(int variant, Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (variant) {
            case 4: {
                LayoutScope layoutScope = (LayoutScope) obj;
                // The scope is ignored; returns the row's current content.
                return (RowContent) ((Row2) obj2).holder.current.getValue();
            }
            case 5: {
                // Cases 5 to 7 and 9 to 12 null-check the Integer but ignore its value.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FieldElement2.renderThemeProvider(AppUtils2.spreadBits(1), composer);
                return unitValue;
            }
            case 9: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ByteArrays.composeContent(AppUtils2.spreadBits(1), composer4);
                return unitValue;
            }
            case 10: {
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ByteArrays.composeHeader(AppUtils2.spreadBits(1), composer5);
                return unitValue;
            }
            case 11: {
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                ByteArrays.composeFooter(AppUtils2.spreadBits(1), composer6);
                return unitValue;
            }
            case 12: {
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                ByteArrays.composeBody(AppUtils2.spreadBits(1), composer7);
                return unitValue;
            }
            case 13: {
                LayoutScope layoutScope = (LayoutScope) obj;
                PairHolder pairHolder = (PairHolder) obj2;
                // Passes the first value and whether orientation is Vertical.
                return Objects2.toAxisOffset(pairHolder.first.read(), ((Orientation) pairHolder.orientation.getValue()) == Orientation.Vertical);
            }
        }
        throw new IllegalArgumentException("Unknown variant: " + variant);
    }
}
