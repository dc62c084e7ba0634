package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * One class that holds three composable bodies, chosen by kind. Kind 0 calls PlayerInfoPanel, kind
 * 1 calls screenLayout, and kind 2 renders an entry's detail panel. The fields are typed Object
 * because each constructor stores different types in them.
 */
public final class ChannelDetailContent implements Function2 {
    public final int kind;
    public final Object item;
    public final Object channel;
    public final Object title;
    public final ActionCompletion onAction;
    public final Object onSelect;
    public final Object onRemove;
    public final Object state;
    public final Object modifier;

    /**
     * Kind 0 stores only strings, plus the action, awaitable and modifier. The flags parameter is
     * not stored.
     */
    public ChannelDetailContent(String itemText, String channelText, ActionCompletion onAction, Awaitable awaitable, Modifier modifier, String titleText, String onSelectText, String onRemoveText, int flags) {
        this.kind = 0;
        this.item = itemText;
        this.channel = channelText;
        this.onAction = onAction;
        this.state = awaitable;
        this.modifier = modifier;
        this.title = titleText;
        this.onSelect = onSelectText;
        this.onRemove = onRemoveText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        int i = this.kind;
        Object modifierValue = this.modifier;
        Object stateValue = this.state;
        Object onRemoveValue = this.onRemove;
        Object onSelectValue = this.onSelect;
        Object titleValue = this.title;
        Object channelValue = this.channel;
        Object itemValue = this.item;
        // Each case casts the fields to the types its own constructor stored. Calling a case with
        // fields from a different constructor throws ClassCastException.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only type-checked here. The call receives a fixed value
                // instead.
                NumericHelpers.PlayerInfoPanel((String) itemValue, (String) channelValue, this.onAction, (Awaitable) stateValue, (Modifier) modifierValue, (String) titleValue, (String) onSelectValue, (String) onRemoveValue, composer, AppUtils2.spreadBits(3073));
                return unitValue;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same as kind 0: the incoming flags are not forwarded, only a fixed value.
                ByteArrays.screenLayout(this.onAction, (ActionCompletion) itemValue, (Modifier) modifierValue, (Function2) channelValue, (ActionCompletion) titleValue, (ActionCompletion) onSelectValue, (ActionCompletion) onRemoveValue, (PanelState) stateValue, composer2, AppUtils2.spreadBits(385));
                return unitValue;
            default:
                // Kind 2 (the channel's detail panel) is held out (ChannelDetailContentCases, see README): it waits for
                // lambdas and composables the tree does not hold. Nothing built creates a ChannelDetailContent.
                throw new IllegalStateException("kind " + i);
        }
    }

    /**
     * Kind 1 stores the arguments of screenLayout. As with kind 0, the flags parameter is not
     * stored.
     */
    public ChannelDetailContent(ActionCompletion onAction, ActionCompletion item, Modifier modifier, Function2 channel, ActionCompletion title, ActionCompletion onSelect, ActionCompletion onRemove, PanelState state, int flags) {
        this.kind = 1;
        this.onAction = onAction;
        this.item = item;
        this.modifier = modifier;
        this.channel = channel;
        this.title = title;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.state = state;
    }
}
