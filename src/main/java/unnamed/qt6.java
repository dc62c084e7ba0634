package unnamed;

/** WorkManager's WorkSpecDao_Impl under its R8 name: its database (a), the setCancelledState statement (e), getState (g). */
public abstract class qt6 {
    public WorkDatabase a;
    public qg5 e;

    public abstract int g(String id);
}
