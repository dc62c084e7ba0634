package unnamed;

/**
 * ComposeLambdas' ids 0-2, 10 and 11, moved out unchanged (held out, see README; ComposeLambdas.java is built with
 * the label ids and rejects these). Ids 0-2 are Compose layout-modifier measure blocks (an inset layout): they wait
 * for the measure scope's toPixels/placeLayout/placeLayoutWithLines, the packed Constraints under lm0.packed,
 * ConstraintMath.offset and the placement block InsetPlacement, none in the tree. Id 10 (a coloured bar) waits for
 * ColorHolder, BoxComposable, ModifierRoot, Dimens.verticalPadding/rowHeight and ColorUtil.shape; id 11 (the replay
 * label) for IconComposable, IconSet.Replay and FloatMath.spacer.
 */
final class ComposeLambdasCases {
    public final int id;

    ComposeLambdasCases(int i) {
        this.id = i;
    }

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
            default:
                throw new IllegalStateException("id " + this.id);
        }
        return UnitValue.INSTANCE;
    }
}
