package unnamed;

/** The traverse key of the ancestor node ActionDispatcher step 17 looks for; that node is not in the tree. */
public final class Keys {
    public static final Object KEY = new Object();

    private Keys() {
    }
}
