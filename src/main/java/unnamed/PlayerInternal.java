package unnamed;

/** media3's ExoPlayerImplInternal, as MultiTaskRunnable's message constructor names it (the argument is unused). */
public abstract class PlayerInternal {
}
