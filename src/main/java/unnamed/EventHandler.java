/*
 * Callback that applies one event to a PlaybackEngine, chosen by kind. Kinds 0 and 2 write the
 * incoming string into queryState or altQueryState. Kind 1, and every other kind through default,
 * store the incoming OptionalValue in selectionState or altSelectionState and then launch a
 * PollSuspendLambda in the engine's scope, with argument 1 or 0. The result is always
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class EventHandler implements Transform {
    public final int kind;
    public final PlaybackEngine viewModel;

    public EventHandler(PlaybackEngine playbackEngine, int i) {
        this.kind = i;
        this.viewModel = playbackEngine;
    }

    @Override
    public final Object apply(Object t) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        PlaybackEngine playbackEngine = this.viewModel;
        switch (i) {
            case 0:
                playbackEngine.queryState.updateValue(null, (String) t);
                break;
            case 1:
                playbackEngine.selectionState.setValue((OptionalValue) t);
                CoroutineLaunchers.launch(playbackEngine.scope, null, null, new PollSuspendLambda(playbackEngine, null, 1), 3);
                break;
            case 2:
                playbackEngine.altQueryState.updateValue(null, (String) t);
                break;
            default:
                playbackEngine.altSelectionState.setValue((OptionalValue) t);
                CoroutineLaunchers.launch(playbackEngine.scope, null, null, new PollSuspendLambda(playbackEngine, null, 0), 3);
                break;
        }
        return unitValue;
    }
}
