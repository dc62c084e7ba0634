package unnamed;

/** OkHttp's HTTP/2 Header: a name and value (okio ByteStrings) and its HPACK table size, 32 plus both lengths. */
public final class HeaderEntry {
    public final n40 name;
    public final n40 value;
    public final int size;

    public HeaderEntry(n40 name, n40 value) {
        this.name = name;
        this.value = value;
        this.size = 32 + name.c.length + value.c.length;
    }

    public HeaderEntry(String name, String value) {
        this(SubscriptionUpdateParams.fromString(name), SubscriptionUpdateParams.fromString(value));
    }
}
