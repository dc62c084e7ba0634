package unnamed;

/**
 * ComposeLambdas' id 10 (a coloured bar), moved out unchanged (held out, see README; ComposeLambdas.java is built with
 * the other ids and rejects this one; ids 0-2 and 11 moved back). It waits for ColorHolder, BoxComposable,
 * Dimens.verticalPadding/rowHeight and ColorUtil.shape (the bar's dimensions and shape are not in the tree).
 */
final class ComposeLambdasCases {
    public final int id;

    ComposeLambdasCases(int i) {
        this.id = i;
    }

    public final Object invoke(Object first, Object second, Object third) {
        switch (this.id) {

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
            default:
                throw new IllegalStateException("id " + this.id);
        }
        return UnitValue.INSTANCE;
    }
}
