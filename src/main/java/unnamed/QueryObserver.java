package unnamed;

/** SupportSQLiteQuery as FrameworkSQLiteDatabase's cursor factory (ArgDispatcher kind 3) binds it: its arguments go to the program. */
public interface QueryObserver {
    void accept(QueryProgram program);
}
