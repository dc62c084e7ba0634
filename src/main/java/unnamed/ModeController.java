package unnamed;

/** The controller a mode change is dispatched to (PlayerActionLambda case 0): the change's completion, its holder and its parameters. */
public abstract class ModeController {
    /** appcompat's AppCompatDelegateImpl context, which BaseTransform's night-mode receiver registers on. */
    public android.content.Context context;

    public abstract void dispatch(ActionCompletion completion, ModeHolder holder, ModeParams params);

    /** AppCompatDelegateImpl.applyDayNight(allowRecreation, isLocalOverride), as the night-mode manager calls it: its body is not in the tree. */
    public void applyNightMode(boolean allowRecreation, boolean isLocalOverride) {
        throw new UnsupportedOperationException("ModeController.applyNightMode: the delegate's day/night apply is not in the tree");
    }
}
