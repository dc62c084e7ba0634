package unnamed;

/**
 * One lambda class shared by many call sites, where id picks the body run by invoke. Cases 0 to 2
 * return a layout result, and every other case returns UnitValue.INSTANCE.
 */
public final class ComposeLambdas implements ThreeArgFunction {
    /**
     * Set at construction. Ids 0 to 28 have their own case, and any other value falls through to
     * the default label.
     */
    public final int id;

    public ComposeLambdas(int i) {
        this.id = i;
    }

    /**
     * The argument types depend on id. Cases 0 to 2 take a measure context, a measurable and
     * constraints. The rest take a scope or content, a composer and an Integer of change flags,
     * and a wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.id) {
            case 0:
                MeasureContext measureContext = (MeasureContext) first;
                Measurable2 measurable = (Measurable2) second;
                lm0 constraints = (lm0) third;
                // The inset is 10 converted to pixels and then doubled to cover both sides, so 25
                // px becomes 50.
                int inset = measureContext.toPixels(10.0f);
                long packed = constraints.packed;
                int doubleInset = inset * 2;
                // The doubled inset goes into the first offset argument, with 0 in the second,
                // before measuring.
                DrawParams placeable = measurable.measureWith(ConstraintMath.offset(doubleInset, 0, packed));
                // The reported width loses the doubled inset and the height is kept. For example,
                // a 300-px child with a 25-px inset reports 250. The placement gets the inset and
                // 1.
                return measureContext.placeLayout(placeable.width - doubleInset, placeable.height, EmptyMaps.EMPTY, new InsetPlacement(inset, 1, placeable));
            case 1:
                MeasureContext measureContext2 = (MeasureContext) first;
                Measurable2 measurable2 = (Measurable2) second;
                lm0 constraints2 = (lm0) third;
                int inset2 = measureContext2.toPixels(10.0f);
                long packed2 = constraints2.packed;
                int doubleInset2 = inset2 * 2;
                // This mirrors case 0 on the other argument. The doubled inset goes into the
                // second offset argument, comes off the height rather than the width, and the
                // placement gets 0 instead of 1.
                DrawParams placeable2 = measurable2.measureWith(ConstraintMath.offset(0, doubleInset2, packed2));
                return measureContext2.placeLayout(placeable2.width, placeable2.height - doubleInset2, EmptyMaps.EMPTY, new InsetPlacement(inset2, 0, placeable2));
            case 2:
                MeasureContext measureContext3 = (MeasureContext) first;
                // Measures with the incoming constraints unchanged and reports the child's own
                // size.
                DrawParams placeable3 = ((Measurable2) second).measureWith(((lm0) third).packed);
                int width3 = placeable3.width;
                int height3 = placeable3.height;
                // Unlike cases 0 and 1, this case places through placeLayoutWithLines with an
                // extra IndexedLambda(25) argument.
                return measureContext3.placeLayoutWithLines(width3, height3, EmptyMaps.EMPTY, new IndexedLambda(25), new PlacementBlock(placeable3, 2));
            case 3:
                ContentScope scope = (ContentScope) first;
                k02 composer = (k02) second;
                int flags = ((Integer) third).intValue();
                // getClass() acts as a null check here. A null scope throws NullPointerException
                // before anything is emitted.
                scope.getClass();
                // shouldRun receives bit 1 of the flags and whether bits 1 and 16 are anything
                // other than 16 alone. When it returns false, the rest of the group is skipped and
                // nothing is emitted.
                if (!composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    composer.skipRemaining();
                    break;
                } else {
                    // A text label from a resource id. Every label case passes the same defaults
                    // and trailing 0, 0, 262142, so a change to one call should be checked against
                    // the others.
                    TextComposable.text(NumericHelpers.loadString(2131689939, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                }
            case 4:
                ContentScope scope2 = (ContentScope) first;
                k02 composer2 = (k02) second;
                int flags2 = ((Integer) third).intValue();
                scope2.getClass();
                if (!composer2.shouldRun(flags2 & 1, (flags2 & 17) != 16)) {
                    composer2.skipRemaining();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689937, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    break;
                }
            case 5:
                ContentScope scope3 = (ContentScope) first;
                k02 composer3 = (k02) second;
                int flags3 = ((Integer) third).intValue();
                scope3.getClass();
                if (!composer3.shouldRun(flags3 & 1, (flags3 & 17) != 16)) {
                    composer3.skipRemaining();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689960, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                    break;
                }
            case 6:
                ContentScope scope4 = (ContentScope) first;
                k02 composer4 = (k02) second;
                int flags4 = ((Integer) third).intValue();
                scope4.getClass();
                if (!composer4.shouldRun(flags4 & 1, (flags4 & 17) != 16)) {
                    composer4.skipRemaining();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689962, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                    break;
                }
            case 7:
                rx1 content = (rx1) first;
                k02 composer5 = (k02) second;
                int flags5 = ((Integer) third).intValue();
                // When neither bit 2 nor bit 4 is set yet, this records whether the content
                // changed, with 4 for changed and 2 for unchanged.
                if ((flags5 & 6) == 0) {
                    flags5 |= !composer5.changedObject(content) ? 2 : 4;
                }
                // Mask 19 also covers the bit just set. The body may be skipped only when bits 16
                // and 2 are set and bit 1 is clear.
                if (!composer5.shouldRun(flags5 & 1, (flags5 & 19) != 18)) {
                    composer5.skipRemaining();
                    break;
                } else {
                    // Only bits 2, 4 and 8 of the flags are forwarded to render.
                    content.render(composer5, flags5 & 14);
                    break;
                }
            case 8:
                ContentScope scope5 = (ContentScope) first;
                k02 composer6 = (k02) second;
                int flags6 = ((Integer) third).intValue();
                scope5.getClass();
                if (!composer6.shouldRun(flags6 & 1, (flags6 & 17) != 16)) {
                    composer6.skipRemaining();
                    break;
                } else {
                    // Cases 8, 9 and 17 load the same resource id, and so do 16 with 18 and 19
                    // with 22. Each id still needs its own case.
                    TextComposable.text(NumericHelpers.loadString(2131689526, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                    break;
                }
            case 9:
                ContentScope scope6 = (ContentScope) first;
                k02 composer7 = (k02) second;
                int flags7 = ((Integer) third).intValue();
                scope6.getClass();
                if (!composer7.shouldRun(flags7 & 1, (flags7 & 17) != 16)) {
                    composer7.skipRemaining();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689526, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                    break;
                }
            case 10:
                ColorHolder colorHolder = (ColorHolder) first;
                k02 composer8 = (k02) second;
                int flags8 = ((Integer) third).intValue();
                // Same flag recording as case 7, but based on changedValue of the holder.
                if ((flags8 & 6) == 0) {
                    flags8 |= !composer8.changedValue(colorHolder) ? 2 : 4;
                }
                // The branches are reversed compared with the other cases, so the body runs on
                // true and skipRemaining runs on false.
                if (composer8.shouldRun(flags8 & 1, (flags8 & 19) != 18)) {
                    // A full-width row of fixed height with vertical padding, filled with the
                    // holder's color in the shared shape.
                    BoxComposable.box(TimeMath.background(SizeModifiers.height(SizeModifiers.fillWidth(PolyNoiseSampler.padding(ModifierRoot.INSTANCE, 0.0f, Dimens.verticalPadding, 1), 1.0f), Dimens.rowHeight), colorHolder.color, ColorUtil.shape), composer8, 0);
                    break;
                } else {
                    composer8.skipRemaining();
                    break;
                }
            case 11:
                ContentScope scope7 = (ContentScope) first;
                k02 composer9 = (k02) second;
                int flags9 = ((Integer) third).intValue();
                scope7.getClass();
                if (!composer9.shouldRun(flags9 & 1, (flags9 & 17) != 16)) {
                    composer9.skipRemaining();
                    break;
                } else {
                    // Emits an 18 by 18 icon, a 4-wide spacer, then the label, in that order.
                    IconComposable.icon(IconSet.Replay.image, null, SizeModifiers.height(SizeModifiers.width(ModifierRoot.INSTANCE, 18.0f), 18.0f), 0L, composer9, 432, 8);
                    FloatMath.spacer(composer9, SizeModifiers.width(ModifierRoot.INSTANCE, 4.0f));
                    TextComposable.text(NumericHelpers.loadString(2131689579, composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                    break;
                }
            case 12:
                ContentScope scope8 = (ContentScope) first;
                k02 composer10 = (k02) second;
                int flags10 = ((Integer) third).intValue();
                scope8.getClass();
                if (!composer10.shouldRun(flags10 & 1, (flags10 & 17) != 16)) {
                    composer10.skipRemaining();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689578, composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                    break;
                }
            case 13:
                ContentScope scope9 = (ContentScope) first;
                k02 composer11 = (k02) second;
                int flags11 = ((Integer) third).intValue();
                scope9.getClass();
                if (!composer11.shouldRun(flags11 & 1, (flags11 & 17) != 16)) {
                    composer11.skipRemaining();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689527, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                    break;
                }
            case 15:
                ContentScope scope11 = (ContentScope) first;
                k02 composer13 = (k02) second;
                int flags13 = ((Integer) third).intValue();
                scope11.getClass();
                if (!composer13.shouldRun(flags13 & 1, (flags13 & 17) != 16)) {
                    composer13.skipRemaining();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689590, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                    break;
                }
            case 16:
                ContentScope scope12 = (ContentScope) first;
                k02 composer14 = (k02) second;
                int flags14 = ((Integer) third).intValue();
                scope12.getClass();
                if (!composer14.shouldRun(flags14 & 1, (flags14 & 17) != 16)) {
                    composer14.skipRemaining();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689992, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                    break;
                }
            case 17:
                ContentScope scope13 = (ContentScope) first;
                k02 composer15 = (k02) second;
                int flags15 = ((Integer) third).intValue();
                scope13.getClass();
                if (!composer15.shouldRun(flags15 & 1, (flags15 & 17) != 16)) {
                    composer15.skipRemaining();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689526, composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                    break;
                }
            case 18:
                ContentScope scope14 = (ContentScope) first;
                k02 composer16 = (k02) second;
                int flags16 = ((Integer) third).intValue();
                scope14.getClass();
                if (!composer16.shouldRun(flags16 & 1, (flags16 & 17) != 16)) {
                    composer16.skipRemaining();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689992, composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                    break;
                }
            case 19:
                ContentScope scope15 = (ContentScope) first;
                k02 composer17 = (k02) second;
                int flags17 = ((Integer) third).intValue();
                scope15.getClass();
                if (!composer17.shouldRun(flags17 & 1, (flags17 & 17) != 16)) {
                    composer17.skipRemaining();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131690033, composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                    break;
                }
            case 20:
                ContentScope scope16 = (ContentScope) first;
                k02 composer18 = (k02) second;
                int flags18 = ((Integer) third).intValue();
                scope16.getClass();
                if (!composer18.shouldRun(flags18 & 1, (flags18 & 17) != 16)) {
                    composer18.skipRemaining();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131690050, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262142);
                    break;
                }
            case 21:
                ContentScope scope17 = (ContentScope) first;
                k02 composer19 = (k02) second;
                int flags19 = ((Integer) third).intValue();
                scope17.getClass();
                if (!composer19.shouldRun(flags19 & 1, (flags19 & 17) != 16)) {
                    composer19.skipRemaining();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131690044, composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                    break;
                }
            case 22:
                ContentScope scope18 = (ContentScope) first;
                k02 composer20 = (k02) second;
                int flags20 = ((Integer) third).intValue();
                scope18.getClass();
                if (!composer20.shouldRun(flags20 & 1, (flags20 & 17) != 16)) {
                    composer20.skipRemaining();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131690033, composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                    break;
                }
            case 23:
                ActionCompletion actionCompletion = (ActionCompletion) first;
                k02 composer21 = (k02) second;
                int flags21 = ((Integer) third).intValue();
                // Null-checks the completion. When shouldRun is true, this case emits nothing at
                // all.
                actionCompletion.getClass();
                if (!composer21.shouldRun(flags21 & 1, (flags21 & 17) != 16)) {
                    composer21.skipRemaining();
                    break;
                }
                break;
            case 24:
                ContentScope scope19 = (ContentScope) first;
                k02 composer22 = (k02) second;
                int flags22 = ((Integer) third).intValue();
                scope19.getClass();
                if (!composer22.shouldRun(flags22 & 1, (flags22 & 17) != 16)) {
                    composer22.skipRemaining();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689759, composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                    break;
                }
            case 25:
                ContentScope scope20 = (ContentScope) first;
                k02 composer23 = (k02) second;
                int flags23 = ((Integer) third).intValue();
                scope20.getClass();
                if (!composer23.shouldRun(flags23 & 1, (flags23 & 17) != 16)) {
                    composer23.skipRemaining();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689775, composer23), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                    break;
                }
            case 26:
                ContentScope scope21 = (ContentScope) first;
                k02 composer24 = (k02) second;
                int flags24 = ((Integer) third).intValue();
                scope21.getClass();
                if (!composer24.shouldRun(flags24 & 1, (flags24 & 17) != 16)) {
                    composer24.skipRemaining();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689789, composer24), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                    break;
                }
            case 27:
                ContentScope scope22 = (ContentScope) first;
                k02 composer25 = (k02) second;
                int flags25 = ((Integer) third).intValue();
                scope22.getClass();
                if (!composer25.shouldRun(flags25 & 1, (flags25 & 17) != 16)) {
                    composer25.skipRemaining();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689802, composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                    break;
                }
            case 28:
                ContentScope scope23 = (ContentScope) first;
                k02 composer26 = (k02) second;
                int flags26 = ((Integer) third).intValue();
                scope23.getClass();
                if (!composer26.shouldRun(flags26 & 1, (flags26 & 17) != 16)) {
                    composer26.skipRemaining();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689782, composer26), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 262142);
                    break;
                }
            // Handles every id without its own case, including negative ones, with its own label.
            default:
                ContentScope scope24 = (ContentScope) first;
                k02 composer27 = (k02) second;
                int flags27 = ((Integer) third).intValue();
                scope24.getClass();
                if (!composer27.shouldRun(flags27 & 1, (flags27 & 17) != 16)) {
                    composer27.skipRemaining();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689784, composer27), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 262142);
                    break;
                }
        }
        // Reached by every case from 3 onward, all of which leave the switch through break.
        return UnitValue.INSTANCE;
    }
}
