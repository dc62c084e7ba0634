package unnamed;

/** okio's BufferedSink as Coil's cache response writes it. */
public interface LineSink {
    void writeDecimal(long value);

    void writeByte(int b);

    void writeText(String text);
}
