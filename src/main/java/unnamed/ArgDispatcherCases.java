package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * ArgDispatcher's kinds 1 and 2, moved out unchanged (held out, see README; ArgDispatcher.java is built with kinds 0, 3
 * and 4 and rejects these): the lazy-list item lambdas of a details screen (TaskDispatcherCases kind 5) that render a
 * GroupEntry or an Area row through Objects2.renderGroupItem / renderAreaItem, composables the tree does not hold;
 * they also wait for the composer and item scope under their real names.
 */
final class ArgDispatcherCases {
    public final int kind;
    public final Object target;

    ArgDispatcherCases(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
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
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
