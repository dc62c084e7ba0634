/*
 * Renders one row of a lazy list in three variants chosen by kind. Each call gets the item scope,
 * the row index, the Composer and the caller's change flags, and reads the Channel at that index.
 * The row counts as selected when its zy2.o key equals that of selectedItem, and is passed to
 * sv3.b with remembered click callbacks. Kind 0 builds a single ItemClickHandler. The other kinds
 * differ from each other only in group keys and in the mode numbers given to SectionCallback and
 * StateUpdater2, and both add a TimeMath.compose call after the row.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

// Item content for three selectable list variants, chosen by kind.
public final class ComposeLambdaWrapper implements tx1 {
    /**
     * Always 0 from the five-argument constructor; otherwise whatever the six-argument one was
     * given. Any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    public final List items;
    public final Channel selectedItem;
    public final PlaybackManager overrideValue;
    public final MutableState stateHolder;
    public final MutableState callbackState;

    /**
     * Always kind 0. Its argument order, with the state holder before the override, differs from
     * the six-argument constructor, so switching constructors means reordering arguments.
     */
    public ComposeLambdaWrapper(List list, Channel composeItem, MutableState snap, PlaybackManager override, MutableState prefs) {
        this.kind = 0;
        this.items = list;
        this.selectedItem = composeItem;
        this.stateHolder = snap;
        this.overrideValue = override;
        this.callbackState = prefs;
    }

    @Override
    public final Object m(Object p0, Object p1, Object p2, Object p3) {
        int i;
        switch (this.kind) {
            case 0: {
                LazyItemScope item = (LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // Bits 6 of changed hold what the caller already knows about item; when they are
                // 0, the Composer is asked, which gives 4 for changed or 2 for unchanged. Bits 48
                // do the same for index, with 32 or 16.
                if ((changed & 6) == 0) {
                    i = changed | (composer.changed(item) ? 4 : 2);
                } else {
                    i = changed;
                }
                if ((changed & 48) == 0) {
                    i |= composer.changed(index) ? 32 : 16;
                }
                // The body may be skipped only when i masked by 147 equals 146. For example, item
                // unchanged (2), index unchanged (16) and bit 128 set with bit 0 clear give 146.
                // Any changed input (4 or 32) makes the test true and forces execution.
                if (composer.shouldExecute((i & 147) != 146, i & 1)) {
                    // The row's Channel comes straight from items, so an index outside the list
                    // throws.
                    Channel composeKey = (Channel) this.items.get(index);
                    composer.startReplaceGroup(1605078986);
                    // Selection compares derived keys, not the Channel objects. With no
                    // selectedItem the key is compared with null, which is false under the usual
                    // equals contract, so no row is selected.
                    boolean isSelected = zy2.o(composeKey).equals(this.selectedItem != null ? zy2.o(this.selectedItem) : null);
                    // The non-short-circuit | makes every changed call run on each pass, so the
                    // Composer records the same sequence of inputs even when an earlier one
                    // already changed.
                    boolean inputsChanged = composer.changed(this.stateHolder) | composer.changedInstance(composeKey) | composer.changedInstance(this.overrideValue) | composer.changed(this.callbackState);
                    Object objRememberedValue = composer.rememberedValue();
                    // The handler is rebuilt only when an input changed or the slot still holds
                    // the SubscriptionUpdateParams.EMPTY sentinel on first composition. Otherwise
                    // the same instance is reused, so sv3.b gets a stable callback.
                    if (inputsChanged || objRememberedValue == SubscriptionUpdateParams.EMPTY) {
                        objRememberedValue = new ItemClickHandler(composeKey, this.overrideValue, this.stateHolder, this.callbackState);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    sv3.b(composeKey, isSelected, null, null, (ActionCompletion) objRememberedValue, composer, 8, 12);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return vh6.a;
            }
            case 1: {
                LazyItemScope item2 = (LazyItemScope) p0;
                int index2 = ((Number) p1).intValue();
                Composer composer2 = (Composer) p2;
                int changed2 = ((Number) p3).intValue();
                if ((changed2 & 6) == 0) {
                    i = changed2 | (composer2.changed(item2) ? 4 : 2);
                } else {
                    i = changed2;
                }
                if ((changed2 & 48) == 0) {
                    i |= composer2.changed(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute((i & 147) != 146, i & 1)) {
                    Channel composeItem2 = (Channel) this.items.get(index2);
                    composer2.startReplaceGroup(-437121699);
                    boolean isSelected2 = zy2.o(composeItem2).equals(this.selectedItem != null ? zy2.o(this.selectedItem) : null);
                    ActionCompletion actionCompletion;
                    // A secondary SectionCallback is built only when overrideValue is present. It
                    // is remembered against the Channel alone, so a change to callbackState does
                    // not rebuild it.
                    if (this.overrideValue != null) {
                        composer2.startReplaceGroup(-436795797);
                        boolean keyChanged = composer2.changedInstance(composeItem2);
                        Object objRememberedValue2 = composer2.rememberedValue();
                        if (keyChanged || objRememberedValue2 == SubscriptionUpdateParams.EMPTY) {
                            objRememberedValue2 = new SectionCallback(composeItem2, this.callbackState, 1);
                            composer2.updateRememberedValue(objRememberedValue2);
                        }
                        actionCompletion = (ActionCompletion) objRememberedValue2;
                        composer2.endReplaceGroup();
                    } else {
                        // The empty group with its own key keeps the two branches as distinct
                        // groups, so switching overrideValue between null and non-null does not
                        // reuse the other branch's cached slot.
                        composer2.startReplaceGroup(-436713275);
                        composer2.endReplaceGroup();
                        actionCompletion = null;
                    }
                    boolean inputsChanged2 = composer2.changed(this.stateHolder) | composer2.changedInstance(composeItem2) | composer2.changedInstance(this.overrideValue);
                    Object objRememberedValue3 = composer2.rememberedValue();
                    if (inputsChanged2 || objRememberedValue3 == SubscriptionUpdateParams.EMPTY) {
                        // Unlike kind 0, this callback ignores callbackState. Mode 0 here and 1 in
                        // the default branch, together with SectionCallback modes 1 and 5, are
                        // what set the variants apart besides group keys.
                        objRememberedValue3 = new StateUpdater2(composeItem2, this.overrideValue, this.stateHolder, 0);
                        composer2.updateRememberedValue(objRememberedValue3);
                    }
                    sv3.b(composeItem2, isSelected2, null, actionCompletion, (ActionCompletion) objRememberedValue3, composer2, 8, 4);
                    // TimeMath.compose runs inside the same replace group as the row, so it is
                    // skipped together with it.
                    TimeMath.compose(null, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return vh6.a;
            }
            default: {
                LazyItemScope item3 = (LazyItemScope) p0;
                int index3 = ((Number) p1).intValue();
                Composer composer3 = (Composer) p2;
                int changed3 = ((Number) p3).intValue();
                if ((changed3 & 6) == 0) {
                    i = changed3 | (composer3.changed(item3) ? 4 : 2);
                } else {
                    i = changed3;
                }
                if ((changed3 & 48) == 0) {
                    i |= composer3.changed(index3) ? 32 : 16;
                }
                if (composer3.shouldExecute((i & 147) != 146, i & 1)) {
                    Channel composeKey2 = (Channel) this.items.get(index3);
                    composer3.startReplaceGroup(1536309547);
                    boolean isSelected3 = zy2.o(composeKey2).equals(this.selectedItem != null ? zy2.o(this.selectedItem) : null);
                    ActionCompletion actionCompletion2;
                    if (this.overrideValue != null) {
                        composer3.startReplaceGroup(1536497995);
                        boolean keyChanged2 = composer3.changedInstance(composeKey2);
                        Object objRememberedValue4 = composer3.rememberedValue();
                        if (keyChanged2 || objRememberedValue4 == SubscriptionUpdateParams.EMPTY) {
                            objRememberedValue4 = new SectionCallback(composeKey2, this.callbackState, 5);
                            composer3.updateRememberedValue(objRememberedValue4);
                        }
                        actionCompletion2 = (ActionCompletion) objRememberedValue4;
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(1536588453);
                        composer3.endReplaceGroup();
                        actionCompletion2 = null;
                    }
                    boolean inputsChanged3 = composer3.changed(this.stateHolder) | composer3.changedInstance(composeKey2) | composer3.changedInstance(this.overrideValue);
                    Object objRememberedValue5 = composer3.rememberedValue();
                    if (inputsChanged3 || objRememberedValue5 == SubscriptionUpdateParams.EMPTY) {
                        objRememberedValue5 = new StateUpdater2(composeKey2, this.overrideValue, this.stateHolder, 1);
                        composer3.updateRememberedValue(objRememberedValue5);
                    }
                    sv3.b(composeKey2, isSelected3, null, actionCompletion2, (ActionCompletion) objRememberedValue5, composer3, 8, 4);
                    TimeMath.compose(null, composer3, 0);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return vh6.a;
            }
        }
    }

    /**
     * Stores kind as given. An unknown kind is not rejected; it renders like the default branch in
     * m.
     */
    public ComposeLambdaWrapper(List list, Channel section, PlaybackManager override, MutableState snap, MutableState prefs, int i) {
        this.kind = i;
        this.items = list;
        this.selectedItem = section;
        this.overrideValue = override;
        this.stateHolder = snap;
        this.callbackState = prefs;
    }
}
