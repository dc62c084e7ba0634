package unnamed;

import java.util.List;

// Item content for three selectable list variants, chosen by kind.
public final class ComposeLambdaWrapper implements tx1 {
    /**
     * Selects the variant in m. The first constructor always sets 0, and any value other than 0 or
     * 1 takes the default branch.
     */
    public final int kind;
    public final List items;
    public final ComposeKey selectedItem;
    public final PlaybackManager overrideValue;
    public final MutableProperty stateHolder;
    public final MutableProperty callbackState;

    /**
     * Parameter order differs from the other constructor: snap comes before override here and
     * after it there.
     */
    public ComposeLambdaWrapper(List list, ComposeKey composeItem, MutableProperty snap, PlaybackManager override, MutableProperty prefs) {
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
                ComposeItem item = (ComposeItem) p0;
                int index = ((Number) p1).intValue();
                k02 composer = (k02) p2;
                int changed = ((Number) p3).intValue();
                // If the caller left the p0 bits (mask 6) unset, they are filled from
                // composer.f(item): 4 when true, 2 when false. The index bits (mask 48) are filled
                // the same way with 32 or 16.
                if ((changed & 6) == 0) {
                    i = changed | (composer.f(item) ? 4 : 2);
                } else {
                    i = changed;
                }
                if ((changed & 48) == 0) {
                    i |= composer.d(index) ? 32 : 16;
                }
                // Mask 147 is 128|16|2|1. With i = 146 (bits 128, 16 and 2 set, bit 1 clear) the
                // second argument is false. Any other combination of those four bits makes it
                // true.
                if (composer.R(i & 1, (i & 147) != 146)) {
                    // index must be within items, otherwise get throws.
                    ComposeKey composeKey = (ComposeKey) this.items.get(index);
                    // Each Z call is closed by a p(false) on the same path, so the groups stay
                    // balanced.
                    composer.Z(1605078986);
                    // With no selectedItem, the key is compared against null.
                    boolean isSelected = composeKey.getKey().equals(this.selectedItem != null ? this.selectedItem.getKey() : null);
                    // Uses non-short-circuit | so all four composer checks run on every pass.
                    boolean inputsChanged = composer.f(this.stateHolder) | composer.h(composeKey) | composer.h(this.overrideValue) | composer.f(this.callbackState);
                    Object objRememberedValue = composer.O();
                    // A new handler is built only when an input changed or nothing is stored yet
                    // (EMPTY). Otherwise the stored one is reused.
                    if (inputsChanged || objRememberedValue == SubscriptionUpdateParams.EMPTY) {
                        objRememberedValue = new ItemClickHandler(composeKey, this.overrideValue, this.stateHolder, this.callbackState);
                        composer.k0(objRememberedValue);
                    }
                    sv3.b(composeKey, isSelected, null, null, (ActionCompletion) objRememberedValue, composer, 8, 12);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return vh6.a;
            }
            case 1: {
                ComposeItem item2 = (ComposeItem) p0;
                int index2 = ((Number) p1).intValue();
                k02 composer2 = (k02) p2;
                int changed2 = ((Number) p3).intValue();
                if ((changed2 & 6) == 0) {
                    i = changed2 | (composer2.f(item2) ? 4 : 2);
                } else {
                    i = changed2;
                }
                if ((changed2 & 48) == 0) {
                    i |= composer2.d(index2) ? 32 : 16;
                }
                if (composer2.R(i & 1, (i & 147) != 146)) {
                    ComposeKey composeItem2 = (ComposeKey) this.items.get(index2);
                    composer2.Z(-437121699);
                    boolean isSelected2 = composeItem2.getKey().equals(this.selectedItem != null ? this.selectedItem.getKey() : null);
                    ActionCompletion actionCompletion;
                    // The secondary callback exists only with an overrideValue. Both branches open
                    // and close their own group, so the group count matches either way.
                    if (this.overrideValue != null) {
                        composer2.Z(-436795797);
                        boolean keyChanged = composer2.h(composeItem2);
                        Object objRememberedValue2 = composer2.O();
                        if (keyChanged || objRememberedValue2 == SubscriptionUpdateParams.EMPTY) {
                            objRememberedValue2 = new SectionCallback(composeItem2, this.callbackState, 1);
                            composer2.k0(objRememberedValue2);
                        }
                        actionCompletion = (ActionCompletion) objRememberedValue2;
                        composer2.p(false);
                    } else {
                        composer2.Z(-436713275);
                        composer2.p(false);
                        actionCompletion = null;
                    }
                    // Unlike kind 0, callbackState is not among the inputs checked before
                    // rebuilding the updater.
                    boolean inputsChanged2 = composer2.f(this.stateHolder) | composer2.h(composeItem2) | composer2.h(this.overrideValue);
                    Object objRememberedValue3 = composer2.O();
                    if (inputsChanged2 || objRememberedValue3 == SubscriptionUpdateParams.EMPTY) {
                        // Kind 1 passes 0 here and kind 2 passes 1. SectionCallback likewise gets
                        // 1 and 5.
                        objRememberedValue3 = new StateUpdater2(composeItem2, this.overrideValue, this.stateHolder, 0);
                        composer2.k0(objRememberedValue3);
                    }
                    sv3.b(composeItem2, isSelected2, null, actionCompletion, (ActionCompletion) objRememberedValue3, composer2, 8, 4);
                    TimeMath.compose(null, composer2, 0);
                    composer2.p(false);
                } else {
                    composer2.U();
                }
                return vh6.a;
            }
            default: {
                ComposeItem item3 = (ComposeItem) p0;
                int index3 = ((Number) p1).intValue();
                k02 composer3 = (k02) p2;
                int changed3 = ((Number) p3).intValue();
                if ((changed3 & 6) == 0) {
                    i = changed3 | (composer3.f(item3) ? 4 : 2);
                } else {
                    i = changed3;
                }
                if ((changed3 & 48) == 0) {
                    i |= composer3.d(index3) ? 32 : 16;
                }
                if (composer3.R(i & 1, (i & 147) != 146)) {
                    ComposeKey composeKey2 = (ComposeKey) this.items.get(index3);
                    composer3.Z(1536309547);
                    boolean isSelected3 = composeKey2.getKey().equals(this.selectedItem != null ? this.selectedItem.getKey() : null);
                    ActionCompletion actionCompletion2;
                    if (this.overrideValue != null) {
                        composer3.Z(1536497995);
                        boolean keyChanged2 = composer3.h(composeKey2);
                        Object objRememberedValue4 = composer3.O();
                        if (keyChanged2 || objRememberedValue4 == SubscriptionUpdateParams.EMPTY) {
                            objRememberedValue4 = new SectionCallback(composeKey2, this.callbackState, 5);
                            composer3.k0(objRememberedValue4);
                        }
                        actionCompletion2 = (ActionCompletion) objRememberedValue4;
                        composer3.p(false);
                    } else {
                        composer3.Z(1536588453);
                        composer3.p(false);
                        actionCompletion2 = null;
                    }
                    boolean inputsChanged3 = composer3.f(this.stateHolder) | composer3.h(composeKey2) | composer3.h(this.overrideValue);
                    Object objRememberedValue5 = composer3.O();
                    if (inputsChanged3 || objRememberedValue5 == SubscriptionUpdateParams.EMPTY) {
                        objRememberedValue5 = new StateUpdater2(composeKey2, this.overrideValue, this.stateHolder, 1);
                        composer3.k0(objRememberedValue5);
                    }
                    sv3.b(composeKey2, isSelected3, null, actionCompletion2, (ActionCompletion) objRememberedValue5, composer3, 8, 4);
                    TimeMath.compose(null, composer3, 0);
                    composer3.p(false);
                } else {
                    composer3.U();
                }
                return vh6.a;
            }
        }
    }

    /**
     * Sets kind from i; this constructor is the only way to get kinds 1 and 2.
     */
    public ComposeLambdaWrapper(List list, ComposeKey section, PlaybackManager override, MutableProperty snap, MutableProperty prefs, int i) {
        this.kind = i;
        this.items = list;
        this.selectedItem = section;
        this.overrideValue = override;
        this.stateHolder = snap;
        this.callbackState = prefs;
    }
}
