package unnamed;

/** What a ladder hint's button does (LadderStep: run that step). */
public abstract class LadderAction extends RevertAction {
}
