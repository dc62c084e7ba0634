package unnamed;

import androidx.room.RoomDatabase;

/** Room's SharedSQLiteStatement as the WorkManager DAO copies create it: its database and kind. */
public final class SharedStatement {
    public final RoomDatabase database;
    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
