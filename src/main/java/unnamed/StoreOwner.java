package unnamed;

/** Reaches the retain store through its holder. */
public class StoreOwner {
    public final Holder holder;

    public StoreOwner(Holder holder) {
        this.holder = holder;
    }

    /** The holder of the installed store. */
    public static class Holder {
        public Object store;
    }
}
