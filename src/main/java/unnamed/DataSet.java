package unnamed;

/** A source a DataSetReader reads (no members are called). */
public interface DataSet {
}
