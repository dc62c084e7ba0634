package unnamed;

/** A navigation destination (Navigation's NavDestination): its parent graph and its info (id). */
public class Destination {
    /** The destination's id. */
    public static final class Info {
        public final int id;

        public Info(int id) {
            this.id = id;
        }
    }

    public final Info info;
    public DestinationGraph parent;

    public Destination(int id) {
        this.info = new Info(id);
    }
}
