/*
 * Renders one row of a Compose lazy list. Given the item scope, index, composer and change mask,
 * it takes the key at that index from items and counts the entries that GroupedItems.byKey holds
 * under it. It then draws a GroupRow followed by a RowDivider. The id field selects the body, and
 * only id 0 has one. Membership in set makes a row not visible, membership in flag makes it
 * selected, and modifier is the callback tied to the key.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.jvm.functions.Function4;

public final class ItemContentLambda implements Function4 {
    public final int id;
    public final Object items;
    public final Object extra;
    public final Object set;
    public final Object flag;
    public final Object modifier;

    public ItemContentLambda(final Object object, final Object object2,
                             final Object object3, final Object object4,
                             final Object object5, final int id) {
        this.id = id;
        this.items = object;
        this.extra = object2;
        this.set = object3;
        this.flag = object4;
        this.modifier = object5;
    }


    @Override
    public final Object invoke(final Object object, final Object object2, final Object object3, final Object object4) {
        final int id = this.id;
        final Object empty = ComposerDefaults.EMPTY;
        final UnitValue unit = UnitValue.INSTANCE;
        final Object flag = this.flag;
        final Object set = this.set;
        final Object extra = this.extra;
        final Object items = this.items;
        final Object modifier = this.modifier;

        switch (id) {
            case 0: {
                final LazyItemScope scope = (LazyItemScope) object;
                final int index = ((Number) object2).intValue();
                final Composer composer = (Composer) object3;
                final int changed = ((Number) object4).intValue();
                final Transform callback = (Transform) modifier;
                int dirty;
                // The 6 and 0x30 bits of changed are filled in from the composer only when the
                // caller left them empty: 4 or 2 for the scope, and 32 or 16 for the index.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // When the composer declines to execute, the group is skipped and its earlier
                // output is kept.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    final String key = (String) ((List) items).get(index);
                    composer.startReplaceGroup(-557817640);
                    final List group = (List) ((GroupedItems) extra).byKey.get(key);
                    // A key with no entry in byKey is rendered with a count of 0.
                    final int count = group != null ? group.size() : 0;
                    final boolean visible = !((Set) set).contains(key);
                    final boolean selected = ((Set) flag).contains(key);
                    // The non-short-circuit | makes both changed calls run on every pass. The
                    // KeyedCallback is rebuilt when either value changed or nothing has been
                    // remembered yet; otherwise the stored one is reused.
                    final boolean invalid = composer.changed(callback) | composer.changed(key);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new KeyedCallback(1, callback, key);
                        composer.updateRememberedValue(remembered);
                    }
                    GroupRow.render(key, count, visible, selected, (ActionCompletion) remembered, composer, 0);
                    RowDivider.render(null, composer, 0);
                    // The end call must pair with the start above, or the composer's groups no
                    // longer line up.
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Ids 1-3 are held out (ItemContentLambdaCases, see README): their bodies wait for types the tree does not hold.
                throw new IllegalStateException("id " + id);
        }
    }
}
