package unnamed;

/** Navigation's NavOptionsBuilder: animations and the destination to pop up to. */
public final class NavigationOptions {
    public final AnimationOptions animations = new AnimationOptions();
    public int popUpToId;
    public boolean popUpToInclusive;
}
