package unnamed;

/** Something that transforms a value. */
public interface Transformable {
    /** Called when the node is hidden; nothing by default (PlayerEventListener cancels its input there). */
    default void onHide() {
    }
}
