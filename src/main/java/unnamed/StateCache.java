package unnamed;

/** The state a suspend frame keeps between resumptions. */
public interface StateCache {
}
