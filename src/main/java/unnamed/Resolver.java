package unnamed;

/** The slot table position an error context reads its own trace entry from: an index and its data. */
public abstract class Resolver {
    /** The group index of the entry, negative when there is none. */
    public int index;
    public Object data;

    /** The entry at an index of the data. */
    public abstract Object entryAt(int index, Object data);
}
