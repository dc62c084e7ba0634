package unnamed;

/** A callback run on a handler. */
public interface ActionCallback {
}
