package unnamed;

/** SupportSQLiteStatement under its R8 name: bindString (A: value, then index) and executeUpdateDelete (b). */
public interface hw1 {
    void A(String value, int index);

    int b();
}
