package unnamed;

/** SupportSQLiteOpenHelper.Factory under its R8 name (no members are called). */
public interface rs5 {
}
