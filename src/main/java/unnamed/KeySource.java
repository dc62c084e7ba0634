package unnamed;

/** Compose's SlotTable as its readers see it: the group fields (five ints a group), the version and the writer flag. */
public class KeySource {
    public int[] groups = new int[0];
    public int version;
    public boolean writerActive;
}
