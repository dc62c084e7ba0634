package unnamed;

/** Compose's Fade: the alpha a fade starts (or ends) at and its animation spec. */
public final class FadeValue {
    public final float alpha;
    public final InitialStateSource animationSpec;

    public FadeValue(float alpha, InitialStateSource animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }
}
