package unnamed;

/** What a lifecycle adapter refreshes when its host pauses or stops. */
public interface RefreshTarget {
    void refresh();
}
