package unnamed;

/** Sinks on the app object: 1 records a health event the video reports. */
public final class pk implements dx1 {
    private final qm app;
    private final int kind;

    public pk(qm app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object a(Object event) {
        app.manager.recordHealthEvent((HealthEvent) event);
        return kotlin.Unit.INSTANCE;
    }
}
