package unnamed;

/** The interactions going on (Compose's SnapshotStateList of them, R8 name): added as they start, removed as they end. */
public class EventSet extends java.util.ArrayList<Object> {
}
