package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One four-argument lambda whose kind picks the behaviour. target and the arguments are cast per
 * kind, so a mismatched kind throws ClassCastException.
 */
public final class ArgDispatcher implements Lambda4 {
    public final int kind;
    public final Object target;

    public ArgDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                ParagraphFonts fonts = (ParagraphFonts) this.target;
                FontFamilyRef family = (FontFamilyRef) obj;
                FontWeightValue fontWeight = (FontWeightValue) obj2;
                FontStyleValue style = (FontStyleValue) obj3;
                FontSynthesisValue synthesis = (FontSynthesisValue) obj4;
                FontResult result = ((FontResolverImpl) fonts.fontResolver).resolve(family, fontWeight, style.value, synthesis.value);
                Typeface typeface;
                if (!(result instanceof FontResult)) {
                    Object resolved = (fonts.typefaceTracker = new TypefaceTracker(result, fonts.typefaceTracker)).typeface;
                    // getClass() fails fast if no typeface was produced, rather than returning
                    // null to the caller.
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                } else {
                    Object value = result.value;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                return typeface;
            case 1:
                List list = (List) this.target;
                ComposeItem composeItem = (ComposeItem) obj;
                int intValue = ((Integer) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                composeItem.getClass();
                // Bits 16 and 32 record whether the index argument changed. They are only computed
                // when the caller left both clear.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changedInt(intValue) ? 32 : 16;
                }
                // Work is skipped only when the masked bits equal 144, meaning bits 16 and 128 are
                // set and bit 0 is clear. Any other combination renders the item.
                if (composer.shouldCompose(intValue2 & 1, (intValue2 & 145) != 144)) {
                    Objects2.renderGroupItem((GroupEntry) list.get(intValue), null, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 2:
                ArrayList arrayList = (ArrayList) this.target;
                ComposeItem composeItem2 = (ComposeItem) obj;
                int intValue3 = ((Integer) obj2).intValue();
                UiComposer composer2 = (UiComposer) obj3;
                int intValue4 = ((Integer) obj4).intValue();
                composeItem2.getClass();
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changedInt(intValue3) ? 32 : 16;
                }
                if (composer2.shouldCompose(intValue4 & 1, (intValue4 & 145) != 144)) {
                    Objects2.renderAreaItem((Area) arrayList.get(intValue3), null, composer2, 0);
                } else {
                    composer2.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 3:
                QueryObserver observer = (QueryObserver) this.target;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) obj2;
                String str = (String) obj3;
                SQLiteQuery sQLiteQuery = (SQLiteQuery) obj4;
                // The observer sees each query before its cursor is built. requireNonNull rejects
                // a null query before either happens.
                observer.accept(new QueryProgram(Objects.requireNonNull(sQLiteQuery)));
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            default:
                Column column = (Column) this.target;
                ComposeItem composeItem3 = (ComposeItem) obj;
                ((Integer) obj2).intValue();
                UiComposer composer3 = (UiComposer) obj3;
                int intValue5 = ((Integer) obj4).intValue();
                // Same scheme for the item argument: bits 2 and 4 record a change. The skip check
                // compares mask 131 against 130.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer3.changedInstance(composeItem3) ? 4 : 2;
                }
                if (composer3.shouldCompose(intValue5 & 1, (intValue5 & 131) != 130)) {
                    // Only flag bits 2 to 8 (mask 14) are passed on to render.
                    column.render(composeItem3, composer3, intValue5 & 14);
                } else {
                    composer3.skipGroup();
                }
                return UnitValue.INSTANCE;
        }
    }
}
