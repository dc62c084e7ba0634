package unnamed;

/** Navigation's AnimBuilder: the enter and exit animation resources. */
public final class AnimationOptions {
    public int enter;
    public int exit;
}
