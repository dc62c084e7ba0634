package unnamed;

/**
 * Listener callback that receives an Event along with a DataSourceHolder.
 */
public interface EventSink extends BaseListener {
    void handle(DataSourceHolder source, Event event);
}
