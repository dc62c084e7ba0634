/*
 * Event sink that ignores every event it is given.
 */
package unnamed;

public final class NoOpListener implements EventSink {
    @Override
    public final void handle(DataSourceHolder dataSourceHolder, Event event) {
    }
}
