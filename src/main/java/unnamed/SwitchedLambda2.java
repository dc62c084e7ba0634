/*
 * Packs many unrelated two-argument functions into one Function2 class, with the branch fixed by
 * the type given to the constructor and picked again by the switch in invoke on each call. The
 * cases from 0 to 14 take a Composer and an Integer of flags, and when shouldExecute allows they
 * emit at most one piece of UI, such as text from a string resource, the main screen, a dialog or
 * an icon, while otherwise they skip the group. Cases 15 to 18 act on a NodeHost, case 19 merges
 * context elements, and the rest do small conversions or lookups.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function2;

public final class SwitchedLambda2 implements Function2 {
    /**
     * Fixed at construction; it selects the branch invoke runs, and a value without a case makes
     * every call throw.
     */
    public final int type;

    public SwitchedLambda2(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts its own arguments, so an argument of the wrong type fails with
        // ClassCastException at that cast.
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument to shouldExecute is false only when the low two flag bits
                // are exactly 2. For example, flags 6 give false and flags 3 give true. When
                // shouldExecute refuses, skipToGroupEnd still closes the group, so the composer's
                // group structure stays balanced even though nothing is emitted.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                // Every branch that only performs an action returns the shared UnitValue.INSTANCE
                // rather than a computed value.
                return UnitValue.INSTANCE;
            // Renders the main screen, passing 0 as its first argument, only when shouldExecute
            // allows.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    TvMainScreen.renderMainScreen(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Shows a dialog built from one resolved string resource, with the two following
            // arguments null.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    Dialogs.show(NumericHelpers.getStringRes(2131690166, composer3), null, null, composer3, 3504);
                }
                return UnitValue.INSTANCE;
            // Cases 4 and 7 are identical: both render text from the same string resource.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (!composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    // Only the string and the composer vary here; every other argument of Text is
                    // a zero, null or false value followed by a fixed final int.
                    TextComposables.Text(NumericHelpers.getStringRes(2131689666, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                }
                return UnitValue.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (!composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    composer6.skipToGroupEnd();
                } else {
                    TextComposables.Text(NumericHelpers.getStringRes(2131690184, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                }
                return UnitValue.INSTANCE;
            // Passes the Edit glyph and a resolved string resource to IconElements.icon.
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (!composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    composer7.skipToGroupEnd();
                } else {
                    IconElements.icon(IconGlyphs.Edit.icon, NumericHelpers.getStringRes(2131690089, composer7), null, 0L, composer7, 0, 12);
                }
                return UnitValue.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (!composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    composer8.skipToGroupEnd();
                } else {
                    TextComposables.Text(NumericHelpers.getStringRes(2131689666, composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                }
                return UnitValue.INSTANCE;
            // Like case 0, this branch emits nothing even when shouldExecute allows it.
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (!composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    composer9.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Cases 9 to 14 differ only in the string resource they render as text.
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (!composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    composer10.skipToGroupEnd();
                } else {
                    TextComposables.Text(NumericHelpers.getStringRes(2131690061, composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                }
                return UnitValue.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (!composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    composer11.skipToGroupEnd();
                } else {
                    TextComposables.Text(NumericHelpers.getStringRes(2131690073, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                }
                return UnitValue.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (!composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    composer12.skipToGroupEnd();
                } else {
                    TextComposables.Text(NumericHelpers.getStringRes(2131690066, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                }
                return UnitValue.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (!composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    composer13.skipToGroupEnd();
                } else {
                    TextComposables.Text(NumericHelpers.getStringRes(2131690074, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                }
                return UnitValue.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (!composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    composer14.skipToGroupEnd();
                } else {
                    TextComposables.Text(NumericHelpers.getStringRes(2131690062, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                }
                return UnitValue.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (!composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    composer15.skipToGroupEnd();
                } else {
                    TextComposables.Text(NumericHelpers.getStringRes(2131690063, composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                }
                return UnitValue.INSTANCE;
            // obj must be both a ConstantsHolder and a NodeHost, or one of the two casts fails;
            // obj2 becomes its modifier.
            case 15:
                ConstantsHolder constantsHolder = (ConstantsHolder) obj;
                ((NodeHost) constantsHolder).setModifier((Modifier) obj2);
                return UnitValue.INSTANCE;
            // Same double cast as case 15, here storing obj2 as the measurable.
            case 17:
                ConstantsHolder constantsHolder3 = (ConstantsHolder) obj;
                ((NodeHost) constantsHolder3).setMeasurable((IntrinsicMeasurable) obj2);
                return UnitValue.INSTANCE;
            // Besides the casts, getClass on each argument throws NullPointerException for null;
            // nothing else happens.
            case 18:
                ConstantsHolder constantsHolder4 = (ConstantsHolder) obj;
                ((Integer) obj2).getClass();
                ((NodeHost) constantsHolder4).getClass();
                return UnitValue.INSTANCE;
            case 19:
                // This case merges contextElement into the context after removing any existing
                // entry under its key. An empty remainder gives the element alone. A value found
                // under ContextKey.INTERCEPTOR is taken out and placed as the first part of the
                // result.
                ElementContext coroutineContext = (ElementContext) obj;
                ContextElement contextElement = (ContextElement) obj2;
                // getClass on both arguments throws NullPointerException early when either is
                // null.
                coroutineContext.getClass();
                contextElement.getClass();
                ElementContext minusKey = coroutineContext.withoutKey(contextElement.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (minusKey != emptyContext) {
                    ContextKey deviceHelper = ContextKey.INTERCEPTOR;
                    ContextElement dispatcher2 = minusKey.findBinding(deviceHelper);
                    if (dispatcher2 == null) {
                        // With no interceptor present, the new element comes first, ahead of the
                        // remainder.
                        return new Composition(contextElement, minusKey);
                    }
                    ElementContext minusKey2 = minusKey.withoutKey(deviceHelper);
                    if (minusKey2 == emptyContext) {
                        // Only the interceptor remained, so the result holds just it and the new
                        // element.
                        return new Composition(dispatcher2, contextElement);
                    }
                    // For example, a context of interceptor D and element B, given element E,
                    // keeps D and B after withoutKey, finds D, and returns Composition(D,
                    // Composition(E, B)).
                    return new Composition(dispatcher2, new Composition(contextElement, minusKey2));
                }
                return contextElement;
            // Re-boxes obj as a Boolean and ignores obj2; a null obj throws on unboxing.
            case 20:
                return Boolean.valueOf(((Boolean) obj).booleanValue());
            // Cases 21 and 22 are identical: both hand obj2 to concatBindings on obj.
            case 21:
                return ((ElementContext) obj).concatBindings((ContextElement) obj2);
            case 22:
                return ((ElementContext) obj).concatBindings((ContextElement) obj2);
            // obj is ignored and obj2 is only checked for null; every call yields a new
            // DurationValue of 1.
            case 24:
                ((Integer) obj2).getClass();
                return new DurationValue(1L);
            // Returns null instead of an empty map and the map itself otherwise; obj is ignored.
            case 27:
                Map asMap = ((MapProvider) obj2).asMap();
                if (asMap.isEmpty()) {
                    return null;
                }
                return asMap;
            // Passes both strings, in order, to GenreMatcher.resolveGenres and returns its result.
            case 28:
                return GenreMatcher.resolveGenres((String) obj, (String) obj2);
        }
        // The other types are held out (SwitchedLambda2Cases); nothing in the tree creates them.
        throw new IllegalStateException("type " + this.type);
    }
}
