package unnamed;

/** A channel's name, its alias (tvg-name) and id, from which TaskRunnable case 10 builds a family key. */
public final class ChannelKeySpec {
    public final String name;
    public final String alias;
    public final String id;

    public ChannelKeySpec(String name, String alias, String id) {
        this.name = name;
        this.alias = alias;
        this.id = id;
    }
}
