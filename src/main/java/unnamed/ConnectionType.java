/*
 * Five network connection kinds, each carrying a fixed lowercase string label.
 */
package unnamed;

public enum ConnectionType {
    WIFI("wifi"),
    CELLULAR("cellular"),
    WIRED("wired"),
    OTHER("other"),
    NONE("none");

    public final String label;

    ConnectionType(String label) {
        this.label = label;
    }
}
