package unnamed;

/** The owner a timed record refers to. */
public interface RecordOwner {
}
