package unnamed;

/** Room's SharedSQLiteStatement under its R8 name: acquire (a) and release (e). */
public abstract class qg5 {
    public abstract hw1 a();

    public abstract void e(hw1 statement);
}
