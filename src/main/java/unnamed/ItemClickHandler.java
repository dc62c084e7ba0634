package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A click on a channel of TVAppContent's channel list (ComposeLambdaWrapper kind 0): selects it as
 * selectChannel does (SelectionHandler: the manager's preferred variant, its key into the selected
 * state, then played) and closes the detail panel of a variant that was open.
 */
public final class ItemClickHandler implements ActionCompletion {
    public final Channel channel;
    public final PlaybackManager manager;
    public final MutableState selectedKey;
    public final MutableState detailChannel;

    public ItemClickHandler(Channel channel, PlaybackManager manager, MutableState selectedKey, MutableState detailChannel) {
        this.channel = channel;
        this.manager = manager;
        this.selectedKey = selectedKey;
        this.detailChannel = detailChannel;
    }

    @Override
    public final Object run() {
        Channel entry = this.manager != null ? this.manager.preferredVariant(this.channel) : this.channel;
        this.selectedKey.setValue(zy2.o(entry));
        if (this.manager != null) {
            this.manager.playChannel(entry, true);
        }
        this.detailChannel.setValue(null);
        return UnitValue.INSTANCE;
    }
}
