package unnamed;

/**
 * R8 lambda class: the disposable effect result SwitchedLambda case 1 builds from its owner and attach
 * action; its body is not in the tree, so it holds only what it is constructed with.
 */
public final class ScopedEffect {
    public final EffectOwner owner;
    public final AttachAction action;

    public ScopedEffect(EffectOwner owner, AttachAction action) {
        this.owner = owner;
        this.action = action;
    }
}
