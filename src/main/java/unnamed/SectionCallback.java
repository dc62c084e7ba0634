package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The long press on a variant of TVAppContent's variant lists (ComposeLambdaWrapper kinds 1 and 2, only with a
 * manager): opens that variant's detail panel (the channel the detail state holds). Kinds 1 and 5 (the two
 * lists) do the same.
 */
public final class SectionCallback implements ActionCompletion {
    public final Channel channel;
    public final MutableState detailChannel;
    public final int kind;

    public SectionCallback(Channel channel, MutableState detailChannel, int kind) {
        this.channel = channel;
        this.detailChannel = detailChannel;
        this.kind = kind;
    }

    @Override
    public final Object run() {
        this.detailChannel.setValue(this.channel);
        return UnitValue.INSTANCE;
    }
}
