package unnamed;

/** Room's SQLiteCopyOpenHelper under its R8 name (no members are called). */
public abstract class y35 {
}
