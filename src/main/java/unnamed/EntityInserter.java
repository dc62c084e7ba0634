package unnamed;

import androidx.room.RoomDatabase;

/** Room's EntityInsertionAdapter as the WorkManager DAO copies create it: its database and kind. */
public final class EntityInserter {
    public final RoomDatabase database;
    public final int kind;

    public EntityInserter(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
