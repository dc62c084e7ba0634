package unnamed;

/** The state of an enter/exit transition, holding the settings it reads on every check. */
public abstract class TransitionConfig {
    public TransitionSettings settings;
}
