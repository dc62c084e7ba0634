package unnamed;

/** The settings of an enter/exit transition: whether the post-exit state is kept. */
public abstract class TransitionSettings {
    public boolean postExitEnabled;
}
