package unnamed;

/** Compose's lazy-layout prefetch result under its R8 name: e the measured sizes, null when none were measured. */
public class mf4 {
    public lr5 e;
}
