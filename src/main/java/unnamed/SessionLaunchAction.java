/*
 * Starts work for one recording rule when invoked: a CoroutineBlock is built from the
 * PlaybackManager's recordings session and the rule's id, then passed with that session's scope to
 * p57.U. invoke returns UnitValue.INSTANCE.
 */
package unnamed;

public final class SessionLaunchAction implements ActionCompletion {
  public final int kind;
  public final PlaybackManager host;
  public final RecordingRule item;

  /**
   * kind is stored as given; host and item are read only when invoke runs.
   */
  public SessionLaunchAction(PlaybackManager playbackManager, RecordingRule recordingRule, int kind) {
    this.kind = kind;
    this.host = playbackManager;
    this.item = recordingRule;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    UnitValue realPanX = UnitValue.INSTANCE;
    RecordingRule recordingRule = this.item;
    PlaybackManager playbackManager = this.host;
    switch (kind) {
      case 0:
        RemuxSession remuxSession = playbackManager.recordings;
        String name = recordingRule.id;
        p57.U(remuxSession.scope, null, null, new CoroutineBlock(remuxSession, name, null, 13), 3);
        return realPanX;
      default:
        RemuxSession remuxSession2 = playbackManager.recordings;
        String name2 = recordingRule.id;
        p57.U(remuxSession2.scope, null, null, new CoroutineBlock(remuxSession2, name2, null, 13), 3);
        return realPanX;
    }
  }
}
