package unnamed;

/** Compose's FocusOwnerImpl as FocusRequestLambda reads it: the root focus target. */
public abstract class FocusControllerImpl implements FocusController {
    public Object rootTarget;
}
