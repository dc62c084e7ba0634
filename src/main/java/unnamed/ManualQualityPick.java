package unnamed;

/**
 * A quality variant picked by hand from the player's quality list (taken out of
 * PlayerActionLambda, its case 10): the ladder's automatic switching goes off for the session, the
 * pick is played (select) and the list closed (dismiss).
 */
public final class ManualQualityPick implements ActionCompletion {
  public final Object completion;
  public final Object receiver;
  public final Object request;
  public final Object payload;

  public ManualQualityPick(PlaybackManager manager, Transform select, Channel selected, ActionCompletion dismiss) {
    this.receiver = manager;
    this.request = select;
    this.payload = selected;
    this.completion = dismiss;
  }

  @Override
  public final Object invoke() {
    PlaybackManager this_7 = (PlaybackManager) receiver;
    Transform select = (Transform) request;
    Channel selected = (Channel) payload;
    ActionCompletion dismiss = (ActionCompletion) completion;
    // A manual choice turns off automatic quality switching for the session. Select and
    // dismiss still run without a manager.
    if (this_7 != null) {
      QualityLadder ladder = this_7.qualityLadder;
      if (ladder != null) {
        ladder.manualOverride = true;
        ladder.emitEvent("quality-manual", "Manueller Stufenwechsel \u2014 Automatik f\u00fcr diese Sitzung aus", null);
      }
    }

    select.apply(selected);
    dismiss.invoke();
    return UnitValue.INSTANCE;
  }
}
