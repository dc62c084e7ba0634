package unnamed;

/** androidx.sqlite's SupportSQLiteProgram as Room's pooled statement copy implements it: the bindings. */
public interface Visitor extends AutoCloseable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(double value, int index);

    void bindString(String value, int index);

    void bindBlob(byte[] value, int index);

    @Override
    void close();
}
