/*
 * Function reference that handles a chosen channel: it may swap the channel for the model's
 * preferred variant, stores a value derived from it in the Compose state, and asks the model to
 * play it. The kind picks both the reported target name and whether the variant step runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class SelectionHandler extends FunctionReferenceBase implements Transform {
    public final int kind;
    public final PlaybackManager model;
    public final MutableState state;

    @Override
    public final Object apply(Object value) {
        UnitValue result = UnitValue.INSTANCE;
        switch (this.kind) {
            // Only kinds 0 and 2 take the variant step; every other kind, including 1 and 3, goes
            // to default.
            case 0:
            case 2: {
                // Channel selection first resolves the preferred variant.
                Channel entry = (Channel)value;
                // getClass throws NullPointerException for a null value before any state changes.
                entry.getClass();
                if (this.model != null) {
                    entry = this.model.preferredVariant(entry);
                }
                // The state receives zy2.o of the entry after any variant swap, so it matches the
                // channel that is played.
                this.state.setValue(zy2.o(entry));
                // With a null model the state is still updated but nothing plays.
                if (this.model != null) {
                    PlaybackManager.Companion companion = PlaybackManager.Companion;
                    this.model.playChannel(entry, true);
                }
                return result;
            }
            default: {
                Channel entry = (Channel)value;
                entry.getClass();
                this.state.setValue(zy2.o(entry));
                if (this.model != null) {
                    PlaybackManager.Companion companion = PlaybackManager.Companion;
                    this.model.playChannel(entry, true);
                }
                return result;
            }
        }
    }

    public SelectionHandler(PlaybackManager model, MutableState state, int kind) {
        // Kinds 1 and 3 refer to selectVariant, all others to selectChannel.
        super(1, CoroutineUtils.class,
                kind == 1 || kind == 3 ? "selectVariant" : "selectChannel",
                kind == 1 || kind == 3
                        ? "TVAppContent$selectVariant(Lch/valtevia/player/model/AppModel;Landroidx/compose/runtime/MutableState;Lch/valtevia/player/model/ChannelItem;)V"
                        : "TVAppContent$selectChannel(Lch/valtevia/player/model/AppModel;Landroidx/compose/runtime/MutableState;Lch/valtevia/player/model/ChannelItem;)V",
                0);
        this.kind = kind;
        this.model = model;
        this.state = state;
    }
}
