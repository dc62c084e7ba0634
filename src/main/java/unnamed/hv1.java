package unnamed;

/** androidx's FragmentManager (R8 name): parent, host and lifecycle callbacks dispatcher. */
public abstract class hv1 {
    /** The parent fragment. */
    public uu1 v;
    public Host t;
    /** The lifecycle callbacks dispatcher (a TaggedHolder of tag 9). */
    public TaggedHolder l;

    /** The fragment host. */
    public static class Host {
        public wh b2;
    }
}
