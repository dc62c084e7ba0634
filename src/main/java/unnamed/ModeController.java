package unnamed;

/** The controller a mode change is dispatched to (PlayerActionLambda case 0): the change's completion, its holder and its parameters. */
public abstract class ModeController {
    public abstract void dispatch(ActionCompletion completion, ModeHolder holder, ModeParams params);
}
