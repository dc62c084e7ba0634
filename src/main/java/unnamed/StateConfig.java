package unnamed;

/**
 * Compose's TransitionData as AnimationDefaults builds it: the fade, slide and size change of an enter or
 * exit transition; {@code defaults} is the $default mask of the parameters left out.
 */
public final class StateConfig {
    public final FadeValue fade;
    public final Object slide;
    public final Object changeSize;

    public StateConfig(FadeValue fade, Object slide, Object changeSize, int defaults) {
        this.fade = fade;
        this.slide = (defaults & 2) != 0 ? null : slide;
        this.changeSize = (defaults & 4) != 0 ? null : changeSize;
    }
}
