package unnamed;

/** A media3 session holder's (SessionHolder) controller: its factory and the handler factory it posts through. */
public final class Controller {
    public final Factory3 factory;
    public final HandlerFactory handlerFactory;

    public Controller(Factory3 factory, HandlerFactory handlerFactory) {
        this.factory = factory;
        this.handlerFactory = handlerFactory;
    }

    /** The actions flushed on a posted task (MultiTaskRunnable kind 11). */
    public ChunkWriter actions;
}
