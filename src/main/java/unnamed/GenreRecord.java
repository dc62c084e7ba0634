package unnamed;

/** One row of the genre table (id, name, sort_order), as TimeWindow's genre queries read it. */
public final class GenreRecord {
    public static final GenreRecordCompanion Companion = new GenreRecordCompanion();
    public final String id;
    public final String name;
    public final int sortOrder;

    public GenreRecord(String id, String name, int sortOrder) {
        this.id = id;
        this.name = name;
        this.sortOrder = sortOrder;
    }
}
