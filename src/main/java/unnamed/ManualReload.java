package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A provider's programme guide imported again by hand from its settings row (taken out of
 * PlayerActionLambda, its case 8): reloadManually runs on the screen's scope and counts the reload.
 */
public final class ManualReload implements ActionCompletion {
  public final Object completion;
  public final Object receiver;
  public final Object request;
  public final Object payload;

  public ManualReload(CoroutineScope scope, PlaybackManager manager, StreamGroup group, PlaybackContext counter) {
    this.receiver = scope;
    this.completion = manager;
    this.request = group;
    this.payload = counter;
  }

  @Override
  public final Object invoke() {
    CoroutineScope scope = (CoroutineScope) receiver;
    PlaybackManager this_6 = (PlaybackManager) completion;
    StreamGroup stepArgs = (StreamGroup) request;
    PlaybackContext playbackContext = (PlaybackContext) payload;
    p57.U(scope, null, null, new ManualReloadCoroutine(this_6, stepArgs, playbackContext, null, 0), 3);
    return UnitValue.INSTANCE;
  }
}
