/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * composer and an int. The constructor used fixes kind (0 for the String-taking one, 1 for the one
 * taking a PanelState) and fills the shared Object fields, so their runtime types depend on kind.
 * invoke casts the fields back for that kind and returns UnitValue.INSTANCE.
 */
package unnamed;

/**
 * ChannelDetailContent's kinds 0 and 1, moved out unchanged (held out, see README; ChannelDetailContent.java is built
 * with kind 2, the channel's detail panel). Kind 0 re-runs NumericHelpers.PlayerInfoPanel and kind 1
 * ByteArrays.screenLayout (with PanelState): app composables whose bodies are not in the tree.
 */
final class ChannelDetailContentCases {
    public final int kind;
    /**
     * For kind 0, item, channel, title, onSelect and onRemove hold Strings; for kind 1, item,
     * title, onSelect and onRemove hold ActionCompletions and channel holds a Function2.
     */
    public final Object item;
    public final Object channel;
    public final Object title;
    public final ActionCompletion onAction;
    public final Object onSelect;
    public final Object onRemove;
    /**
     * Holds an Awaitable for kind 0 and a PanelState for kind 1.
     */
    public final Object state;
    public final Object modifier;

    public ChannelDetailContentCases(String itemText, String channelText, ActionCompletion onAction, Awaitable awaitable, Modifier modifier, String titleText, String onSelectText, String onRemoveText, int flags) {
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

    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Casts each field back to the type the kind-0 constructor stored in it.
                NumericHelpers.PlayerInfoPanel((String) this.item, (String) this.channel, this.onAction, (Awaitable) this.state, (Modifier) this.modifier, (String) this.title, (String) this.onSelect, (String) this.onRemove, composer, AppUtils2.spreadBits(3073));
                return unitValue;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The casts follow the kind-1 constructor's types; channel comes back as a
                // Function2 and state as a PanelState.
                ByteArrays.screenLayout(this.onAction, (ActionCompletion) this.item, (Modifier) this.modifier, (Function2) this.channel, (ActionCompletion) this.title, (ActionCompletion) this.onSelect, (ActionCompletion) this.onRemove, (PanelState) this.state, composer2, AppUtils2.spreadBits(385));
                return unitValue;
        }
        return unitValue;
    }

    public ChannelDetailContentCases(ActionCompletion onAction, ActionCompletion item, Modifier modifier, Function2 channel, ActionCompletion title, ActionCompletion onSelect, ActionCompletion onRemove, PanelState state, int flags) {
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
