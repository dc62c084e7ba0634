package unnamed;

/** A tag (user channel group) as read from the tag table; symbol may be null. */
public final class Label {
    public final String id;
    public final String name;
    public final String symbol;

    public Label(String id, String name, String symbol) {
        this.id = id;
        this.name = name;
        this.symbol = symbol;
    }
}
