package unnamed;

/** An entry of the app's item lists (ListItemContent's rows), as the list callers read it: its name. */
public class ItemEntry {
    public final String name;

    public ItemEntry(String name) {
        this.name = name;
    }
}
