package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * One class backs four item-content lambdas, chosen by id. The meaning of items, extra, set, flag
 * and modifier depends on the branch.
 */
public final class ItemContentLambda implements FourArgFunction {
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

    /**
     * Unlike the first constructor, the fourth argument is stored in modifier and the fifth in
     * flag.
     */
    public ItemContentLambda(final List list, final Object object, final Set set,
                             final ValueCallback callback, final MutableProperty property, final int id) {
        this.id = id;
        this.items = list;
        this.extra = object;
        this.set = set;
        this.modifier = callback;
        this.flag = property;
    }

    @Override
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
            case 0: {
                final ItemScope scope = (ItemScope) object;
                final int index = ((Number) object2).intValue();
                final UiComposer composer = (UiComposer) object3;
                final int changed = ((Number) object4).intValue();
                final ValueCallback callback = (ValueCallback) modifier;
                int dirty;
                // Bits 6 describe scope and bits 0x30 describe index. When the caller supplies no
                // bits, they are worked out: 4 or 32 mean changed, 2 or 16 mean unchanged.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                // The body is skipped only when dirty & 0x93 equals 146 (bits 2, 16 and 128 set,
                // bit 1 clear). With scope and index unchanged, that bit pattern leads to
                // skipToGroupEnd.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    final String key = (String) ((List) items).get(index);
                    // Every startGroup on a path is matched by endGroup(false), and each branch
                    // uses its own fixed group key.
                    composer.startGroup(-557817640);
                    final List group = (List) ((GroupedItems) extra).byKey.get(key);
                    // A key that is missing from byKey counts as 0 items.
                    final int count = group != null ? group.size() : 0;
                    final boolean visible = !((Set) set).contains(key);
                    final boolean selected = ((Set) flag).contains(key);
                    // The single | makes both changed() calls run every time. The callback is
                    // rebuilt only when the callback or the key changed, or when nothing has been
                    // remembered yet.
                    final boolean invalid = composer.changed(callback) | composer.changed(key);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new KeyedCallback(1, callback, key);
                        composer.updateRememberedValue(remembered);
                    }
                    GroupRow.render(key, count, visible, selected, (Action) remembered, composer, 0);
                    RowDivider.render(null, composer, 0);
                    composer.endGroup(false);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final ContentScope contentScope = (ContentScope) object;
                PropertyKey value = (PropertyKey) object2;
                final UiComposer composer = (UiComposer) object3;
                ((Number) object4).intValue();
                // When flag is false and extra is not the current value, value is replaced by the
                // last equal entry found from the end of the list. If there is no such entry,
                // value becomes null and an empty group is rendered.
                final boolean isCurrent = ObjectUtils.areEqual(((TransitionState) items).current.getValue(), (PropertyKey) extra);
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
                // The null path and the rendering path open different group keys.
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
                    composer.startGroup(-1003931136);
                    // Selection requires a non-null extra and is compared by ItemKeys.keyOf, not
                    // by identity.
                    final boolean isSelected = selectedItem != null && ItemKeys.keyOf(item).equals(ItemKeys.keyOf(selectedItem));
                    final boolean isMarked = ItemSelection.isSelected(item, (Set) set);
                    final ModifierChain fillWidth = SizeModifiers.fillWidth(baseModifier, 1.0F);
                    final boolean invalid = composer.changed(callback) | composer.changedInstance(item);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new ItemClickCallback(callback, item, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    final Action clickAction = (Action) onClick;
                    // The state callback depends only on item. flag is fixed when this lambda is
                    // constructed.
                    final boolean itemChanged = composer.changedInstance(item);
                    Object onState = composer.rememberedValue();
                    if (itemChanged || onState == empty) {
                        onState = new ItemStateCallback(item, (MutableProperty) flag, 2);
                        composer.updateRememberedValue(onState);
                    }
                    ItemLayout.itemRow(item, isSelected, clickAction, fillWidth, isMarked, (Action) onState, 0L, composer, 3080);
                    composer.endGroup(false);
                }
                else {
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
                    final boolean isSelected = ItemKeys.keyOf(item).equals((String) extra);
                    final String category = item.category;
                    boolean isMarked;
                    // The marked key is category + "/" + name, so category "a" with name "b" is
                    // looked up as "a/b". Items without a category are never marked.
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
