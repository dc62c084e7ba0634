package unnamed;

/** Room's DBRefHolder: the framework database an open helper wraps, set once it is opened. */
public final class DbRefHolder {
    public Object db;
}
