package unnamed;

/** WorkManager's CleanupCallback (a RoomDatabase.Callback) under its R8 name; its onOpen is not called here. */
public final class nd0 {
}
