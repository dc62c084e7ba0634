package unnamed;

/** A reader over one DataSet. */
public final class DataSetReader {
    public final DataSet source;

    public DataSetReader(DataSet source) {
        this.source = source;
    }
}
