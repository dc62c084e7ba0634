/*
 * Only displayName and icon can change after construction, and the String id is stored in an
 * Object field.
 */
package unnamed;

/** An XMLTV <channel> being read. */
public final class ChannelBuilder {
    public final Object id;
    public final int kind;
    public Object displayName;
    public Object icon;

    public ChannelBuilder(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }
}
