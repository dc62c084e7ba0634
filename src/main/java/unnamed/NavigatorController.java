package unnamed;

/** Navigation's NavController as far as the code reads it: the graph, the current destination, and the lifecycle it follows. */
public abstract class NavigatorController {
    public final LifecycleWatcher lifecycleWatcher;
    public LifecycleHolder lifecycleHolder;

    protected NavigatorController(LifecycleWatcher lifecycleWatcher) {
        this.lifecycleWatcher = lifecycleWatcher;
    }

    public abstract Destination getGraph();

    public abstract Destination getCurrentDestination();
}
