/*
 * Two path event kinds, each carrying its label text, such as "fin-reconnect".
 */
package unnamed;

public enum PathEventType {
    DISPLACEMENT("displacement"),
    FIN_RECONNECT("fin-reconnect");

    public final String label;
    public static final PathEventTypeCompanion Companion = new PathEventTypeCompanion();

    private PathEventType(String label) {
        this.label = label;
    }
}
