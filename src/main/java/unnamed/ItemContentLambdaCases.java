/*
 * Composable item content chosen by id. Id 1 decides which navigation entry to render and wraps it
 * in a group. Id 2 and every other id draw one row of a selectable list at the given index. Those
 * rows work out whether the row is selected and marked, remember click and state callbacks, and
 * skip when the dirty bits say nothing changed. The constructor stores its arguments as plain
 * Objects, and each branch casts them back, so every id expects particular runtime types in each
 * field.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * ItemContentLambda's ids 1, 2 and the default (3), moved out unchanged with the constructor that feeds 2 and 3 (held out,
 * see README; ItemContentLambda.java is built with id 0, the category-choice rows, and rejects these). Nothing in the
 * tree creates them. They wait for: 1 (navigation-compose's NavHost content: the entry shown while a transition runs,
 * LocalOwnersProvider) for ContentScope, SaveableHolder, EntryContent.render and ContentLambda's held-out kind 5;
 * 2 and 3 (selectable item rows) for ComposeItem (category, name), ItemKeys.keyOf, ItemSelection.isSelected,
 * ItemLayout.itemRow, ItemClickCallback, ItemStateCallback, ValueCallback and the composer/modifier names used
 * (UiComposer, BaseModifier, ComposerSlots).
 */
final class ItemContentLambdaCases {
    /**
     * Only 1 and 2 have their own branches; any other value runs the default branch.
     */
    public final int id;
    public final Object items;
    public final Object extra;
    public final Object set;
    public final Object flag;
    public final Object modifier;

    /**
     * The fields do not match the names of the parameters they hold: modifier holds the
     * ValueCallback and flag holds the MutableProperty.
     */
    ItemContentLambdaCases(final List list, final Object object, final Set set,
                             final ValueCallback callback, final MutableProperty property, final int id) {
        this.id = id;
        this.items = list;
        this.extra = object;
        this.set = set;
        this.modifier = callback;
        this.flag = property;
    }

    /**
     * Arguments follow the composable lambda order: scope, key or index, composer, then the
     * changed bits. Every branch returns the unit value.
     */
    public final Object invoke(final Object object, final Object object2, final Object object3, final Object object4) {
        final int id = this.id;
        Object found = null;
        final BaseModifier baseModifier = BaseModifier.INSTANCE;
        final SlotMarker empty = ComposerSlots.EMPTY;
        final UnitValue unit = UnitValue.INSTANCE;
        final Object flag = this.flag;
        final Object set = this.set;
        final Object extra = this.extra;
        final Object items = this.items;
        final Object modifier = this.modifier;

        switch (id) {
            case 1: {
                final ContentScope contentScope = (ContentScope) object;
                PropertyKey value = (PropertyKey) object2;
                final UiComposer composer = (UiComposer) object3;
                ((Number) object4).intValue();
                // True when the transition's current value equals the key held in extra.
                final boolean isCurrent = ObjectUtils.areEqual(((TransitionState) items).current.getValue(), (PropertyKey) extra);
                // When the flag is false and the key is not current, the entries list is searched
                // from its end, so the last equal entry wins. For entries [A, B, A2] where A2
                // equals the key, A2 is used. If nothing matches, value becomes null and nothing
                // is rendered.
                if (!(Boolean) ((MutableProperty) flag).getValue() && !isCurrent) {
                    final List entries = (List) ((ValueProvider) modifier).getValue();
                    final ListIterator iterator = entries.listIterator(entries.size());
                    while (iterator.hasPrevious()) {
                        final Object previous = iterator.previous();
                        if (ObjectUtils.areEqual(value, (PropertyKey) previous)) {
                            found = previous;
                            break;
                        }
                    }
                    value = (PropertyKey) found;
                }
                // Different group keys for the empty and rendered cases keep the composer's slots
                // for the two shapes apart.
                if (value == null) {
                    composer.startGroup(105930796);
                }
                else {
                    composer.startGroup(-1520603531);
                    EntryContent.render(value, (SaveableHolder) set, RuntimeHelpers.composableLambda
                            (-1263531443, new ContentLambda(5, value, contentScope), composer), composer, 384);
                }
                composer.endGroup(false);
                return unit;
            }
            case 2: {
                final ItemScope scope = (ItemScope) object;
                final int index = ((Number) object2).intValue();
                final UiComposer composer = (UiComposer) object3;
                final int changed = ((Number) object4).intValue();
                final ValueCallback callback = (ValueCallback) modifier;
                final ComposeItem selectedItem = (ComposeItem) extra;
                int dirty;
                // If bits 1 and 2 of changed are both clear, the scope's state is unknown, so the
                // composer is asked. It then adds 4 if the scope changed, else 2. For example,
                // changed 0 with an unchanged scope gives dirty 2.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }
                // Bits 4 and 5 do the same for the index: 32 if it changed, 16 if it is the same.
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                // The body is skipped only when dirty & 0x93 equals 146, meaning bits 1, 4 and 7
                // are set and bit 0 is clear. So dirty 0x92 skips, while dirty 0x12 runs.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    final ComposeItem item = (ComposeItem) ((List) items).get(index);
                    composer.startGroup(-1003931136);
                    // A null selectedItem means no row is selected. Otherwise rows are compared by
                    // key, not by identity.
                    final boolean isSelected = selectedItem != null && ItemKeys.keyOf(item).equals(ItemKeys.keyOf(selectedItem));
                    final boolean isMarked = ItemSelection.isSelected(item, (Set) set);
                    final ModifierChain fillWidth = SizeModifiers.fillWidth(baseModifier, 1.0F);
                    final boolean invalid = composer.changed(callback) | composer.changedInstance(item);
                    Object onClick = composer.rememberedValue();
                    // The click callback is rebuilt when either the callback or the item instance
                    // changed, or when the slot is still empty. Otherwise the remembered one is
                    // reused.
                    if (invalid || onClick == empty) {
                        onClick = new ItemClickCallback(callback, item, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    final Action clickAction = (Action) onClick;
                    final boolean itemChanged = composer.changedInstance(item);
                    // The state callback is read from the next remembered slot, so these two reads
                    // must stay in this order. It depends only on the item.
                    Object onState = composer.rememberedValue();
                    if (itemChanged || onState == empty) {
                        onState = new ItemStateCallback(item, (MutableProperty) flag, 2);
                        composer.updateRememberedValue(onState);
                    }
                    // The last argument is the changed-bits value handed to itemRow; the default
                    // branch passes 3072 instead.
                    ItemLayout.itemRow(item, isSelected, clickAction, fillWidth, isMarked, (Action) onState, 0L, composer, 3080);
                    composer.endGroup(false);
                }
                else {
                    // On skip, the composer jumps past this group and leaves its slots unchanged.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final ItemScope scope = (ItemScope) object;
                final int index = ((Number) object2).intValue();
                final UiComposer composer = (UiComposer) object3;
                final int changed = ((Number) object4).intValue();
                final ValueCallback callback = (ValueCallback) modifier;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    final ComposeItem item = (ComposeItem) ((List) items).get(index);
                    composer.startGroup(1415975304);
                    // In this branch extra holds a key string, compared directly with the item's
                    // key.
                    final boolean isSelected = ItemKeys.keyOf(item).equals((String) extra);
                    final String category = item.category;
                    boolean isMarked;
                    // A row is marked only when its category is non-null and the set holds
                    // "category/name". Category "News" with name "BBC" looks up "News/BBC". A null
                    // name appends as "null".
                    if (category != null) {
                        final Set markedKeys = (Set) set;
                        final String name = item.name;
                        isMarked = markedKeys.contains(new StringBuilder(category).append("/").append(name).toString());
                    }
                    else {
                        isMarked = false;
                    }
                    final ModifierChain fillWidth = SizeModifiers.fillWidth(baseModifier, 1.0F);
                    final boolean invalid = composer.changed(callback) | composer.changedInstance(item);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        // Kind 1 here, against kind 0 in branch 2, and state kind 3 against 2, so
                        // the callbacks can tell the two row types apart.
                        onClick = new ItemClickCallback(callback, item, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    final Action clickAction = (Action) onClick;
                    final boolean itemChanged = composer.changedInstance(item);
                    Object onState = composer.rememberedValue();
                    if (itemChanged || onState == empty) {
                        onState = new ItemStateCallback(item, (MutableProperty) flag, 3);
                        composer.updateRememberedValue(onState);
                    }
                    ItemLayout.itemRow(item, isSelected, clickAction, fillWidth, isMarked, (Action) onState, 0L, composer, 3072);
                    composer.endGroup(false);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
