/*
 * Compose content for one row of a lazy list, selected by index; any index other than 0 throws
 * IllegalStateException. For variant 0 the arguments are the item scope, the row position, the
 * composer and the changed flags, and the row's ItemEntry is read from items at that position.
 * settings acts as the click handler, formatter as a string state used as the effect key, and
 * callbacks as a state handed to the modifier action. It remembers a FocusRequester, an effect, a
 * click action and a modifier action, and rebuilds each one when its inputs change, then hands the
 * row to BrowseScreen.bindItem.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import java.util.ArrayList;
import java.util.List;

public final class ListItemContent implements tx1 {
    public final Object formatter;

    public final List items;

    public final Object settings;

    public final Object callbacks;

    public final int index;

    public ListItemContent(List items, Object settings, Object formatter, Object callbacks, int index) {
        this.index = index;
        this.items = items;
        this.settings = settings;
        this.formatter = formatter;
        this.callbacks = callbacks;
    }

    @Override
    public final Object m(Object scopeArg, Object positionArg, Object composerArg, Object flagsArg) {
        int variant = this.index;
        Object unit = vh6.a;
        Object empty = ComposerDefaults.EMPTY;
        Object settings = this.settings;
        List items = this.items;
        // 16 and 2 are the values recorded when the position and the scope, respectively, are
        // checked and found unchanged.
        int changedBit = 16;
        int unchangedBit = 2;
        Object formatter = this.formatter;
        Object callbacks = this.callbacks;
        switch (variant) {
            case 0:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int position = ((Number) positionArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    Transform onItem = (Transform) settings;
                    MutableState keyState = (MutableState) formatter;
                    // recompute the dirty flags for the scope and position arguments
                    int dirty;
                    // Each argument has its own flag slot: mask 6 for the scope and mask 0x30 for
                    // the position. When the caller left a slot at zero, composer.changed decides
                    // it: 4 or 2 for the scope, 32 or 16 for the position.
                    if ((flags & 6) == 0) {
                        dirty = flags | (composer.changed(scope) ? 4 : unchangedBit);
                    } else {
                        dirty = flags;
                    }
                    if ((flags & 0x30) == 0) {
                        dirty |= composer.changed(position) ? 32 : changedBit;
                    }
                    // 0x93 keeps bits 0, 1, 4 and 7. The body is skipped only when those bits
                    // equal 146, that is, scope and position reported unchanged (2 and 16), bit 7
                    // set and bit 0 clear.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // position must be a valid index into items, which is cast to ArrayList.
                        ItemEntry entry = (ItemEntry) ((ArrayList) items).get(position);
                        // Each rememberedValue call reads the next slot in this group, so the
                        // order of the calls below must be the same on every composition;
                        // reordering them would hand one object's slot to another.
                        composer.startReplaceGroup(-1222428638);
                        Object remembered = composer.rememberedValue();
                        // While the slot still holds EMPTY, RequesterFactory.create supplies the
                        // requester; after that the remembered one is reused.
                        FocusRequester requester = (FocusRequester) (remembered == empty ? RequesterFactory.create(composer) : remembered);
                        // The current key string is passed to launchEffect as the key for the
                        // effect.
                        String key = (String) keyState.getValue();
                        boolean entryChanged = composer.changed(entry);
                        Object effect = composer.rememberedValue();
                        // The effect is rebuilt on first composition or when the entry changes; it
                        // captures the entry, keyState and the requester.
                        if (entryChanged || effect == empty) {
                            effect = new EffectBlock(entry, keyState, requester, null, 4);
                            composer.updateRememberedValue(effect);
                        }
                        BrowseScreen.launchEffect((rx1) effect, composer, key);
                        // The non-short-circuit | makes both changed calls run every time, since
                        // each call records its argument in a slot.
                        boolean clickChanged = composer.changed(onItem) | composer.changed(entry);
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == empty) {
                            onClick = new ClickAction(4, onItem, entry);
                            composer.updateRememberedValue(onClick);
                        }
                        ActionCompletion click = (ActionCompletion) onClick;
                        // Full width, with the same requester that the effect captured attached.
                        Modifier modifier = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), requester);
                        boolean actionChanged = composer.changed(entry);
                        Object action = composer.rememberedValue();
                        // Rebuilt only when the entry changes; callbacks is captured when the
                        // action is created.
                        if (actionChanged || action == empty) {
                            action = new ModifierAction(15, entry, (MutableState) callbacks);
                            composer.updateRememberedValue(action);
                        }
                        // The modifier is wrapped with the remembered action and passed to
                        // bindItem with the entry and the click action, with changed flags 0.
                        BrowseScreen.bindItem(entry, click, ModifierCallbacks.wrapCallback(modifier, (Transform) action), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Nothing changed, so the composer keeps this group's previous output.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // The recording rows are held out (ListItemContentCases, see README): their bodies wait for types the tree
                // does not hold.
                throw new IllegalStateException("index " + variant);
        }
    }
}
