/*
 * A four-argument callback whose work is chosen by kind, with the target cast to a different type
 * for each kind, so the constructor must pair each kind with a matching target. Kind 0 turns a
 * font family, weight, style and synthesis into a Typeface through the target's font resolver.
 * Kind 3 hands a new SQLite query to an observer and then builds a cursor over it. Every other
 * kind renders one lazy-list item through a Column.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ArgDispatcher implements Lambda4 {
    public final int kind;
    public final Object target;

    public ArgDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Kinds 1 and 2 are held out (ArgDispatcherCases, see README): the item composables they render are not in
        // the tree. Nothing built creates them.
        if (this.kind == 1 || this.kind == 2)
            throw new IllegalStateException("kind " + this.kind);
        switch (this.kind) {
            case 0:
                ParagraphFonts fonts = (ParagraphFonts) this.target;
                FontFamily family = (FontFamily) obj;
                FontWeight fontWeight = (FontWeight) obj2;
                FontStyleValue style = (FontStyleValue) obj3;
                FontSynthesisValue synthesis = (FontSynthesisValue) obj4;
                FontResolution result = ((FontResolverImpl) fonts.fontResolver).resolve(family, fontWeight, style.value, synthesis.value);
                Typeface typeface;
                // A resolution that is not Immutable is wrapped in a new TypefaceTracker chained
                // to the previous tracker and stored back on fonts, so fonts always keeps the
                // latest tracker; the typeface is then read from it.
                if (!(result instanceof FontResolution.Immutable)) {
                    Object resolved = (fonts.typefaceTracker = new TypefaceTracker(result, fonts.typefaceTracker)).typeface;
                    // getClass serves as a null check: a null typeface throws NullPointerException
                    // here instead of returning null.
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                } else {
                    Object value = result.value;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                return typeface;
            case 3:
                QueryObserver observer = (QueryObserver) this.target;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) obj2;
                String str = (String) obj3;
                SQLiteQuery sQLiteQuery = (SQLiteQuery) obj4;
                // requireNonNull throws before the observer sees anything, and the cursor below is
                // built on the same query object that was reported.
                observer.accept(new QueryProgram(Objects.requireNonNull(sQLiteQuery)));
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            default:
                Column column = (Column) this.target;
                LazyItemScope composeItem3 = (LazyItemScope) obj;
                ((Integer) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue5 = ((Integer) obj4).intValue();
                // When bits 2 and 4 are both clear, the caller has not said whether the item
                // changed, so it is worked out here: 4 if changed, 2 if not.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer3.changedInstance(composeItem3) ? 4 : 2;
                }
                // The first argument is false only when bits 128 and 2 are set and bit 1 is clear,
                // as in flags 130; when shouldExecute returns false, the group is skipped rather
                // than rendered.
                if (composer3.shouldExecute((intValue5 & 131) != 130, intValue5 & 1)) {
                    // Only bits 2, 4 and 8 (mask 14) are passed on to render.
                    column.render(composeItem3, composer3, intValue5 & 14);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
